package unnamed;

import android.app.Activity;

import java.lang.ref.Reference;

/**
 * Clears the host's pending state; when the result is true and the activity is still the
 * host's current one, stores the flag and posts a loader run on the host's handler.
 */
public final class ResumeCallback implements Transformer {
    public final boolean flag;
    public final ChainInfoThemeHooks host;
    public final Activity activity;

    public final ClassLoader classLoader;

    public ResumeCallback(ChainInfoThemeHooks host, Activity activity, boolean flag, ClassLoader classLoader) {
        this.host = host;
        this.activity = activity;
        this.flag = flag;
        this.classLoader = classLoader;
    }

    @Override
    public final Object transform(Object obj) {
        // obj must be a non-null Boolean, otherwise this line throws.
        boolean convert = ((Boolean) obj).booleanValue();
        // pending is cleared for every result, even when nothing is posted.
        this.host.pending = false;
        Reference weak = this.host.activityRef;
        Activity resumed = weak != null ? (Activity) weak.get() : null;
        // The check is by identity. If the reference was cleared or the current activity has
        // changed, the result is stale and is dropped.
        if (resumed == this.activity && convert) {
            this.host.flag = this.flag;
            this.host.waiting = false;
            this.host.handler.post(new LoaderRunnable(this.host, this.classLoader, 1));
        }
        return Unit.INSTANCE;
    }
}
