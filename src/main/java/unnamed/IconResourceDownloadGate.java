package unnamed;

/**
 * Blocks the host's icon resource downloads; the gate lets its hooks be installed once.
 */
public final class IconResourceDownloadGate {
    /**
     * Static, so every caller shares the one gate for the life of the process.
     */
    public static final AtomicGate holder = new AtomicGate();
}
