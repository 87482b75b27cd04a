package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

/**
 * Blocks the host's automatic download of dynamic plugins while the performance page's switch is
 * on. The gate lets the hooks be installed once.
 */
public final class AutoDownloadBlockHooks {
    public static final AutoDownloadBlockHooks INSTANCE = new AutoDownloadBlockHooks();
    public static final AtomicGate sharedState = new AtomicGate();

    /** Dynamic plugin types whose automatic download is blocked; none are known for the hosts here. */
    public static final Set<Integer> blockedTypes = Collections.emptySet();

    /** Hooks the plugin class's methods of that name, blocking the listed plugin types. */
    public static int hookMatchingMethods(ClassLoader loader, Class owner, Set types, String methodName, String label) {
        int count = 0;
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(methodName)) {
                // The gate is passed as a supplier naming isEnabled, not as its current value.
                HookLog.mainHook.hook(method).intercept(new MultiHooker(new ValueSupplier(0, INSTANCE, AutoDownloadBlockHooks.class, "isEnabled", "isEnabled()Z", 5), types, label, 1));
                count++;
            }
        }
        return count;
    }

    public static boolean isEnabled() {
        // Both the performance page and its auto-download switch must be on.
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isDynamicPluginAutoDownloadDisabled;
    }
}
