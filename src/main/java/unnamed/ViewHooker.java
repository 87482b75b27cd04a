/*
 * Xposed hooker that runs the hooked call first and returns its result unchanged. When
 * HomeCustomizeUtil is enabled and the vertical-layout setting is on, it then passes a View to
 * HomeCustomizeUtil.customize. The View is obtained by calling owner.owner.get on the hooked
 * instance, and any result that is not a View becomes null. kind 0 passes null as the second
 * argument, while any other kind passes the hooked call's first argument.
 */
package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedInterface;

public final class ViewHooker implements XposedInterface.Hooker {

    public final int kind;

    public final CapturedCallback owner;

    public ViewHooker(CapturedCallback owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:

                break;
            default:
                break;
        }
        this.owner = owner;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (kind) {
                case 0: {
                    HomeCustomizeUtil hooks = HomeCustomizeUtil.INSTANCE;
                    // The result is captured before customizing, so customize cannot change what
                    // the caller receives.
                    Object result = chain.proceed();
                    if (HomeCustomizeUtil.isEnabled()) {
                        if (AppConfig.settings.isHomeSaveVerticalLayoutEnabled) {
                            Object thisObject = owner.owner.get(chain.getThisObject());
                            View view = thisObject instanceof View ? (View) thisObject : null;
                            hooks.customize(view, null);
                        }
                    }
                    return result;
                }
                default: {
                    Object result = chain.proceed();
                    HomeCustomizeUtil hooks = HomeCustomizeUtil.INSTANCE;
                    if (HomeCustomizeUtil.isEnabled()) {
                        if (AppConfig.settings.isHomeSaveVerticalLayoutEnabled) {
                            Object thisObject = owner.owner.get(chain.getThisObject());
                            View view = thisObject instanceof View ? (View) thisObject : null;
                            // The hooked method must take at least one argument, because its first
                            // argument is read here.
                            hooks.customize(view, chain.getArgs().get(0));
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // Throwables from the original method or from customize reach the hooked caller
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
