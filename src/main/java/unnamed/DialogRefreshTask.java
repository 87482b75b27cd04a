/*
 * Refreshes a dialog's text while the dialog stays visible. Each run loads the target list and a
 * summary string through AppHelpers and renders them with HookUtils.renderDexKitDetails. It stores
 * the message in textHolder and reposts itself on the handler one second later while
 * AppHelpers.hasPendingScan still reports true.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import java.util.List;

public final class DialogRefreshTask implements Runnable {

    public final DialogHolder dialogHolder;
    public final DialogHolder textHolder;
    public final Context context;
    public final LinearLayout container;
    /**
     * Only passed on to renderDexKitDetails; the repost below uses a fixed 1000 ms, not this
     * value.
     */
    public final int refreshDelayMs;
    public final Handler handler;

    public DialogRefreshTask(DialogHolder dialogHolder, DialogHolder textHolder, Context context, LinearLayout container, int refreshDelayMs, Handler handler) {
        this.dialogHolder = dialogHolder;
        this.textHolder = textHolder;
        this.context = context;
        this.container = container;
        this.refreshDelayMs = refreshDelayMs;
        this.handler = handler;
    }

    public final void run() {
        // dialogHolder.value must hold an AlertDialog; once the dialog is no longer showing, run
        // does nothing and posts nothing, so the refresh loop ends.
        AlertDialog dialog = (AlertDialog) dialogHolder.value;
        if (dialog.isShowing()) {
            List baseList = AppHelpers.loadDexKitTargets(context);
            List items = baseList;

            String progressText = AppHelpers.dexKitSuccessSummary(context);

            String message = HookUtils.renderDexKitDetails(context, container, refreshDelayMs, items, progressText);
            // The rendered message goes into the shared holder rather than being returned.
            textHolder.value = message;

            // keep refreshing while a scan is still pending
            if (AppHelpers.hasPendingScan(context)) {
                // Posting this same instance reruns run after 1000 ms; the chain stops as soon as
                // the dialog is hidden or no scan is pending.
                handler.postDelayed(this, 1000L);
            }
        }
    }
}
