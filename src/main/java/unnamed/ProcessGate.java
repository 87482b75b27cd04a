package unnamed;

/** Records the host's activity events; the first resume ends the start phase and replays what it held back. */
public final class ProcessGate {
    public static void recordEvent(String event) {
        HookLog.debug("[ProcessGate] " + event);
        if (event.equals("activity:onResume")) {
            FloatingHelperDelayer.releaseDelayed();
            FeedPreloadDelayer.restore(event);
        }
    }
}
