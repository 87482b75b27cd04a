package unnamed;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.WeakHashMap;

/**
 * Moves the "About me" page's content by the offset the user set while manual offset is on; with
 * auto-follow it stays where the host lays it out below the member card.
 */
public final class ContentPositionHook {
    /** The host's native height refresh methods already hooked. */
    public static final LinkedHashSet hookedMethods = new LinkedHashSet();
    /** Each "About me" activity's content view, held weakly. */
    public static final WeakHashMap activityViews = new WeakHashMap();

    /**
     * Auto-follow alone keeps the hook active, though applyPosition then moves nothing.
     */
    public static boolean isPositionHookActive(SettingsSnapshot settings) {
        return settings.isMyPageCustomizeEnabled && (settings.isMyPageContentAutoFollowMemberCardEnabled || settings.isMyPageContentManualOffsetEnabled);
    }

    public static void applyPosition(View content, String reason, boolean settled) {
        SettingsSnapshot settings = AppConfig.settings;
        // With a null view or either switch off, nothing moves and an earlier translation is not
        // reset.
        if (content == null || !settings.isMyPageCustomizeEnabled || !settings.isMyPageContentManualOffsetEnabled) {
            return;
        }
        // Converts dp to pixels, e.g. 12 dp at density 2.75 gives 33 px; translation shifts
        // drawing, not layout.
        content.setTranslationY(settings.myPageContentOffsetYDp * content.getResources().getDisplayMetrics().density);
        HookLog.debug("[MyPageContentPositionHook] offset applied (" + reason + (settled ? ", settled" : "") + ")");
    }
}
