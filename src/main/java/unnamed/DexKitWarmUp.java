/*
 * Runs a background cache scan on a dedicated thread. startScan uses the scanRunning flag so that
 * only one scan starts at a time. notifyFinished runs a completion callback and only logs its
 * failure, and buildResults builds status rows for the targets this host supports. The flags and
 * the lazy dispatcher are static, so every caller in the process shares them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DexKitWarmUp {
    public static final AtomicBoolean warmedUp = new AtomicBoolean(false);
    public static final AtomicBoolean scanned = new AtomicBoolean(false);
    public static final AtomicBoolean scanRunning = new AtomicBoolean(false);
    public static final SafeLazy dispatcher = new SafeLazy(new HookStateProvider(6));

    public static void notifyFinished(ObjectSupplier objectSupplier) {
        Object result;
        try {
            // A throwing callback is caught and only its message is logged, so the caller's finish
            // path goes on.
            objectSupplier.get();
            result = Unit.INSTANCE;
        } catch (Throwable failure) {
            result = new FailureResult(failure);
        }
        Throwable error = LambdaBase.throwableOf(result);
        if (error != null) {
            CommonUtils.logJoined2Warn("[DexKitCacheWarmUp] warm-up finish callback failed: ", error.getMessage());
        }
    }

    public static boolean startScan(List tasks, List entries, boolean forceScan, String reason, boolean reportProgress, SettingsTask settingsTask) {
        // compareAndSet is atomic, so when callers race only one starts a thread and every other
        // caller gets false.
        if (!scanRunning.compareAndSet(false, true)) {
            HookLog.warn("[DexKitCacheWarmUp] scan skipped: already running, reason=" + reason);
            return false;
        }
        Thread thread = new Thread(new WarmUpRunnable(reportProgress, forceScan, settingsTask, tasks, entries, reason), "WPH-DexKit-WarmUp");
        // A daemon thread does not keep the process alive if a scan is still running at exit.
        thread.setDaemon(true);
        thread.start();
        return true;
    }

    public static ArrayList buildResults(HostRuntimeInfo configSnapshot) {
        Iterable<DexKitTargetDescriptor> entries = HostDexKitTargetRegistries.findRegistry(configSnapshot).getHookList();
        ArrayList arrayList = new ArrayList();
        for (DexKitTargetDescriptor dexKitTargetDescriptor : entries) {
            // Only targets whose feature key is available for this host get a status row.
            if (configSnapshot.availableFeatureKeys.contains(dexKitTargetDescriptor.featureKey)) {
                arrayList.add(dexKitTargetDescriptor);
            }
        }
        ArrayList statusViews = new ArrayList(CollectionUtils.sizeOf(arrayList));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            DexKitTargetDescriptor descriptor = (DexKitTargetDescriptor) iterator.next();
            DexKitResultInfo result = DexKitHelper.getResult(descriptor.id);
            // A target with no stored result shows as pending, with no detail and time 0. The
            // success flag is true only when the state is exactly "success".
            statusViews.add(new DexKitTarget(descriptor, result != null ? result.state : "pending", result != null ? result.detail : null, result != null ? result.updatedAt : 0L, result != null && result.state.equals("success")));
        }
        return statusViews;
    }
}
