package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A host listener's callback method and the field in which the listener holds its owner view.
 */
public final class CapturedCallback {
    public final Field owner;
    public final Method method;

    /**
     * Holds the reflective handles as given; their access flags are not changed here.
     */
    public CapturedCallback(Field owner, Method method) {
        this.owner = owner;
        this.method = method;
    }
}
