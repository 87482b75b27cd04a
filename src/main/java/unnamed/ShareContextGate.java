package unnamed;

/**
 * Blocks the share page's push guide; the gate lets its hooks be installed once.
 */
public final class ShareContextGate {
    public static final AtomicGate gate = new AtomicGate();
}
