package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * Keeps the status bar icons of the host's compose search pages readable in night mode: the pages
 * in the cache are refreshed when the skin changes.
 */
public final class StatusBarThemeCompat {
    public static final StatusBarThemeCompat INSTANCE = new StatusBarThemeCompat();
    /**
     * Weak keys, so an entry does not keep its key from being collected.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    /** Dark pages get light status bar icons, light pages dark ones. */
    public static void applyStatusBarStyle(Activity activity, Method isDarkImmersive) {
        try {
            // isDarkImmersive is invoked as a static method (null target) that takes a Context and
            // gives a Boolean.
            boolean dark = (Boolean) isDarkImmersive.invoke(null, activity.getApplicationContext());
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar flag is changed, and the other flags are kept.
            decor.setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (ReflectiveOperationException e) {
            // Reflection failures leave the status bar as it was. Other exceptions reach the
            // caller.
            CommonUtils.logJoined2Info("[ComposeSearchThemeCompat] status bar skipped: ", e.getMessage());
        }
    }
}
