package unnamed;

import java.lang.reflect.Method;

/** A host page's theme refresh method, called with the page's dark flag. */
public final class HookHolder {
    /**
     * Kept as given. Whoever calls it supplies the page and the dark flag.
     */
    public final Method method;

    public HookHolder(Method method) {
        this.method = method;
    }
}
