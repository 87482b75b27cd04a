package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Finds in a listener class the field that holds its owner and the callback method.
 */
public final class MemberFinder {
    /** The field of listenerClass typed as (a supertype of) ownerClass and the first method that the matcher accepts; null without both. */
    public static CapturedCallback findFieldMethodPair(Class listenerClass, Class ownerClass, Transformer methodMatcher) {
        Field ownerField = null;
        for (Field field : listenerClass.getDeclaredFields()) {
            // Takes a field typed as ownerClass or one of its supertypes; getDeclaredFields has no
            // fixed order, so with several such fields the pick is not fixed.
            if (field.getType().isAssignableFrom(ownerClass)) {
                ownerField = field;
                break;
            }
        }
        // Without an owner field no method is tested and the result is null. The matcher must
        // return a non-null Boolean.
        for (Method method : listenerClass.getDeclaredMethods()) {
            if (ownerField != null && (Boolean) methodMatcher.transform(method)) {
                // Both are made accessible so private members can be read and called.
                ownerField.setAccessible(true);
                method.setAccessible(true);
                return new CapturedCallback(ownerField, method);
            }
        }
        return null;
    }
}
