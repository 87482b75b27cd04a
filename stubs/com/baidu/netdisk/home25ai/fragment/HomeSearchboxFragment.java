// Stand-in for the host's home search box fragment, which the home customization looks up by name: its banner set-up
// and its search box animation.
package com.baidu.netdisk.home25ai.fragment;

public class HomeSearchboxFragment {
    public boolean bannerShown;
    public boolean searchBoxAnimated;

    public void initBanner() {
        bannerShown = true;
    }

    public void startSearchBoxAnim() {
        searchBoxAnimated = true;
    }
}
