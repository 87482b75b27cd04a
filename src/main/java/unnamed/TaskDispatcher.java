package unnamed;

import android.app.Dialog;

/**
 * Dismisses the host dialog it is given; anything else, such as a failure, is logged.
 */
public final class TaskDispatcher implements Transformer {
    public final Object owner;

    public TaskDispatcher(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object transform(Object value) {
        // Only a Dialog is dismissed. Any other value, null included, is logged under the owner's
        // class name.
        if (value instanceof Dialog) {
            ((Dialog) value).dismiss();
        } else {
            HookLog.warn("[" + owner.getClass().getSimpleName() + "] " + value);
        }
        return Unit.INSTANCE;
    }
}
