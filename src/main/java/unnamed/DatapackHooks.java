package unnamed;

/**
 * Blocks the host's datapack socket registration; the gate lets the hook be installed once.
 */
public final class DatapackHooks {
    /**
     * Static, so every caller shares one gate and the hook is installed once per process.
     */
    public static final AtomicGate gate = new AtomicGate();
}
