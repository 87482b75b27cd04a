/*
 * Xposed hooker that runs the hooked method first and always returns that method's result
 * unchanged. It then passes the call's receiver to AutoSignInInstaller.scheduleAutoSignIn, along
 * with the stored hook name, LongRange config and Transformer callback. The mode fixed at
 * construction decides whether that scheduling depends on the call's arguments.
 */
package unnamed;

import android.app.Activity;

import io.github.libxposed.api.XposedInterface;

/**
 * Hooker that lets the call proceed and then schedules auto sign-in for the hooked activity.
 * mode=0: always; other modes: only when the call's first argument is true.
 */
public final class ActivityHookInterceptor implements XposedInterface.Hooker {
    public final Transformer callback;
    public final String hookName;
    public final LongRange config;
    public final int mode;

    public ActivityHookInterceptor(String hookName, LongRange config, Transformer callback, int mode) {
        this.mode = mode;
        this.hookName = hookName;
        this.config = config;
        this.callback = callback;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        Object result;
        switch (this.mode) {
            case 0:
                // getClass acts as a null check, so a null chain throws NullPointerException
                // before the hooked method runs.
                chain.getClass();
                // The hooked method runs before scheduling, so if proceed throws, the exception
                // propagates and nothing is scheduled.
                result = chain.proceed();
                Object thisObject = chain.getThisObject();
                // A receiver that is not an Activity is still passed on, as null, instead of
                // skipping the call.
                AutoSignInInstaller.scheduleAutoSignIn(thisObject instanceof Activity ? (Activity) thisObject : null, this.hookName, this.config, this.callback);
                return result;
            default:
                chain.getClass();
                result = chain.proceed();
                Object args = CommonUtils.getFirstArg(chain);
                Boolean bool = args instanceof Boolean ? (Boolean) args : null;
                // A null or non-Boolean first argument counts as false, so only an actual true
                // schedules anything.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                if (booleanValue) {
                    Object thisObject2 = chain.getThisObject();
                    AutoSignInInstaller.scheduleAutoSignIn(thisObject2 instanceof Activity ? (Activity) thisObject2 : null, this.hookName, this.config, this.callback);
                }
                return result;
        }
    }
}
