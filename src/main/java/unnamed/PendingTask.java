/*
 * Mutable state for one named helper: lifecycle starts null, the three flags start false and
 * skipCount starts at zero.
 */
package unnamed;

/** One floating helper's delayed lifecycle registration. */
public final class PendingTask {
    public final String name;
    public PendingLifecycle lifecycle;
    public boolean registered;
    public boolean finished;
    public boolean blocked;
    public int skipCount;

    public PendingTask(String name) {
        this.name = name;
    }
}
