package unnamed;

/**
 * Stops the host's OEM push services while the performance page's switch is on. The gate lets the
 * hooks be installed once.
 */
public final class OemPushGate {
    public static final AtomicGate gate = new AtomicGate();

    public static boolean isBlockEnabled() {
        // Both switches must be on; the OEM push switch alone does nothing.
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isOemPushServiceDisabled;
    }

    /** Stops the service; a start id stops only that start. Errors are logged. */
    public static void handleBlocked(Object service, Integer startId) {
        try {
            // stopSelf(int) stops only when the id is the latest start, while stopSelf() stops the
            // service whatever starts came after.
            if (startId != null) {
                HookLog.callMethod(service, "stopSelf", startId);
            } else {
                HookLog.callMethod(service, "stopSelf");
            }
        } catch (Exception e) {
            // A failed stop is logged at info and goes no further.
            CommonUtils.logJoined2Info("[DomesticOemPushServiceBlockHook] stopSelf ignored: ", e.getMessage());
        }
    }
}
