package unnamed;

import android.os.Build;

/**
 * Whether the system builds start-up splash screens that the module can adapt (Android 12 on).
 */
public final class SplashSupport {
    public static boolean isSplashEnabled() {
        // Build.VERSION_CODES.S is API level 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
