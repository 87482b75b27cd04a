package unnamed;

/**
 * Blocks the host's garbage-clean service registration; the gate lets its hooks be installed once.
 */
public final class HookHelperHolder {
    public static final AtomicGate helper = new AtomicGate();
}
