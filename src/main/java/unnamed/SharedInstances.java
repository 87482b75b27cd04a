/*
 * Holds one AtomicGate, created when the class initializes and shared by all code that reads this
 * field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final AtomicGate helper = new AtomicGate();
}
