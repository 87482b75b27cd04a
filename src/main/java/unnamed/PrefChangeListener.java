package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Posts a task once after settings change, however many keys changed together.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler handler;
    public final Runnable task;

    public PrefChangeListener(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        handler.removeCallbacks(task);
        handler.post(task);
    }
}
