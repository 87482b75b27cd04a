/*
 * Wraps a hooked call in one of two ways chosen by branch: with 2 it runs a function after the
 * original, and with any other value it scans a list of popup targets and either skips the
 * original call or follows it with a close.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.util.List;

/**
 * Branch 9 blocks the marketing dialogs registered for the hooked show or onStart method whose
 * popup switch is on; branch 2 runs its function on the hooked object after the original.
 */
public final class HookInterceptor5 implements XposedInterface.Hooker {
    public final int branch;
    public final Object payload;

    public HookInterceptor5(int branch, Object payload) {
        this.branch = branch;
        this.payload = payload;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        Object self = chain.getThisObject();
        // Branch 2 reads payload as a BinaryFunction; every other branch reads it as a List of
        // HookTarget.
        if (branch == 2) {
            Object result = chain.proceed();
            ((BinaryFunction) payload).apply(self, result);
            return result;
        }
        for (Object item : (List) payload) {
            HookTarget target = (HookTarget) item;
            if (target.target.isInstance(self) && AppConfig.settings.blockedMarketingPopups.contains(target.key)) {
                // A before-show target skips the original, so the hooked method returns null.
                if (target.beforeShow) {
                    MarketingDialogBlockHook.closeQuietly(target, self);
                    HookLog.info("[MarketingDialogBlockHook] " + target.key + " blocked before show");
                    return null;
                }
                Object result = chain.proceed();
                MarketingDialogBlockHook.closeQuietly(target, self);
                HookLog.info("[MarketingDialogBlockHook] " + target.key + " closed");
                return result;
            }
        }
        return chain.proceed();
    }
}
