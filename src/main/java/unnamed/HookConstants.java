/*
 * Holds a single process-wide AtomicGate, created when this class is first loaded.
 */
package unnamed;

public abstract class HookConstants {

    public static final AtomicGate sharedState = new AtomicGate();

}
