// Stand-in for the host's home toolbar fragment, which the home customization looks up by name: its created view.
package com.baidu.netdisk.home25ai.fragment;

import android.os.Bundle;
import android.view.View;

public class Home25KingKongFragment {
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
