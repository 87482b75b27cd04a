/*
 * Static helpers that turn arrays into lists and pick single elements. listOf and asList give
 * fixed-size views over the array, while toList and filterNotNull copy into growable ArrayLists,
 * and filterNotNull also skips nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List filterNotNull(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List listOfNotNull(Object item) {
        return item == null ? new ArrayList() : listOf(item);
    }

    public static ItemIterable asIterable(Object[] items) {
        return () -> Arrays.asList(items).iterator();
    }

    public static Object getOrNull(Object[] items, int index) {
        // An index below zero, or at or past the length, gives null instead of an exception: index
        // 3 of a 3-element array returns null.
        return index >= 0 && index < items.length ? items[index] : null;
    }
}
