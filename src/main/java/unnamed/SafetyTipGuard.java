package unnamed;

import android.view.View;

/** The file page's bottom safety tip, hidden when the file page is customized and the tip is switched off. */
public final class SafetyTipGuard {
    public static boolean shouldGuard() {
        SettingsSnapshot settings = AppConfig.settings;
        return settings.isFilePageCustomizeEnabled && settings.isFilePageBottomSafetyTipHidden;
    }

    public static void guard(View view) {
        HomeCustomizeUtil.hide(view);
    }
}
