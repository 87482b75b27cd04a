package unnamed;

import java.lang.reflect.Method;

/**
 * Skips the domestic host's cold-start ad: its ad-mode check answers false while the splash switch
 * is on. threadFlag holds the activity whose start is being checked on this thread.
 */
public final class DomesticColdStartHook {
    public static final DomesticColdStartHook INSTANCE = new DomesticColdStartHook();
    public static final ThreadLocal threadFlag = new ThreadLocal();
    public static final AtomicGate gate = new AtomicGate();

    public static boolean isColdAdGateOpen() {
        return AppConfig.settings.isSplashInterstitialBlockEnabled;
    }

    public final void install(ClassLoader classLoader) {
        if (HookLog.mainHook == null || !gate.tryAcquire()) {
            return;
        }
        Method adMode = HookUtils.resolveColdStartAdModeMethod(classLoader);
        if (adMode == null) {
            gate.release();
            HookLog.warn("[DomesticColdStartHook] cold start ad mode NOT FOUND");
            return;
        }
        HookLog.mainHook.hook(adMode).intercept(new HookDispatcher(28));
        HookLog.info("[DomesticColdStartHook] cold start ad mode hooked: " + adMode.getDeclaringClass().getName() + "." + adMode.getName());
    }
}
