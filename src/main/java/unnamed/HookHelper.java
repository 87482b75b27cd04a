/*
 * Installs a MultiHookInterceptor on a named method of a target class through the Xposed module
 * held in HookLog. Also supplies the two-switch settings check that gates the preload block.
 */
package unnamed;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class HookHelper {

    public static final AtomicGate lock = new AtomicGate();

    /**
     * Returns 1 when a hook was installed and 0 when no module is loaded or the method lookup
     * fails; a failed lookup is logged with the class and method name.
     */
    public static int hookMethod(Class<?> targetClass, String methodName, Class<?>... paramTypes) {
        MainHook mainHook = HookLog.mainHook;
        XposedModule xposedModule = HookLog.mainHook;
        if (xposedModule == null) return 0;
        Class<?>[] paramCopy = Arrays.copyOf(paramTypes, paramTypes.length);
        Method method = HookLog.findMethod(targetClass, methodName, paramCopy);
        if (method == null) {
            HookLog.warn("[DomesticSwanPreloadBlockHook] " + targetClass.getName() + "." + methodName + " NOT FOUND");
            return 0;
        }
        // Each installed hook gets its own MultiHookInterceptor, which carries the class, the
        // method name and the fixed value 3.
        xposedModule.hook(method).intercept(new MultiHookInterceptor(targetClass, methodName, 3));
        return 1;
    }

    public static boolean isSwanPreloadBlocked() {
        // True only when both the performance switch and the preload switch are on.
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isSwanPreloadDisabled;
    }
}
