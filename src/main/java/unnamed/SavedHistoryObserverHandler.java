/*
 * Dynamic-proxy handler that acts as a saved-history observer. It answers toString, equals and
 * hashCode itself, handles onChanged, and returns null for every other method. On each change it
 * checks that the feature is enabled, that the weakly held observer is alive and still mapped to
 * this target, and that the retry state and host version are unchanged; a failed check unhooks the
 * handler and marks the attempt TERMINAL. Otherwise it extracts the transfer list by reflection,
 * converts up to pageLimit items, stores them on the target and sends matched results to the
 * observer. All phase writes happen under the retryState lock.
 */
package unnamed;

import com.xiyunmn.puredupan.hook.MainHook;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SavedHistoryObserverHandler implements InvocationHandler {

    /**
     * Compared by identity with the target's current retry state, so a newer attempt makes this
     * handler stale.
     */
    public final RetryState retryState;
    public final ClassLoader classLoader;
    public final ActionRunnable entry;
    /**
     * Generation captured at creation. While it still equals the target's generation, matching
     * gets a second try against the converted list itself.
     */
    public final int generation;
    public final Method m;
    /**
     * Held weakly so the handler does not keep the observer alive; once the referent is cleared,
     * the next onChanged unhooks.
     */
    public final WeakReference observerRef;
    /**
     * Upper bound on the items taken, converted and matched.
     */
    public final int pageLimit;
    public final HookTarget target;
    public final DialogHolder unhooks;
    public final Object unit;


    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        HookTarget hookTarget = this.target;
        RetryState retryState = this.retryState;
        ClassLoader classLoader = this.classLoader;
        ActionRunnable savedHistoryTask = this.entry;
        Method method2 = this.m;
        Object unit = this.unit;
        DialogHolder dialogHolder = this.unhooks;
        int i = this.pageLimit;
        String name = method.getName();
        if (name != null) {
            // A case is selected only when the hash matches and equals confirms the name, so a
            // hash collision alone never picks a branch.
            switch (name.hashCode()) {
                case -1776922004:
                    if (name.equals("toString")) {
                        return "PureDuPanSavedHistoryObserver";
                    }
                    break;
                case -1295482945:
                    if (name.equals("equals")) {
                        // Equality is proxy identity against the first argument, and hashCode uses
                        // identityHashCode, so the two stay consistent when the proxy is stored in
                        // collections.
                        return Boolean.valueOf(proxy == (args != null ? ArgsFormatter.firstArg(args) : null));
                    }
                    break;
                case 147696667:
                    if (name.equals("hashCode")) {
                        return Integer.valueOf(System.identityHashCode(proxy));
                    }
                    break;
                case 2075222997:
                    if (name.equals("onChanged")) {
                        Object observer = this.observerRef.get();
                        HomeHooks homeHooks = HomeHooks.INSTANCE;
                        Object versionResult;
                        // A failed version lookup becomes null instead of propagating, and the
                        // check below compares that null with the target's version.
                        try {
                            versionResult = HomeHooks.resolveVersion(classLoader).version;
                        } catch (Throwable t) {
                            versionResult = new FailureResult(t);
                        }
                        String currentVersion = (String) (versionResult instanceof FailureResult ? null : versionResult);
                        HomeHooks homeHooks2 = HomeHooks.INSTANCE;
                        // Stale observer or changed target: unhook and give up
                        if (!HomeHooks.isEnabled() || observer == null || HomeHooks.observerOwners.get(observer) != hookTarget || hookTarget.retryState != retryState || !HookUtils.equalsNullable(currentVersion, hookTarget.version)) {
                            // The handler is unregistered and the phase set to TERMINAL together,
                            // so it does not stay hooked for an attempt that can no longer apply.
                            HomeHooks.unregister(savedHistoryTask, method2, unit, dialogHolder);
                            synchronized (retryState) {
                                retryState.phase = RetryPhase.TERMINAL;
                            }
                        } else {
                            // The list is reached as result.getData().getData().getTransferList().
                            // Any null step, or a value that is not a List, leaves list null.
                            Object result = args != null ? ArgsFormatter.firstArg(args) : null;
                            Object data = result != null ? HomeHooks.invokeGetter(result, "getData") : null;
                            Object innerData = data != null ? HomeHooks.invokeGetter(data, "getData") : null;
                            Object transferList = innerData != null ? HomeHooks.invokeGetter(innerData, "getTransferList") : null;
                            List list = transferList instanceof List ? (List) transferList : null;
                            if (list == null) {
                                String simpleName = result != null ? result.getClass().getSimpleName() : null;
                                if (simpleName == null) {
                                    simpleName = "";
                                }
                                // Still loading ("Operating") or unknown state: keep waiting
                                if (!simpleName.equals("Operating") && simpleName.length() > 0) {
                                    // Any other named state class is treated as final: the handler
                                    // unhooks, ends TERMINAL and logs the class name. A null
                                    // result gives an empty name and keeps the handler registered.
                                    HomeHooks.unregister(savedHistoryTask, method2, unit, dialogHolder);
                                    synchronized (retryState) {
                                        retryState.phase = RetryPhase.TERMINAL;
                                    }
                                    MainHook mainHook = HookLog.mainHook;
                                    HookLog.warn("[HomeCustomizeHook] full saved history failed: state=".concat(simpleName));
                                }
                            } else {
                                // The list has arrived, so the handler unhooks before processing.
                                // The attempt ends COMPLETE even if conversion or matching fails.
                                HomeHooks.unregister(savedHistoryTask, method2, unit, dialogHolder);
                                Object outcome;
                                try {
                                    List listTakeFirst = CollectionUtils.take(list, i);
                                    ArrayList arrayList = new ArrayList();
                                    for (Object item : listTakeFirst) {
                                        Object converted;
                                        if (item != null) {
                                            converted = HomeHooks.convertItem(item, hookTarget.kind);
                                        } else {
                                            converted = null;
                                        }
                                        if (converted != null) {
                                            arrayList.add(converted);
                                        }
                                    }
                                    // Only apply when every item could be converted
                                    if (arrayList.size() == listTakeFirst.size()) {
                                        hookTarget.items = arrayList;
                                        hookTarget.applied = true;
                                        ChainHook chainHook = ChainHook.INSTANCE;
                                        List list2 = hookTarget.entries;
                                        // True only when no newer generation has replaced this
                                        // one; it gates the fallback match of the converted list
                                        // against itself, which runs only if the first match
                                        // returned null.
                                        boolean z = hookTarget.generation == this.generation;
                                        list2.getClass();
                                        Object matched;
                                        try {
                                            MultiCallback multiCallback = new MultiCallback(1, chainHook, ChainHook.class, "identity", "identity(Ljava/lang/Object;)Lkotlin/Pair;", 11);
                                            matched = AppHelpers.matchListsAfter(list2, arrayList, i, multiCallback);
                                            if (matched == null && z) {
                                                matched = AppHelpers.matchListsAfter(arrayList, arrayList, i, multiCallback);
                                            }
                                        } catch (Throwable t) {
                                            matched = new FailureResult(t);
                                        }
                                        // A matching exception or a null result skips applying and
                                        // notifying, but items and applied were already set above.
                                        List list3 = (List) (matched instanceof FailureResult ? null : matched);
                                        if (list3 != null) {
                                            HomeHooks.applyMatches(hookTarget, list3);
                                            HomeHooks.notifyMatches(observer, list3);
                                        }
                                    }
                                    outcome = Unit.INSTANCE;
                                } catch (Throwable t) {
                                    outcome = new FailureResult(t);
                                }
                                // Failures in conversion or applying are reported by exception
                                // class name only, not by message or stack.
                                Throwable failure = LambdaBase.throwableOf(outcome);
                                if (failure != null) {
                                    MainHook mainHook2 = HookLog.mainHook;
                                    HookLog.warn("[HomeCustomizeHook] saved history apply failed: " + failure.getClass().getSimpleName());
                                }
                                synchronized (retryState) {
                                    retryState.phase = RetryPhase.COMPLETE;
                                }
                            }
                        }
                    }
                    break;
            }
        }
        return null;
    }


    /**
     * Captures everything invoke needs, so each proxy call relies only on these fields and the
     * static HomeHooks state.
     */
    public SavedHistoryObserverHandler(WeakReference weakReference, HookTarget hookTarget, RetryState retryState, ClassLoader classLoader, ActionRunnable savedHistoryTask, Method method, Object obj, DialogHolder dialogHolder, int pageLimit, int generation) {
        this.observerRef = weakReference;
        this.target = hookTarget;
        this.retryState = retryState;
        this.classLoader = classLoader;
        this.entry = savedHistoryTask;
        this.m = method;
        this.unit = obj;
        this.unhooks = dialogHolder;
        this.pageLimit = pageLimit;
        this.generation = generation;
    }
}
