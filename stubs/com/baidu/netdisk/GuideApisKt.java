// Stand-in for the host's guide API helpers, which the guidance prefetch blocking looks up by name: the fetch of the
// guidance dialog's data, counting the fetches that ran.
package com.baidu.netdisk;

public final class GuideApisKt {
    public static int fetches;

    public static void requireB2FGuidanceDialogData() {
        fetches++;
    }
}
