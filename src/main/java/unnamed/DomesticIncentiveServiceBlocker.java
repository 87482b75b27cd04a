/*
 * Decides from the global settings whether the incentive business service is blocked, and stops a
 * given service object by calling its stopSelf reflectively, logging any exception instead of
 * throwing it.
 */
package unnamed;

public final class DomesticIncentiveServiceBlocker {
    public static final AtomicGate guard = new AtomicGate();

    public static boolean isBlockEnabled() {
        AppConfig.INSTANCE.getClass();
        // Blocking needs both flags on; either one off disables it.
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isIncentiveBusinessServiceDisabled;
    }

    /**
     * A null service does nothing. A null startId calls the no-argument stopSelf, otherwise
     * stopSelf(startId).
     */
    public static void stopServiceQuietly(Object service, Integer startId) {
        if (service == null) {
            return;
        }
        try {
            if (startId != null) {
                HookLog.callMethod(service, "stopSelf", startId);
            } else {
                HookLog.callMethod(service, "stopSelf");
            }
        } catch (Exception e) {
            CommonUtils.logJoined2Info("[DomesticIncentiveBusinessServiceBlockHook] stopSelf ignored: ", e.getMessage());
        }
    }
}
