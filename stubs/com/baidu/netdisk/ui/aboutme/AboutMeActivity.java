// Stand-in for the host's "About me" activity, which the renew button hiding looks up by name: its top button text.
package com.baidu.netdisk.ui.aboutme;

import android.app.Activity;

public class AboutMeActivity extends Activity {
    public void setTopButtonText(String text) {
    }
}
