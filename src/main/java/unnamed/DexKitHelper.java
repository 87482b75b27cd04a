package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Resolves hook targets with DexKit once per process: the bridges per class loader, the method
 * found for each target key (or null when none was), and each target's last result for the status
 * screen. DexKit is used only while its switch is on.
 */
public final class DexKitHelper {
    public static final DexKitHelper INSTANCE = new DexKitHelper();
    public static final BridgeCache bridges = new BridgeCache();
    public static final Map refs = new HashMap();
    public static final Map results = new HashMap();

    public static boolean isEnabled() {
        return AppConfig.settings != null && AppConfig.settings.isDexKitSupported;
    }

    /** Runs the query on the bridge of this class loader; null when DexKit is off or fails. */
    public final Object queryCandidates(String tag, ClassLoader loader, boolean useMemoryDexFile, String key, Transformer query) {
        if (!isEnabled()) {
            return null;
        }
        try {
            DexKitBridge bridge;
            synchronized (bridges) {
                bridge = bridges.getBridge(loader, useMemoryDexFile);
                if (bridge == null) {
                    bridge = DexKitBridge.create(loader, useMemoryDexFile);
                    bridges.entries.add(new DexCacheKey(loader, useMemoryDexFile, bridge));
                }
            }
            return query.transform(bridge);
        } catch (Throwable error) {
            record(key, "error", String.valueOf(error.getMessage()));
            logStatus(tag, key, "query failed: " + error.getMessage());
            return null;
        }
    }

    /**
     * The cached method, or CandidatesResult when the caller is to query for it, or
     * UnavailableResult when DexKit is off or the target was not found before.
     */
    public static HookUtils resolveOnce(String tag, String key, HookMethodFinder finder) {
        if (refs.containsKey(key)) {
            ResolveResult ref = (ResolveResult) refs.get(key);
            Object method = ref != null ? finder.transform(ref) : null;
            if (method != null) {
                return new FoundResult(method);
            }
            if (ref == null) {
                return UnavailableResult.INSTANCE;
            }
        }
        return isEnabled() ? CandidatesResult.INSTANCE : UnavailableResult.INSTANCE;
    }

    /** Remembers what was found for the key; a null ref marks it not found. */
    public static void cacheMethodRef(String tag, String key, ResolveResult ref) {
        refs.put(key, ref);
        DexKitResultInfo last = (DexKitResultInfo) results.get(key);
        if (ref != null) {
            record(key, "success", ref.className + "." + ref.methodName);
        } else {
            record(key, "not_found", last != null ? last.detail : null);
        }
    }

    public static void recordSource(String tag, String key, String source) {
        record(key, "success", source);
        HookLog.info("[" + tag + "] " + key + " resolved from " + source);
    }

    public static void logStatus(String tag, String key, String detail) {
        DexKitResultInfo last = (DexKitResultInfo) results.get(key);
        record(key, last != null ? last.state : "pending", detail);
        HookLog.info("[" + tag + "] " + key + ": " + detail);
    }

    public static void logStatus(String message) {
        HookLog.info("[DexKit] " + message);
    }

    public static void record(String key, String state, String detail) {
        results.put(key, new DexKitResultInfo(state, detail, System.currentTimeMillis()));
    }

    public static DexKitResultInfo getResult(String id) {
        return (DexKitResultInfo) results.get(id);
    }
}
