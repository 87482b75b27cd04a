// Stand-in for the host's home page fragment, which the home customization looks up by name: the creation of its
// view.
package com.baidu.netdisk.home25ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Home25Fragment {
    public final View view;

    public Home25Fragment(View view) {
        this.view = view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view;
    }
}
