/*
 * Installs Xposed hooks into the window-manager shell's splash screen code. It looks up the splash
 * view builder, the superclass of its icon factory, the builder's context field and its build
 * method. It then intercepts an icon-wrapping method and build, and both interceptors share one
 * ThreadLocal. The hooks are installed only when HookLog.mainHook is set. Any lookup or hook
 * failure is caught, wrapped in a FailureResult and logged as a warning instead of being thrown.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashIconHook {
    public static boolean installed = false;
    public static final SplashIconHook INSTANCE = new SplashIconHook();
    public static final AtomicBoolean installGuard = new AtomicBoolean(false);

    /** Hooks the shell splash icon factory's adaptive-icon wrapping and the splash view build. */
    public final void installLegacyIconHook(ClassLoader cl) {
        XposedModule module = HookLog.mainHook;
        if (module != null) {
            Object result;
            try {
                // Passing false to Class.forName loads the classes through the given loader
                // without running their static initializers.
                Class<?> cls = Class.forName("com.android.wm.shell.startingsurface.SplashscreenContentDrawer$SplashViewBuilder", false, cl);
                Class<?> cls2 = Class.forName("com.android.wm.shell.startingsurface.SplashscreenContentDrawer$SplashViewBuilder$ShapeIconFactory", false, cl);
                Class<?> superclass = cls2.getSuperclass();
                Field mContextField = cls.getDeclaredField("mContext");
                // Made accessible so the interceptor given this field can read the builder's
                // context whatever its access modifier.
                mContextField.setAccessible(true);
                Method mBuildMethod = cls.getDeclaredMethod("build");
                Method[] declaredMethods = superclass.getDeclaredMethods();
                declaredMethods.getClass();
                // Only a single unambiguous wrapToAdaptiveIcon(Drawable, IconOptions) is used.
                Method match = null;
                int matchCount = 0;
                for (Method it : declaredMethods) {
                    // A method must be named wrapToAdaptiveIcon, take exactly two parameters, take
                    // a Drawable first, and take as its second a type whose binary name is the
                    // superclass name plus $IconOptions.
                    if (HookUtils.equalsNullable(it.getName(), "wrapToAdaptiveIcon") && it.getParameterCount() == 2 && HookUtils.equalsNullable((Class) it.getParameterTypes()[0], Drawable.class) && it.getParameterTypes()[1].getName().equals(superclass.getName() + "$IconOptions")) {
                        matchCount++;
                        // A second match clears the choice and stops the scan, so an ambiguous
                        // class falls through to the fallback lookup below.
                        if (matchCount > 1) {
                            match = null;
                            break;
                        }
                        match = it;
                    }
                }
                // If the fallback method does not exist, getDeclaredMethod throws
                // NoSuchMethodException, which the catch turns into a logged failure.
                Method mWrapMethod = match != null ? match : superclass.getDeclaredMethod("normalizeAndWrapToAdaptiveIcon", Drawable.class, Boolean.TYPE, RectF.class, float[].class);
                // The chosen method must return a Drawable and be an instance method. Otherwise
                // IllegalStateException takes the same failure path, and neither hook is
                // installed.
                if (Drawable.class.isAssignableFrom(mWrapMethod.getReturnType()) && !Modifier.isStatic(mWrapMethod.getModifiers())) {
                    // A single ThreadLocal is handed to both interceptors, so the wrap hook and
                    // the build hook use the same per-thread slot.
                    ThreadLocal threadLocal = new ThreadLocal<>();
                    module.hook(mWrapMethod).intercept(new MultiHookInterceptor(threadLocal, cls2, this));
                    module.hook(mBuildMethod).intercept(new MultiHookInterceptor(threadLocal, this, mContextField));
                    HookLog.info("[SystemStartupSplashHook] legacy icon mask hook INSTALLED");
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            Throwable exception = LambdaBase.throwableOf(result);
            // Only a caught failure yields a throwable here, and only its message is logged, not
            // its stack trace.
            if (exception != null) {
                CommonUtils.logJoined2Warn("[SystemStartupSplashHook] legacy icon mask install failed: ", exception.getMessage());
            }
        }
    }

}
