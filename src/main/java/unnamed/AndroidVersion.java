/*
 * Reads the Android SDK level once, through reflection on android.os.Build$VERSION.SDK_INT, and
 * keeps it in sdkInt.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Object value = null;
        // Any throwable, such as the class being absent off-device, leaves value null.
        try {
            Class<?> clazz = Class.forName("android.os.Build$VERSION");
            Field field = clazz.getField("SDK_INT");
            value = field.get(null);
        } catch (Throwable ignored) {
            // Ignore
        }
        if (value instanceof Integer) {
            value = (Integer) value;
        } else {
            value = null;
        }
        // A non-Integer value, or a level of zero or less, is stored as null.
        if (value != null && (Integer) value <= 0) {
            value = null;
        }
        sdkInt = (Integer) value;
    }
}
