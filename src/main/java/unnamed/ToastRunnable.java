/*
 * Shows a toast when run, so it can be posted to run later on a thread with a Looper, which
 * Toast.makeText needs.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final String message;

    public ToastRunnable(int mode, Context context, String message) {
        this.mode = mode;
        this.context = context;
        this.message = message;
    }

    public final void run() {
        Context context = this.context;
        // Mode 0 shows the message for a long duration and mode 1 for a short one. Any other mode
        // shows it for a short duration after a fixed prefix.
        switch (this.mode) {
            case 0:
                Toast.makeText(context, this.message, Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(context, this.message, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(context, "下载目录不可用，任务已阻止：" + this.message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
