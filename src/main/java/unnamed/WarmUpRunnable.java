/*
 * Carries out one DexKit scan over its tasks in order. For each task it marks the target as
 * scanning, runs the lookup and records any exception as an error; a lookup that leaves the target
 * still scanning is turned into not found. The warmed-up and scanned flags are set only when the
 * loop completes, while the finally block always clears the running flag and refreshes the screen
 * once more, even when a cast or lookup outside the inner try throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * One DexKit scan: runs each (target id, lookup) task in turn, marking its target as scanning
 * first, then refreshes the settings screen when one is waiting.
 */
public final class WarmUpRunnable implements Runnable {
    public final boolean reportProgress;
    public final boolean forceScan;
    public final SettingsTask settingsTask;
    public final List tasks;
    public final List entries;
    public final String reason;

    public WarmUpRunnable(boolean reportProgress, boolean forceScan, SettingsTask settingsTask, List tasks, List entries, String reason) {
        this.reportProgress = reportProgress;
        this.forceScan = forceScan;
        this.settingsTask = settingsTask;
        this.tasks = tasks;
        this.entries = entries;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // The log shows how many tasks this scan runs against the total number of entries.
        HookLog.info("[DexKitCacheWarmUp] scan started: reason=" + reason + ", tasks=" + tasks.size() + "/" + entries.size());
        try {
            for (Object item : tasks) {
                Pair task = (Pair) item;
                String id = (String) task.first;
                // With forceScan, the cached reference is dropped before the lookup runs, so the
                // lookup searches again instead of returning the earlier result.
                if (forceScan) {
                    DexKitHelper.refs.remove(id);
                }
                // The scanning state is recorded and shown before the lookup runs, so the settings
                // screen can display progress while a slow lookup is under way.
                DexKitHelper.record(id, "scanning", null);
                refresh();
                try {
                    ((ObjectSupplier) task.second).get();
                } catch (Throwable error) {
                    // String.valueOf stores the text "null" when the error has no message.
                    DexKitHelper.record(id, "error", String.valueOf(error.getMessage()));
                }
                DexKitResultInfo result = DexKitHelper.getResult(id);
                // A lookup that returned without recording a final state would stay in scanning
                // forever; this turns it into not found and keeps whatever detail was already
                // recorded.
                if (result != null && result.state.equals("scanning")) {
                    DexKitHelper.record(id, "not_found", result.detail);
                }
                HookLog.info("[DexKitCacheWarmUp] " + id + ": " + DexKitHelper.getResult(id).state);
            }
            // Reached only when every task has gone through the loop; an exception escaping the
            // loop skips both flags.
            DexKitWarmUp.warmedUp.set(true);
            DexKitWarmUp.scanned.set(true);
        } finally {
            DexKitWarmUp.scanRunning.set(false);
            refresh();
            HookLog.info("[DexKitCacheWarmUp] scan finished: reason=" + reason);
        }
    }

    /**
     * Does nothing unless progress is wanted and a screen is waiting. The update is posted to the
     * main looper, so it runs on the UI thread whichever thread runs the scan.
     */
    private void refresh() {
        if (reportProgress && settingsTask != null) {
            new Handler(Looper.getMainLooper()).post(() -> DexKitWarmUp.notifyFinished(settingsTask));
        }
    }
}
