// Stand-in for the host's "About me" top fragment, which the settings entry, the member card and the AI coin hiding
// look up by name: its view, its resume, its card render and a popup method.
package com.baidu.netdisk.ui.aboutme.view;

import android.view.View;

public class AboutMeTopFragmentHeteromo {
    public final View view;

    public AboutMeTopFragmentHeteromo(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void onResume() {
    }

    public void setCardUi() {
    }

    public void showPopup() {
    }
}
