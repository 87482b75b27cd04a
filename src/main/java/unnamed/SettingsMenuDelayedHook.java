package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Helpers of the settings menu in the host: the system's own document picker, and the features
 * the host offers.
 */
public final class SettingsMenuDelayedHook {
    /** The system documents UI that handles the intent, else the first handler; null for none. */
    public static ComponentName resolveComponent(Context context, Intent intent) {
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo chosen = null;
        for (ResolveInfo handler : handlers) {
            if (handler.activityInfo.packageName.endsWith(".documentsui")) {
                chosen = handler;
                break;
            }
        }
        if (chosen == null && !handlers.isEmpty()) {
            chosen = handlers.get(0);
        }
        return chosen != null ? new ComponentName(chosen.activityInfo.packageName, chosen.activityInfo.name) : null;
    }

    public static boolean hasFeature(Context context, String featureKey) {
        return HookUtils.isFeatureEnabled(context, featureKey);
    }
}
