package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/** Skips the host's version update dialog while its block is on; the gate lets it be hooked once. */
public final class MethodHookInstaller {
    public static final AtomicGate registry = new AtomicGate();

    /**
     * Hooks every method in the list, each cast to Method, and returns how many were hooked. The
     * setting is read on each call, so changing it needs no new hook.
     */
    public static int installHooks(List methods) {
        int count = 0;
        for (Object item : methods) {
            ((Method) item).setAccessible(true);
            HookLog.mainHook.hook((Method) item).intercept(chain -> {
                if (!AppConfig.settings.isUpdateDialogBlocked) {
                    return chain.proceed();
                }
                HookLog.info("[DomesticUpdateDialogBlockHook] update dialog blocked");
                // The host method never runs, and its caller gets null.
                return null;
            });
            count++;
        }
        return count;
    }
}
