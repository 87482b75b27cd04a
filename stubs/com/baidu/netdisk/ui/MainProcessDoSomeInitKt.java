// Stand-in for the host's main-process start-up helpers, which the cold-start ad skipping looks up by name: the check
// whether the cold-start ad runs beside the start, which is on in the host.
package com.baidu.netdisk.ui;

public final class MainProcessDoSomeInitKt {
    public static boolean mainAdParallelIsOpen() {
        return true;
    }
}
