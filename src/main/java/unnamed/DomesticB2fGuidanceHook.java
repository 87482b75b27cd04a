package unnamed;

import java.lang.reflect.Method;

/** Keeps the host from fetching the B2F guidance dialog data at start; the gate lets it be hooked once. */
public final class DomesticB2fGuidanceHook {
    public static final AtomicGate holder = new AtomicGate();

    public static int installHook(ClassLoader loader, String className, String label) {
        Class owner = HookLog.findClass(loader, className);
        int count = 0;
        for (Method method : owner != null ? owner.getDeclaredMethods() : new Method[0]) {
            if (method.getName().equals("requireB2FGuidanceDialogData")) {
                method.setAccessible(true);
                HookLog.mainHook.hook(method).intercept(chain -> {
                    if (!AppConfig.settings.isPerformanceOptimizeEnabled || !AppConfig.settings.isB2fGuidancePrefetchDisabled) {
                        return chain.proceed();
                    }
                    HookLog.info("[DomesticB2fGuidancePrefetchBlockHook] " + label + " blocked");
                    return null;
                });
                count++;
            }
        }
        return count;
    }
}
