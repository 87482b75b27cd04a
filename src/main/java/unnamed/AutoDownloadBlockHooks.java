package unnamed;

/**
 * Blocks the host's automatic download of dynamic plugins while the performance page's switch is
 * on. The gate lets the hooks be installed once.
 */
public final class AutoDownloadBlockHooks {
    public static final AutoDownloadBlockHooks INSTANCE = new AutoDownloadBlockHooks();
    public static final AtomicGate sharedState = new AtomicGate();

    public static boolean isEnabled() {
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isDynamicPluginAutoDownloadDisabled;
    }
}
