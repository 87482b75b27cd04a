// Stand-in for a host home save card view model, which the home customization looks up by name: its card data calls,
// counting the calls that ran.
package com.baidu.netdisk.home25ai.feedhome.ui.viewmodels;

public class NewHomeSaveCardViewModel {
    public int calls;

    public void cacheHomeSaveCard() {
        calls++;
    }

    public Object homeSaveCardInfo() {
        return ++calls;
    }

    public void updateCardInfo() {
        calls++;
    }

    public void saveRedPot() {
        calls++;
    }
}
