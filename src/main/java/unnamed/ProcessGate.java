package unnamed;

/** Records the host's activity events; the first resume ends the start phase. */
public final class ProcessGate {
    public static void recordEvent(String event) {
        HookLog.debug("[ProcessGate] " + event);
        if (event.equals("activity:onResume")) {
            FeatureToggler.releaseDelayed();
        }
    }
}
