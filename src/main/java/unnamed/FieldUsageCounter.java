package unnamed;

import java.util.List;

/**
 * Finds the host's hot-start check with DexKit: a static boolean method taking an Activity whose
 * strings speak of the splash or the hot start, the highest scored first.
 */
public final class FieldUsageCounter {
    public static ResolveResult locate(ClassLoader classLoader) {
        HookUtils cached = DexKitHelper.resolveOnce("DomesticHotStartDexKitResolver", "domestic_hot_start_manager_v1", new HookMethodFinder(classLoader, 0));
        if (cached instanceof FoundResult) {
            java.lang.reflect.Method method = (java.lang.reflect.Method) ((FoundResult) cached).value;
            return new ResolveResult(method.getDeclaringClass().getName(), method.getName());
        }
        if (!(cached instanceof CandidatesResult)) {
            return null;
        }
        List candidates = (List) DexKitHelper.INSTANCE.queryCandidates("DomesticHotStartDexKitResolver", classLoader, true,
                "domestic_hot_start_manager_v1", new DexQueryFunction(11));
        DexStringMethodCandidate best = null;
        if (candidates != null) {
            for (Object item : candidates) {
                DexStringMethodCandidate candidate = (DexStringMethodCandidate) item;
                if ((Boolean) new DexQueryFunction(12).transform(candidate) && (Boolean) new DexQueryFunction(13).transform(candidate)
                        && (best == null || ActivityChecks.score(candidate) > ActivityChecks.score(best))) {
                    best = candidate;
                }
            }
        }
        ResolveResult ref = best != null ? new ResolveResult(best.className, best.methodName) : null;
        DexKitHelper.cacheMethodRef("DomesticHotStartDexKitResolver", "domestic_hot_start_manager_v1", ref);
        return ref;
    }
}
