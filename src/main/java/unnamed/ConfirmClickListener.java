/*
 * Dialog click handler that removes the module log file and toasts the outcome.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Deletes the module's log file once the user confirms.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public ConfirmClickListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean cleared;
        synchronized (LogStore.LOCK) {
            // Counts as cleared when the file is already gone or delete succeeds. Both calls run
            // under LogStore.LOCK, so they don't interleave with other code holding it.
            cleared = !LogStore.logFile(context).exists() || LogStore.logFile(context).delete();
        }
        Toast.makeText(context, cleared ? "\u65e5\u5fd7\u5df2\u6e05\u7406" : "\u90e8\u5206\u65e5\u5fd7\u6e05\u7406\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
