/*
 * Looks up the public Throwable.addSuppressed(Throwable) method once, through reflection, while
 * the class initializes.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns public methods only, including inherited ones.
        Method[] methods = Throwable.class.getMethods();
        Method found = null;
        for (Method method : methods) {
            if (HookUtils.equalsNullable(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Object parameterType = null;
                // Only a one-parameter overload whose parameter type is exactly Throwable is
                // accepted.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (HookUtils.equalsNullable(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Stays null when no matching method exists, so callers must check for null before
        // invoking it.
        addSuppressedMethod = found;
        // the getSuppressed lookup result is not kept
        int index = 0;
        while (index < methods.length && !HookUtils.equalsNullable(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
