/*
 * After the hooked method returns, dismisses the dialog it ran on when that dialog is of the
 * configured class and the switch is on; any failure is logged and never thrown into the host.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

/** Dismisses a resumed dialog of the given class while the share push guide block is on. */
public final class AlbumBackupBarInterceptor implements XposedInterface.Hooker {
    public final Class dialogClass;
    public final int mode;

    public AlbumBackupBarInterceptor(Class dialogClass, int mode) {
        this.dialogClass = dialogClass;
        this.mode = mode;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        // The original call runs first so the dialog finishes resuming before it is dismissed; its
        // result is returned unchanged.
        Object result = chain.proceed();
        Object dialog = chain.getThisObject();
        if (AppConfig.settings.isSharePushGuideBlocked && dialogClass.isInstance(dialog)) {
            try {
                // Looked up by name starting from the dialog's runtime class; when none is found,
                // nothing happens.
                Method dismiss = PushGuideHook.findMethod(dialog.getClass(), "dismissAllowingStateLoss");
                if (dismiss != null) {
                    dismiss.invoke(dialog);
                    HookLog.info("[DomesticSharePushGuideBlockHook] dialog dismissed on resume");
                }
            } catch (Throwable t) {
                CommonUtils.logJoined2Warn("[DomesticSharePushGuideBlockHook] dismiss failed: ", t.getMessage());
            }
        }
        return result;
    }
}
