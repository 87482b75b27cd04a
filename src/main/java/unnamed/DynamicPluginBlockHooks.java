package unnamed;

import java.lang.reflect.Method;
import java.util.Set;

/** Hooks the methods that DexKit finds on the host's dynamic plugin model, blocking the listed plugin types. */
public final class DynamicPluginBlockHooks {
    public static int installAll(ClassLoader loader, Set types, ValueSupplier enabled) {
        int count = 0;
        for (Method method : AppHelpers.resolveAll(loader, "domestic_dynamic_plugin_methods", new DexQueryFunction(1), 1)) {
            HookLog.mainHook.hook(method).intercept(new MultiHooker(enabled, types, method.getName(), 1));
            count++;
        }
        return count;
    }
}
