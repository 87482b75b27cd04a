/*
 * Transformer that turns a class-and-method-name pair into a reflective Method made callable,
 * using the class loader fixed at construction.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Resolves a ResolveResult to a method declared on the named class. Returns null when the class does
 * not load, is not eligible, or has no matching method.
 */
public final class MethodResolver implements Transformer {

    public final ClassLoader classLoader;
    /**
     * Passed unchanged to MethodFilters.isMatchingMethod for every candidate.
     */
    public final boolean strict;

    public MethodResolver(ClassLoader classLoader, boolean strict) {
        this.classLoader = classLoader;
        this.strict = strict;
    }

    @Override
    public final Object transform(Object input) {
        ClassLoader classLoader = this.classLoader;
        boolean strict = this.strict;
        ResolveResult deReference = (ResolveResult) input;

        Class<?> clazz = HookLog.findClass(classLoader, deReference.className);
        Method result = null;
        if (clazz != null && MethodFilters.isEligibleClass(clazz)) {
            Method[] methods = clazz.getDeclaredMethods();
            Method it = null;
            Method target = null;
            // The first declared method whose name matches and passes the filter wins, and
            // getDeclaredMethods returns methods in no particular order, so among overloads the
            // pick can vary.
            for (int index = 0, size = methods.length; index < size; index++) {
                it = methods[index];
                boolean flag = HookUtils.equalsNullable(it.getName(), deReference.methodName)
                        && MethodFilters.isMatchingMethod(it, strict);
                if (flag) {
                    target = it;
                    break;
                }
            }
            Method matched = target;
            Method value;
            if (matched != null) {
                // Set only on the chosen method, so callers can invoke it even when it is not
                // public.
                matched.setAccessible(true);
                value = matched;
            } else {
                value = null;
            }
            result = value;
        }
        return result;
    }
}
