// Stand-in for the host's home search box fragment, which the home customization looks up by name: its banner set-up,
// its search box animation and its created view, whose binding holds the search box's AI icon.
package com.baidu.netdisk.home25ai.fragment;

import android.os.Bundle;
import android.view.View;

public class HomeSearchboxFragment {
    public final SearchboxBinding binding = new SearchboxBinding();
    public boolean bannerShown;
    public boolean searchBoxAnimated;

    public static class SearchboxBinding {
        public View searchboxAigcIcon;
    }

    public void initBanner() {
        bannerShown = true;
    }

    public void startSearchBoxAnim() {
        searchBoxAnimated = true;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.searchboxAigcIcon = view;
    }
}
