package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

/**
 * Redraws the DexKit status dialog each second while a scan runs and the dialog shows.
 */
public final class DexKitStatusRefresher implements Runnable {
    public final DialogHolder dialogRef;
    public final Context context;
    public final LinearLayout layout;
    public final int spacing;
    public final Handler handler;

    public DexKitStatusRefresher(DialogHolder dialogRef, Context context, LinearLayout layout, int spacing, Handler handler) {
        this.dialogRef = dialogRef;
        this.context = context;
        this.layout = layout;
        this.spacing = spacing;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (((AlertDialog) dialogRef.value).isShowing()) {
            HookUtils.renderDexKitTargets(context, layout);
            if (AppHelpers.hasPendingScan(context)) {
                handler.postDelayed(this, 1000L);
            }
        }
    }
}
