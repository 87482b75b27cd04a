package unnamed;

/** A host lifecycle method to hook: its class and method names, null where the host has none. */
public final class LifecycleHookTarget {
    public final String className;
    public final String methodName;

    public LifecycleHookTarget(String className, String methodName) {
        this.className = className;
        // Either name may be null; check before resolving it.
        this.methodName = methodName;
    }
}
