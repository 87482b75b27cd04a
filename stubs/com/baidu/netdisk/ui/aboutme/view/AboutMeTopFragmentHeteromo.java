// Stand-in for the host's "About me" top fragment, which the settings entry and the member card look up by name: its
// view, its resume and its card render.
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
}
