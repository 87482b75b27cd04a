package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Which host classes and methods a cached method reference may resolve to.
 */
public final class MethodFilters {
    /**
     * Interfaces and annotation types are refused; abstract classes and enums still pass.
     */
    public static boolean isEligibleClass(Class cls) {
        return !cls.isInterface() && !cls.isAnnotation();
    }

    /** A real method; with strict, also an instance method without parameters. */
    public static boolean isMatchingMethod(Method method, boolean strict) {
        // Bridge and synthetic methods never match, whether strict or not.
        return !method.isBridge() && !method.isSynthetic() && (!strict || !Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0);
    }
}
