package unnamed;

import android.view.View;

/**
 * Hides the coin center bubble of the "About me" page while its switch is on.
 */
public final class CoinBubbleHelper {
    public static boolean isHideEnabled() {
        // Both the page switch and the bubble switch must be on.
        return AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isAboutMeCoinCenterBubbleHidden;
    }

    public static void hideBubble(View bubble) {
        HomeCustomizeUtil.hide(bubble);
        HookLog.info("[AboutMeCoinCenterBubbleHideHook] bubble hidden");
    }
}
