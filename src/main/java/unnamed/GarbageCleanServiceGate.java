package unnamed;

/**
 * Blocks the host's garbage-clean service registration; the gate lets its hooks be installed once.
 */
public final class GarbageCleanServiceGate {
    /**
     * Static, so one gate covers this hook for the whole process, whichever caller reaches it
     * first.
     */
    public static final AtomicGate gate = new AtomicGate();
}
