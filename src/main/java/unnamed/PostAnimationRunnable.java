/*
 * Runnable that calls AnimHelper.animateTarget for an image target in an activity, either at once
 * or one frame later. The (target, activity) constructor always produces the deferring mode 1.
 * Modes 0 and 2 both animate immediately when run.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Runs AnimHelper.animateTarget for the target; mode=1 first reposts itself as mode=2
 * on the container's next animation frame.
 */
public final class PostAnimationRunnable implements Runnable {
    public final Activity activity;
    public final ImageLoadTarget target;

    public final int mode;

    public PostAnimationRunnable(ImageLoadTarget target, Activity activity) {
        this.mode = 1;
        this.target = target;
        this.activity = activity;
    }

    public PostAnimationRunnable(Activity activity, ImageLoadTarget target, int mode) {
        Handler handler;
        this.mode = mode;
        switch (mode) {
            case 2:
                break;
            default:
                handler = AnimHelper.handler;
                break;
        }
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void run() {
            int mode = this.mode;
            ImageLoadTarget target = this.target;
            Activity activity = this.activity;
            switch (mode) {
                case 0:
                    Handler handler = AnimHelper.handler;
                    AnimHelper.animateTarget(target, activity);
                    break;
                case 1:
                    // The new instance runs in the container's next display frame rather than now;
                    // target.container must be non-null here.
                    target.container.postOnAnimation(new PostAnimationRunnable(activity, target, 2));
                    break;
                default:
                    AnimHelper.animateTarget(target, activity);
                    break;
            }
            return;
    }
}
