/*
 * Adapts an ObjectSupplier to Runnable for posting, discarding whatever value the supplier
 * returns.
 */
package unnamed;

/**
 * Runs an action when posted.
 */
public final class ActionRunnable implements Runnable {
    public final ObjectSupplier action;

    public ActionRunnable(ObjectSupplier action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.get();
    }
}
