package unnamed;

import java.util.Set;

/**
 * The return types of the host methods that are called for their effect alone.
 */
public final class AllowedReturnTypes {
    public static final Set allowedTypes = CollectionUtils.setOf(new Object[]{void.class, Void.class, Object.class, boolean.class, Boolean.class});

    /**
     * The match is exact. Other types such as Integer or String are refused, and so is a subclass
     * of a listed type.
     */
    public static boolean isAllowed(Class type) {
        return allowedTypes.contains(type);
    }
}
