// Stand-in for the host's splash ad activity, which the splash ad blocking looks up by name: its view set-up shows the ad.
package com.baidu.netdisk.advertise.ui;

import android.app.Activity;

public class SplashAdActivity extends Activity {
    public boolean adShown;

    public void initView() {
        adShown = true;
    }
}
