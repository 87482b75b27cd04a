/*
 * Packs one of four deferred actions into a Runnable, and the kind chosen at construction decides
 * how run() casts the three stored objects and which helper it calls. Kind 0 clears a refresher's
 * pending completion if it has not been replaced, kind 1 applies a theme, kind 2 applies home
 * settings to three views, and any other kind registers hook targets for an activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object label;
    public final Object extra;

    /**
     * Builds kind 3, which reaches the default branch; the class name is stored in extra and the
     * target list in label, matching the casts made there.
     */
    public DeferredTask(Activity activity, String className, List targets) {
        this.kind = 3;
        this.primary = activity;
        this.extra = className;
        this.label = targets;
    }

    /**
     * The kind must agree with the runtime types of the three objects, or run() fails with
     * ClassCastException when it casts them.
     */
    public DeferredTask(Object primary, Object label, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object label = this.label;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                TabRefresher tabRefresher = (TabRefresher) primary;
                PendingCompletion completion = (PendingCompletion) label;
                String reason = (String) extra;
                // Clears only when the refresher still holds this exact completion by identity, so
                // a newer completion set after this task was scheduled is kept.
                if (tabRefresher.pendingCompletion == completion) {
                    tabRefresher.pendingCompletion = null;
                    tabRefresher.logDebug("refresh completion expired (" + reason + ")");
                    return;
                }
                return;
            case 1:
                ((ChainInfoThemeHooks) primary).applyTheme((ClassLoader) label, (Activity) extra);
                return;
            case 2:
                HomeCustomizeUtil.applySettings((View) primary, (View) label, (View) extra);
                return;
            default:
                Activity activity = (Activity) primary;
                String className = (String) extra;
                List targets = (List) label;
                HookTargetRegistry.register(activity, className, targets, true);
                return;
        }
    }
}
