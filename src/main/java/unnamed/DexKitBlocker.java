package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Blocks the host's client compute init and thumbnail jobs while the performance page's switch is
 * on; the gate lets the hooks be installed once.
 */
public final class DexKitBlocker {
    public static final AtomicGate gate = new AtomicGate();

    /** ClientComputeManager.init by its known name. */
    public static int installDirectHooks(ClassLoader loader) {
        Method init = HookUtils.resolveClientComputeInitFallback(loader);
        return init != null ? hookAll(AppHelpers.singletonListOf(init), 27) : 0;
    }

    /** ThumbnailOperatorUtil.addJob, beside the client compute manager. */
    public static int installSecondaryHooks(ClassLoader loader) {
        Class util = HookLog.findClass(loader, "com.baidu.netdisk.service.ThumbnailOperatorUtil");
        List methods = new ArrayList();
        for (Method method : util != null ? util.getDeclaredMethods() : new Method[0]) {
            if (method.getName().equals("addJob")) {
                methods.add(method);
            }
        }
        return hookAll(methods, 28);
    }

    /** addJob found by DexKit in a thumbnail class. */
    public static int installFallbackHooks(ClassLoader loader) {
        return hookAll(AppHelpers.resolveAll(loader, "domestic_thumbnail_add_job", AppHelpers.namedMethods("addJob", "Thumbnail"), -1), 29);
    }

    private static int hookAll(List methods, int branch) {
        for (Object method : methods) {
            HookLog.mainHook.hook((Method) method).intercept(new HookInterceptor(branch));
        }
        return methods.size();
    }

    public static boolean isBlocked() {
        return AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isThumbnailOperatorServiceDisabled;
    }
}
