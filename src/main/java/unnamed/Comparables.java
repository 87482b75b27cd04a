package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Set;

/**
 * Comparison helpers.
 */
public class Comparables {
    /** Nulls come first; otherwise the natural order. */
    public static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The place of the handler's package among the preferred ones; after them all when absent. */
    public static int priorityOf(ResolveInfo info, Set preferredPackages) {
        int index = 0;
        for (Object name : preferredPackages) {
            if (name.equals(info.activityInfo.packageName)) {
                return index;
            }
            index++;
        }
        return Integer.MAX_VALUE;
    }
}
