package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;

/** Click on the open-with button: opens its tagged path, turning a file into a Uri through the host's method. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Activity activity;
    public final Method uriMethod;
    public final int mode;

    public ClickDispatcher(Activity activity, Method uriMethod, int mode) {
        this.activity = activity;
        this.uriMethod = uriMethod;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an OpenWithButtonTag. A tag without text does nothing.
        String path = ((OpenWithButtonTag) view.getTag()).text;
        if (path == null) return;
        // Open failures are logged, so they never leave the click handler.
        try {
            OpenWithHelper.openFile(activity, path, new HookCallback(null, activity, uriMethod));
        } catch (Throwable t) {
            HookLog.warn("[OpenWithHelper] open failed: " + path + ": " + t);
        }
    }
}
