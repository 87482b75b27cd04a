package unnamed;

import android.view.View;

/**
 * Moves the "About me" page's content by the offset the user set while manual offset is on.
 */
public final class ContentPositionHook {
    public static void applyPosition(View content, String reason, boolean settled) {
        SettingsSnapshot settings = AppConfig.settings;
        if (content == null || !settings.isMyPageCustomizeEnabled || !settings.isMyPageContentManualOffsetEnabled) {
            return;
        }
        content.setTranslationY(settings.myPageContentOffsetYDp * content.getResources().getDisplayMetrics().density);
        HookLog.debug("[MyPageContentPositionHook] offset applied (" + reason + (settled ? ", settled" : "") + ")");
    }
}
