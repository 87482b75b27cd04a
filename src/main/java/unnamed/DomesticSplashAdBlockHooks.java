/*
 * Installs Xposed interceptors meant to keep the host's splash ad screen from showing, by two
 * routes. hookHotStartManager hooks a static boolean method located by FieldUsageCounter, and
 * hookSplashActivity hooks initView, onCreate and onResume on the splash activity class. Each
 * route has its own AtomicGate stored under a fixed key, and the gate is released on every failure
 * path so a later call can try again. Both routes do nothing when HookLog.mainHook is null.
 * finishSplashActivity closes a live instance of the activity without a transition.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DomesticSplashAdBlockHooks {
    public static final ConcurrentHashMap hotStartGuards = new ConcurrentHashMap();
    public static final ConcurrentHashMap activityGuards = new ConcurrentHashMap();

    /**
     * A null or non-activity object is ignored, and an activity that is already finishing or
     * destroyed is not finished again.
     */
    public static void finishSplashActivity(Object obj, String source) {
        Activity activity;
        if (obj instanceof Activity) {
            activity = (Activity) obj;
        } else {
            activity = null;
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            HookLog.warn("[DomesticSplashAdBlockHook] finishing SplashAdActivity fallback from " + source);
            activity.finish();
            try {
                // Passing 0 for both animations cancels the exit transition; an error from it is
                // swallowed because finish() has already been called.
                activity.overridePendingTransition(0, 0);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void hookHotStartManager(ClassLoader classLoader) {
        classLoader.getClass();
        XposedModule xposedModule = HookLog.mainHook;
        if (xposedModule != null) {
            ConcurrentHashMap concurrentHashMap = hotStartGuards;
            // Get-or-create with putIfAbsent: when two threads race, the loser drops its new gate
            // and uses the winner's, so both share one gate.
            AtomicGate atomicGate = (AtomicGate) concurrentHashMap.get("DomesticSplashAdBlockHook");
            if (atomicGate == null) {
                AtomicGate created = new AtomicGate();
                atomicGate = (AtomicGate) concurrentHashMap.putIfAbsent("DomesticSplashAdBlockHook", created);
                if (atomicGate == null) {
                    atomicGate = created;
                }
            }
            AtomicGate gate = atomicGate;
            // Work goes on only when tryAcquire succeeds; otherwise the call returns without doing
            // anything.
            if (gate.tryAcquire()) {
                ResolveResult target = FieldUsageCounter.locate(classLoader);
                if (target == null) {
                    gate.release();
                    HookLog.warn("[DomesticSplashAdBlockHook] domestic hot start manager NOT FOUND");
                    return;
                }
                Class findClass = HookLog.findClass(classLoader, target.className);
                Method findMethod = findClass != null ? HookLog.findMethod(findClass, target.methodName, Activity.class) : null;
                // The target must be a static method that takes an Activity and returns primitive
                // boolean. Anything else is rejected and the gate is released.
                if (findMethod == null || !Modifier.isStatic(findMethod.getModifiers()) || !HookUtils.equalsNullable(findMethod.getReturnType(), Boolean.TYPE)) {
                    gate.release();
                    CommonUtils.logJoined4Info("[DomesticSplashAdBlockHook] domestic hot start method invalid: ", target.className, ".", target.methodName);
                    return;
                }
                try {
                    // If installing the hook throws, the gate is released before the error is
                    // rethrown to the caller.
                    xposedModule.hook(findMethod).intercept(new HookInterceptor(7));
                } catch (Throwable t) {
                    gate.release();
                    throw t;
                }
                CommonUtils.logJoined4Error("[DomesticSplashAdBlockHook] hot start manager hooked: ", findMethod.getDeclaringClass().getName(), ".", findMethod.getName());
            }
        }
    }

    public static void hookSplashActivity(ClassLoader classLoader) {
        classLoader.getClass();
        XposedModule xposedModule = HookLog.mainHook;
        if (xposedModule != null) {
            ConcurrentHashMap concurrentHashMap = activityGuards;
            AtomicGate atomicGate = (AtomicGate) concurrentHashMap.get("DomesticSplashAdBlockHook");
            if (atomicGate == null) {
                AtomicGate created = new AtomicGate();
                atomicGate = (AtomicGate) concurrentHashMap.putIfAbsent("DomesticSplashAdBlockHook", created);
                if (atomicGate == null) {
                    atomicGate = created;
                }
            }
            AtomicGate gate = atomicGate;
            if (gate.tryAcquire()) {
                Class findClass = HookLog.findClass(classLoader, "com.baidu.netdisk.advertise.ui.SplashAdActivity");
                if (findClass == null) {
                    gate.release();
                    HookLog.warn("[DomesticSplashAdBlockHook] SplashAdActivity class NOT FOUND");
                    return;
                }
                // i counts how many of the three methods were hooked; each one is optional.
                int i;
                try {
                    Method findMethod = HookLog.findMethod(findClass, "initView");
                    if (findMethod != null) {
                        xposedModule.hook(findMethod).intercept(new HookInterceptor(4));
                        i = 1;
                    } else {
                        i = 0;
                    }
                    Method findMethod2 = HookLog.findMethod(findClass, "onCreate", Bundle.class);
                    if (findMethod2 != null) {
                        xposedModule.hook(findMethod2).intercept(new HookInterceptor(5));
                        i++;
                    }
                    Method findMethod3 = HookLog.findMethod(findClass, "onResume");
                    if (findMethod3 != null) {
                        xposedModule.hook(findMethod3).intercept(new HookInterceptor(6));
                        i++;
                    }
                } catch (Throwable t) {
                    // Any hook failure releases the gate and rethrows, whether or not earlier
                    // hooks in this block succeeded.
                    gate.release();
                    throw t;
                }
                // Zero means the class was found but none of the three methods were, so the gate
                // is released for a later retry.
                if (i == 0) {
                    gate.release();
                    HookLog.warn("[DomesticSplashAdBlockHook] SplashAdActivity fallback methods NOT FOUND");
                    return;
                }
                HookLog.debug("[DomesticSplashAdBlockHook] SplashAdActivity fallback hooked: count=" + i);
            }
        }
    }
}
