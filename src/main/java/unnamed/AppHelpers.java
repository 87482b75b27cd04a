package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Root of several small value types, and static helpers.
 */
public abstract class AppHelpers {
    public static Set setOfOne(Object element) {
        return Collections.singleton(element);
    }

    public static void throwClassCast(Object value, String typeName) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + typeName);
    }
}
