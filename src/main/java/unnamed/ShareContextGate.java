package unnamed;

/**
 * Blocks the share page's push guide; the gate lets its hooks be installed once.
 */
public final class ShareContextGate {
    /**
     * A single gate shared by the whole process.
     */
    public static final AtomicGate gate = new AtomicGate();

    /** The dialog's own or inherited method of that name, for the reflective hook install. */
    public static java.lang.reflect.Method findMethod(Class owner, String name) throws ReflectiveOperationException {
        // Delegates to PushGuideHook, so both hooks look up methods the same way.
        return PushGuideHook.findMethod(owner, name);
    }
}
