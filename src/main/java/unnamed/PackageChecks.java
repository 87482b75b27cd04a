package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * In the system UI process: which host installs have the module's adaptive start-up splash on.
 * Each host tells it with a broadcast carrying its identity ("uid:package"); the set is kept in
 * preferences across restarts.
 */
public final class PackageChecks {
    public static final String ACTION_IDENTITY_ENABLED = "unnamed.action.IDENTITY_ENABLED";
    /**
     * install assigns a new set here. volatile lets other threads see it at once.
     */
    public static volatile Set enabledIdentities = Collections.emptySet();
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static boolean isEligible(ApplicationInfo info) {
        // The key is "uid:package", so the same package under another uid does not match.
        return info != null && enabledIdentities.contains(info.uid + ":" + info.packageName);
    }

    /** Restores the identities and starts listening for the hosts' broadcasts, once. */
    public static void install(Context context) {
        // Only the first call restores and registers; later calls return even with another
        // context.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("module_identities", Context.MODE_PRIVATE);
        LinkedHashSet identities = new LinkedHashSet();
        for (Map.Entry entry : preferences.getAll().entrySet()) {
            // Only entries stored as Boolean true count, and false or other types are dropped.
            if (Boolean.TRUE.equals(entry.getValue())) {
                identities.add(entry.getKey());
            }
        }
        enabledIdentities = identities;
        // Exported, because the broadcasts come from host processes.
        context.registerReceiver(new IdentityEnabledReceiver(preferences), new IntentFilter(ACTION_IDENTITY_ENABLED), Context.RECEIVER_EXPORTED);
    }

    /** The host tells the system UI whether its adaptive start splash is on; its PendingIntent says who it is. */
    public static Object announce(Context context) {
        // The system UI reads the host's uid and package from this PendingIntent's creator, not
        // from any extra the host writes. FLAG_IMMUTABLE keeps the receiver from changing it.
        Intent identity = new Intent(ACTION_IDENTITY_ENABLED).setPackage(context.getPackageName());
        // Addressed to the system UI package only.
        context.sendBroadcast(new Intent(ACTION_IDENTITY_ENABLED).setPackage("com.android.systemui")
                .putExtra("identity", PendingIntent.getBroadcast(context, 0, identity, PendingIntent.FLAG_IMMUTABLE))
                .putExtra("enabled", AppConfig.settings.isAdaptiveStartupSplashEnabled));
        return Unit.INSTANCE;
    }

    public static void reportError(Throwable error) {
        HookLog.warn("[SystemStartupSplashHook] identity update failed: " + error);
    }
}
