package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tints the host's white launch window for the night theme while adaptive start-up splash is on.
 */
public final class LaunchBackgroundPatcher {
    public static final LaunchBackgroundPatcher INSTANCE = new LaunchBackgroundPatcher();
    /** Set once the first patch failure is logged. */
    public static final AtomicBoolean patched = new AtomicBoolean(false);

    public static boolean isEnabled() {
        // Read on every call rather than cached, so it follows the current settings object.
        return AppConfig.settings.isAdaptiveStartupSplashEnabled;
    }
}
