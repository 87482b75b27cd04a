package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reveals a host view once its image is loaded: the view fades in and its activity's entry goes.
 */
public final class AnimHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys keep a finished activity from being held here.
     */
    public static final Map animations = new WeakHashMap();

    /**
     * The entry is removed even for a finishing activity, so nothing stays pending. The 200 ms
     * fade to full alpha runs only while the activity is alive.
     */
    public static void animateTarget(ImageLoadTarget target, Activity activity) {
        animations.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            target.container.animate().alpha(1.0F).setDuration(200L).start();
        }
    }
}
