package unnamed;

/**
 * Stops the host's ad SDK services while the performance page's switch is on; the gate lets the
 * hooks be installed once.
 */
public final class AdSdkInitBlocker {
    public static final AtomicGate gate = new AtomicGate();

    /**
     * Both switches must be on. The ad SDK switch does nothing while performance optimisation is
     * off.
     */
    public static boolean isEnabled() {
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isAdSdkInitDisabled;
    }
}
