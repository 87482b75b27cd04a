package unnamed;

/**
 * Blocks the host's client compute init and thumbnail jobs while the performance page's switch is
 * on; the gate lets the hooks be installed once.
 */
public final class DexKitBlocker {
    public static final AtomicGate gate = new AtomicGate();

    public static boolean isBlocked() {
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isThumbnailOperatorServiceDisabled;
    }
}
