package unnamed;

import android.content.Context;

import java.io.Closeable;

/**
 * Whether the host can show its dark skin: the skin file is in the host's package, or the module
 * brings its own.
 */
public final class ContextBinder {
    public static final ContextBinder INSTANCE = new ContextBinder();

    public final boolean test(Context context) {
        return ensureDarkSkinAvailable(context);
    }

    public static boolean ensureDarkSkinAvailable(Context context) {
        // Tried in order: the host's own package first, then the module's; the first source that
        // opens wins.
        for (ObjectSupplier source : new ObjectSupplier[]{new SwitchTask2(1, context.getApplicationInfo().sourceDir), new SettingsActionTask(context, 0)}) {
            try {
                ((Closeable) source.get()).close();
                return true;
            } catch (Throwable missing) {
                HookLog.debug("[NightModeSyncHook] dark skin source missing: " + missing);
            }
        }
        return false;
    }
}
