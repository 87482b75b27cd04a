/*
 * Shows a long toast that reports how a settings import ended, picked from the two flags.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user how a settings import ended.
 */
public final class ModuleSettingsToast implements Runnable {
    public final Context context;
    public final boolean saved;
    public final boolean redirectActive;

    public ModuleSettingsToast(Context context, boolean saved, boolean redirectActive) {
        this.context = context;
        this.saved = saved;
        this.redirectActive = redirectActive;
    }

    @Override
    public final void run() {
        // When saved is false, the failure text is shown whatever redirectActive is; otherwise
        // redirectActive picks one of the two success texts.
        String text = !saved ? "\u6a21\u5757\u8bbe\u7f6e\u5bfc\u5165\u5931\u8d25"
                : redirectActive ? "\u6a21\u5757\u8bbe\u7f6e\u5df2\u5bfc\u5165\uff0c\u91cd\u542f\u7f51\u76d8\u540e\u751f\u6548"
                : "\u6a21\u5757\u8bbe\u7f6e\u5df2\u5bfc\u5165\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u5b58\u50a8\u76ee\u5f55";
        // Toast.makeText needs a thread with a Looper, such as the main thread.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
