/*
 * Keeps a weak set of prepared activities, counts an activity as active only while it is prepared
 * and the bottom AI switch is on, and hides views found by their id name.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * While the bottom AI tab is replaced, hides the host main activity's AIGC layers.
 */
public final class AigcCloudHelper {
    /**
     * Weak keys let a destroyed activity drop out of the set without an explicit remove.
     */
    public static final Set prepared = Collections.newSetFromMap(new WeakHashMap());

    public static boolean isEnabled() {
        return AppConfig.settings.isBottomAiReplaced;
    }

    public static void prepare(Activity activity) {
        prepared.add(activity);
    }

    public static boolean isAigcActive(Activity activity) {
        return isEnabled() && prepared.contains(activity);
    }

    public static void hideLayer(Activity activity, String idName) {
        hideView(activity, idName);
    }

    public static void hideView(Activity activity, String idName) {
        // Looks the name up in the host's own package; 0 means no such id, and the null view is
        // then passed to hide.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id != 0 ? activity.findViewById(id) : null;
        HomeCustomizeUtil.hide(view);
    }
}
