package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Speeds the international host's splash hand-off: the launching activity starts the next one
 * without a transition, and its own window flags stay as they are while it leaves.
 */
public final class LaunchHandoffOptimizer {
    public static final LaunchHandoffOptimizer instance = new LaunchHandoffOptimizer();
    public static final ThreadLocal restorerHolder = new ThreadLocal();
    public static final AtomicReference currentActivity = new AtomicReference();
    public static final Flag filterFlag = new Flag();

    /** Set when the splash ad filter must not be added to the launch intent. */
    public static final class Flag {
        public final AtomicBoolean value = new AtomicBoolean();
    }

    public static boolean isTargetActivity(Activity activity) {
        // A null activity, or the switch being off, leaves every activity untouched.
        if (activity == null || !AppConfig.settings.isIntlSplashStartupAccelerateEnabled) {
            return false;
        }
        String name = activity.getClass().getName();
        // Exact runtime class names only; subclasses of these activities are not targets.
        return name.equals("com.baidu.netdisk.ui.Navigate") || name.equals("com.baidu.netdisk.ui.DefaultMainActivity");
    }

    public static void applyWindowOptimization(Activity activity) {
        // Each call replaces the previously stored activity.
        currentActivity.set(activity);
        // Zero for both animations means no transition animation when this activity hands over.
        activity.overridePendingTransition(0, 0);
    }
}
