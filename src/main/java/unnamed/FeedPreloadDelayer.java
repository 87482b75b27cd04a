/*
 * Holds back the first feed preload call made while the delay settings are on, then replays it on
 * request. install resolves the target method, stores it in static state and hooks it, so a
 * qualifying call is saved as pendingPreload instead of running. restore later invokes the stored
 * method with the saved arguments. The hook and restore share lock and the restoring and
 * restoreInProgress flags, and restore has nothing to replay until install has run and a call has
 * been held.
 */
package unnamed;

import com.xiyunmn.puredupan.hook.MainHook;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Resolves {@code preloadFeedData} and replays a recorded feed preload call on restore.
 */
public final class FeedPreloadDelayer {

    // ============================================================
    // Preload state
    // ============================================================

    /** Cached preloadFeedData Java method. */
    public static volatile Method preloadMethod = null;

    /** Cached preloadFeedData receiver. */
    public static volatile Object preloadReceiver = null;

    /**
     * Arguments of the held-back call. This class never clears it, so once it is set every later
     * call passes through the hook, and restore can only replay this one.
     */
    public static volatile PreloadInvocation pendingPreload = null;

    /**
     * Set by install once a target is found; restore does nothing until then.
     */
    public static volatile boolean preloadReady = false;

    /**
     * Set when a replay is claimed and left set after success, so later restore calls return early
     * and the hook lets calls through. It is reset only when the replay throws.
     */
    public static volatile boolean restoring = false;

    /**
     * True only while restore runs method.invoke, so the replayed call passes through the hook
     * instead of being stored again.
     */
    public static volatile boolean restoreInProgress = false;

    public static volatile int restoreRetries = 0;

    /**
     * Counts replays. It is incremented under the lock before invoking and decremented again if
     * the invoke throws.
     */
    public static volatile int restoreCount = 0;

    public static volatile boolean restoreSkipped = false;

    public static volatile boolean preloadDisabled = false;

    public static final FeedPreloadDelayer INSTANCE = new FeedPreloadDelayer();

    public static final AtomicGate restoreGate = new AtomicGate();

    /**
     * Guards the check-then-set of pendingPreload in the hook and of restoring in restore.
     */
    public static final Object lock = new Object();

    public static final SafeLazy executor = new SafeLazy(new HookStateProvider(13));

    /**
     * Both settings must be on; when either is off, the hook lets every call through and restore
     * returns at once.
     */
    public static boolean isEnabled() {
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isIntlFeedPreloadDelayed;
    }

    /**
     * Prefers the companion's instance method bound to the context class's static INSTANCE field.
     * If that pairing fails, it falls back to a static preloadFeedData on the context class. If
     * neither is found, it returns null.
     */
    public static ResolvedPreloadMethod resolvePreloadTarget(ClassLoader loader) {
        Class companionClass = HookLog.findClass(loader,
                "rubik.generate.context.bd_netdisk_com_baidu_netdisk_newfeedhome.NewfeedhomeContext$Companion");
        Class contextClass = HookLog.findClass(loader,
                "rubik.generate.context.bd_netdisk_com_baidu_netdisk_newfeedhome.NewfeedhomeContext");
        if (companionClass != null && contextClass != null) {
            Method method = HookLog.findMethod(companionClass, "preloadFeedData", String.class, String.class);
            Object receiver;
            try {
                receiver = HookLog.findField(contextClass, "INSTANCE").get(null);
            } catch (Throwable e) {
                receiver = new FailureResult(e);
            }
            // A failing field read is wrapped as a FailureResult and then turned into null, which
            // sends resolution on to the static lookup.
            if (receiver instanceof FailureResult) {
                receiver = null;
            }
            // The receiver must be an instance of the method's declaring class, or invoke would
            // reject the target.
            if (method != null && receiver != null && method.getDeclaringClass().isInstance(receiver)) {
                return new ResolvedPreloadMethod(receiver, method);
            }
            if (method != null && receiver != null) {
                CommonUtils.logJoined4Warn("[IntlFeedPreloadDelayHook] preload companion receiver mismatch: receiver=",
                        receiver.getClass().getName(), ", methodOwner=", method.getDeclaringClass().getName());
            }
        }
        // Fall back to a static preloadFeedData on the context class
        Method staticMethod;
        if (contextClass != null) {
            staticMethod = HookLog.findMethod(contextClass, "preloadFeedData", String.class, String.class);
        } else {
            staticMethod = null;
        }
        // Only a static method can be called without a receiver, so an instance method found here
        // gives null.
        return staticMethod != null && Modifier.isStatic(staticMethod.getModifiers())
                ? new ResolvedPreloadMethod(null, staticMethod) : null;
    }

    /**
     * Hooks the feed preload: while the delay is on, the first call at start is held back for the
     * first resume to replay; the replay itself and later calls run.
     */
    public static Object install(ClassLoader loader) {
        ResolvedPreloadMethod target = resolvePreloadTarget(loader);
        if (target == null) {
            HookLog.warn("[IntlFeedPreloadDelayHook] preloadFeedData NOT FOUND");
            return Unit.INSTANCE;
        }
        // Stored before hooking so that restore can call the method directly with the cached
        // receiver, which is null for the static fallback.
        preloadMethod = target.method;
        preloadReceiver = target.receiver;
        preloadReady = true;
        HookLog.mainHook.hook(target.method).intercept(chain -> {
            synchronized (lock) {
                // Checked under the lock so two concurrent first calls cannot both be stored: the
                // second one sees pendingPreload already set and proceeds.
                if (!isEnabled() || restoreInProgress || restoring || pendingPreload != null) {
                    return chain.proceed();
                }
                pendingPreload = new PreloadInvocation(chain.getArgs().get(0), chain.getArgs().get(1));
            }
            HookLog.info("[IntlFeedPreloadDelayHook] feed preload delayed");
            // Returning null skips the real preload, and the caller receives null as its result.
            return null;
        });
        return Unit.INSTANCE;
    }

    /**
     * Replays the held call: it claims the call under the lock by setting restoring, invokes it
     * outside the lock, and on failure undoes the claim so a later restore can retry.
     */
    public static void restore(String reason) {
        if (!isEnabled()) {
            return;
        }
        Method method = preloadMethod;
        if (method == null) {
            CommonUtils.logJoined2Warn("[IntlFeedPreloadDelayHook] restore skipped: preloadMethod missing, reason=", reason);
            return;
        }
        PreloadInvocation invocation;
        synchronized (lock) {
            if (!preloadReady || restoring) {
                return;
            }
            invocation = pendingPreload;
            if (invocation == null) {
                return;
            }
            restoring = true;
            restoreCount++;
        }
        try {
            restoreInProgress = true;
            // Invoked outside the lock so other threads' preload calls are not held up while the
            // replay runs.
            method.invoke(preloadReceiver, invocation.firstArg, invocation.secondArg);
            MainHook mainHook = HookLog.mainHook;
            HookLog.info("[IntlFeedPreloadDelayHook] restored feed preload: reason=" + reason
                    + ", restoreCount=" + restoreCount);
        } catch (Throwable e) {
            // Undoes the claim; pendingPreload is still set, so a later restore can replay it.
            synchronized (lock) {
                restoring = false;
                restoreCount--;
            }
            HookLog.error("[IntlFeedPreloadDelayHook] restore FAILED: reason=" + reason + ", msg=" + e.getMessage());
            HookLog.logThrowable(e);
        } finally {
            restoreInProgress = false;
        }
    }
}
