package unnamed;

/**
 * Hides the renew entry of the "About me" page; the gate lets its hooks be installed once.
 */
public final class RenewButtonGate {
    public static final AtomicGate gate = new AtomicGate();
}
