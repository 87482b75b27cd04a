/*
 * Identifies a hook target by its signature rather than by name, and gates the hook on two
 * bottom-bar settings. A method matches only if it returns void and takes exactly seven parameters
 * of the listed types, in order.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class LottieRadioHookMatcher {

    public static final AtomicGate gate = new AtomicGate();

    public static boolean matchesLottieRadioSignature(final Method method) {
        if (!HookUtils.equalsNullable(method.getReturnType(), void.class)) {
            return false;
        }
        
        // 有 7 个参数
        final Class<?>[] parameterTypes = method.getParameterTypes();
        // The count is checked before indexing parameterTypes, so the reads by index below stay in
        // bounds. The first parameter is compared by class name, so it matches even when that
        // class was loaded by another loader.
        if (parameterTypes.length != 7) {
            return false;
        }
        
        // 参数类型匹配
        // args[0]: com.baidu.netdisk.ui.lottie.LottieRadioButton
        if (!parameterTypes[0].getName().equals("com.baidu.netdisk.ui.lottie.LottieRadioButton")) {
            return false;
        }
        // The remaining six parameters must be boolean, boolean, String, int, int and int, each
        // checked with equalsNullable.
        if (!HookUtils.equalsNullable(parameterTypes[1], boolean.class)
                || !HookUtils.equalsNullable(parameterTypes[2], boolean.class)
                || !HookUtils.equalsNullable(parameterTypes[3], String.class)
                || !HookUtils.equalsNullable(parameterTypes[4], int.class)
                || !HookUtils.equalsNullable(parameterTypes[5], int.class)
                || !HookUtils.equalsNullable(parameterTypes[6], int.class)) {
            return false;
        }

        return true;
    }

    public static boolean isFeatureEnabled() {
        // Both bottom-bar customization and badge blocking must be on.
        return AppConfig.settings.isBottomBarCustomEnabled && AppConfig.settings.isBottomBarBadgeBlocked;
    }
}
