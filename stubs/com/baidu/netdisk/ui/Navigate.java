// Stand-in for the host's launch page, which the splash ad filter looks up by name: its creation reads whether the
// launch intent asks for the ad to be filtered out.
package com.baidu.netdisk.ui;

import android.app.Activity;
import android.os.Bundle;

public class Navigate extends Activity {
    public boolean adFiltered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adFiltered = "1".equals(getIntent().getStringExtra("filterad"));
    }
}
