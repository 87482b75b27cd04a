package unnamed;

import android.view.View;

/**
 * The "About me" page's entries that the my-page switches hide: the account exit and star skin
 * rows (told by their keys) and the reward subtitle.
 */
public final class SettingsThemeHelper {
    public static boolean isSettingsEnabled() {
        return AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isAboutMeAccountExitTextHidden;
    }

    public static boolean isPersonalThemeEnabled() {
        return AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isAboutMeStarSkinTextHidden;
    }

    public static boolean isRewardSubtitleEnabled() {
        return AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isAboutMeRewardTextHidden;
    }

    /** Whether the entry is the key, or an object whose key field is. */
    public static boolean matchesKey(Object entry, String key) {
        if (key.equals(entry)) {
            return true;
        }
        try {
            return entry != null && key.equals(HookLog.getFieldValue(entry, "key"));
        } catch (Exception e) {
            return false;
        }
    }

    public static void logClick(Object page, String label) {
        HookLog.debug("[AboutMeTextHideHook] " + label + " entry opened from " + page.getClass().getSimpleName());
    }

    /** The page's root view: its field named rootView. */
    public static View findRewardView(Object page) {
        try {
            Object view = HookLog.getFieldValue(page, "rootView");
            return view instanceof View ? (View) view : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void hideView(View root, String idName, String label) {
        if (root != null) {
            int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
            HomeCustomizeUtil.hide(id != 0 ? root.findViewById(id) : null);
        }
    }
}
