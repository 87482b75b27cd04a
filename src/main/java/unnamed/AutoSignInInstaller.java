package unnamed;

import android.app.Activity;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Auto daily sign-in: runs the sign-in callback for an activity after a random delay. The host's
 * sign-in entry is not named in this module, so install only reports it as unavailable while the
 * switch is on.
 */
public final class AutoSignInInstaller {
    /**
     * loader and finder are not read. With the switch on only a warning is logged; with it off
     * nothing happens.
     */
    public static void install(ClassLoader loader, String hookName, HookMethodFinder finder) {
        if (AppConfig.settings.isAutoDailySignInEnabled) {
            HookLog.warn("[" + hookName + "] sign-in entry unavailable for this host");
        }
    }

    public static void install(ClassLoader loader) {
        install(loader, "DomesticAutoDailySignInHook", null);
    }

    public static void scheduleAutoSignIn(Activity activity, String hookName, LongRange delay, Transformer callback) {
        if (activity == null || !AppConfig.settings.isAutoDailySignInEnabled) {
            return;
        }
        // nextLong's upper bound is exclusive, so end + 1 lets delay.end itself be drawn. For
        // example, 3000..5000 gives a delay from 3000 to 5000 ms inclusive.
        long millis = ThreadLocalRandom.current().nextLong(delay.start, delay.end + 1);
        HookState.mainHandler.postDelayed(() -> {
            // The activity may have closed during the delay; then the callback is skipped.
            if (!activity.isFinishing()) {
                HookLog.info("[" + hookName + "] auto sign-in for " + activity.getClass().getSimpleName());
                callback.transform(activity);
            }
        }, millis);
    }
}
