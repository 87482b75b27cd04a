// Stand-in for the host's "About me" top fragment, which the settings entry, the member card and the AI coin hiding
// look up by name: its view and its creation, its resume, its card render and a popup method.
package com.baidu.netdisk.ui.aboutme.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutMeTopFragmentHeteromo {
    public final View view;

    public AboutMeTopFragmentHeteromo(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view;
    }

    public void onResume() {
    }

    public void setCardUi() {
    }

    public void showPopup() {
    }
}
