/*
 * Wraps another supplier: it runs that supplier, then, if asked, finishes the activity unless it
 * is already finishing or destroyed, and returns Unit.
 */
package unnamed;

import android.app.Activity;

public final class FinishAfterTask implements ObjectSupplier {
    public final ObjectSupplier task;
    public final boolean finishWhenDone;
    public final Activity activity;

    public FinishAfterTask(ObjectSupplier objectSupplier, boolean finishWhenDone, Activity activity) {
        this.task = objectSupplier;
        this.finishWhenDone = finishWhenDone;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // The wrapped result is discarded, and an exception from it propagates and skips the
        // finish step.
        this.task.get();
        if (this.finishWhenDone) {
            Activity activity = this.activity;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
