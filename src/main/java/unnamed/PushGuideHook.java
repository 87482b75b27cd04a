/*
 * Finds the push guide dialog class by name and installs interceptors on its
 * onCreateDialog(Bundle) and on a no-argument onResume declared on it or on an ancestor, logging
 * when the class or the methods are missing. Hooks are installed only when HookLog.mainHook is
 * set, but hookCount counts every method found either way.
 */
package unnamed;

import android.os.Bundle;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 对 PushGuideNormalDialog 的 onCreateDialog 与 onResume 安装 hook。
 */
public abstract class PushGuideHook {

    public static final AtomicGate lock = new AtomicGate();

    /**
     * 命中 PushGuideNormalDialog 后 hook onCreateDialog 与 onResume，
     * 返回找到的方法数量供调用方日志使用。
     */
    public static int hookPushGuideDialog(ClassLoader loader) {
        Class dialogClass = HookLog.findClass(loader, "com.baidu.netdisk.push.guide.PushGuideNormalDialog");
        if (dialogClass == null) {
            HookLog.info("[DomesticNotificationPromptBlockHook] PushGuideNormalDialog class NOT FOUND");
            return 0;
        }

        int hookCount = 0;

        // onCreateDialog is looked up on the dialog class itself only, while onResume below walks
        // the superclass chain.
        Method onCreateDialog = HookLog.findDeclaredMethod(dialogClass, "onCreateDialog", Bundle.class);
        if (onCreateDialog != null) {
            hookCount = 1;
            onCreateDialog.setAccessible(true);
            XposedModule module = HookLog.mainHook;
            if (module != null) {
                XposedInterface.HookBuilder builder = module.hook(onCreateDialog);
                if (builder != null) {
                    builder.intercept(new HookInterceptor(16));
                }
            }
        }

        // Iterates a one-element list; adding more no-argument method names here hooks them with
        // the same interceptor.
        for (String methodName : (List<String>) AppHelpers.singletonListOf("onResume")) {
            Method method = findMethod(dialogClass, methodName);
            if (method == null) {
                continue;
            }
            MainHook mainHook = HookLog.mainHook;
            if (mainHook != null) {
                XposedInterface.HookBuilder builder = mainHook.hook(method);
                if (builder != null) {
                    builder.intercept(new HookInterceptor(17));
                }
            }
            hookCount++;
        }

        // A zero count here means the class was found but neither method was.
        if (hookCount == 0) {
            HookLog.info("[DomesticNotificationPromptBlockHook] PushGuideNormalDialog methods NOT FOUND");
        }

        return hookCount;
    }

    /**
     * 沿父类链查找无参方法。
     */
    public static Method findMethod(Class clazz, String name) {
        Class current = clazz;
        while (current != null) {
            try {
                // A null parameter-type array matches only the no-argument overload; on a miss the
                // loop moves to the superclass and returns null once it passes Object.
                Method method = current.getDeclaredMethod(name, null);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                current = current.getSuperclass();
            }
        }
        return null;
    }
}
