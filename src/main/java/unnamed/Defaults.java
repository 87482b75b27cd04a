/*
 * Holds one shared AtomicGate, created once when this class initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final AtomicGate DEFAULT_INSTANCE = new AtomicGate();
}
