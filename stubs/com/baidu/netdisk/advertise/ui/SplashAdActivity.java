// Stand-in for the host's splash ad activity, which the splash ad blocking looks up by name: its view set-up shows the
// ad; it declares the lifecycle methods that are hooked.
package com.baidu.netdisk.advertise.ui;

import android.app.Activity;
import android.os.Bundle;

public class SplashAdActivity extends Activity {
    public boolean adShown;

    public void initView() {
        adShown = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
