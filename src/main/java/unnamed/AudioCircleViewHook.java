/*
 * Registers an interceptor on a host startup task's initAudioCircleView method. It resolves the
 * class and then the method through HookLog helpers. Each failed step logs a message and returns
 * 0, so at most one hook is registered per call. isEnabled combines the two AppConfig switches for
 * this behaviour into one check.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;

/**
 * 拦截 FloatViewStartupTask.initAudioCircleView。
 */
public abstract class AudioCircleViewHook {

    public static final AtomicGate state = new AtomicGate();

    /**
     * 两个开关都开启时才返回 true。
     */
    public static boolean isEnabled() {
        return AppConfig.settings.isMediaBrowserServiceAutostartDisabled && AppConfig.settings.isPerformanceOptimizeEnabled;
    }

    /**
     * @return 0x1 安装成功，0x0 失败
     */
    public static int installHook(ClassLoader loader) {
        XposedModule host = HookLog.mainHook;
        // Without the module instance no hook can be registered, so failure is reported before any
        // class lookup.
        if (host == null) {
            return 0x0;
        }

        Class<?> taskClass = HookLog.findClass(loader,
                "com.baidu.netdisk.startup.task.FloatViewStartupTask");
        if (taskClass == null) {
            HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] FloatViewStartupTask class NOT FOUND");
            return 0x0;
        }

        Method startInitView = HookLog.findMethod(taskClass, "initAudioCircleView");
        if (startInitView == null) {
            HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] initAudioCircleView method NOT FOUND");
            return 0x0;
        }

        // The interception logic lives in HookDispatcher, selected by its constructor argument;
        // this method only registers it.
        host.hook(startInitView).intercept(new HookDispatcher(23));
        HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] FloatViewStartupTask.initAudioCircleView hooked");
        return 0x1;
    }

}
