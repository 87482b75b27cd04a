package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Stops a dialog's refresh loop when the dialog goes.
 */
public final class DismissRemoveCallbackListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable refresher;
    public final int kind;

    public DismissRemoveCallbackListener(Handler handler, Runnable refresher, int kind) {
        this.handler = handler;
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(refresher);
    }
}
