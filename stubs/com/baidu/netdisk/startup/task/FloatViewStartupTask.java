// Stand-in for the host's floating-view start-up task, which the audio circle blocking looks up by name: the method
// that starts the audio circle, recording that it ran.
package com.baidu.netdisk.startup.task;

public class FloatViewStartupTask {
    public boolean audioCircleShown;

    public void initAudioCircleView() {
        audioCircleShown = true;
    }
}
