// Stand-in for a host home feed fragment, which the home customization looks up by name: its created view and its
// save, story and recent cards' set-up.
package com.baidu.netdisk.guest25ai.feedhome.ui.view.fragment;

import android.os.Bundle;
import android.view.View;

public class FHFeedFragment {
    public boolean saveCardShown;
    public boolean storyCardShown;
    public boolean recentCardShown;

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void initSaveCardView() {
        saveCardShown = true;
    }

    public void initStoryCardView() {
        storyCardShown = true;
    }

    public void initRecentCardView() {
        recentCardShown = true;
    }
}
