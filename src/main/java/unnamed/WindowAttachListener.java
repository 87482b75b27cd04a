/*
 * Ties a holder's cleanup callback to a view's window lifecycle. Attaching delegates to
 * AppHelpers.attachViewListener with the holder, action and view. Detaching runs the
 * ObjectSupplier stored in holder.value, if there is one, and then clears it, so a second detach
 * finds nothing to run.
 */
package unnamed;

import android.view.View;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final DialogHolder holder;
    public final BinaryFunction action;
    public final View view;

    public WindowAttachListener(DialogHolder dialogHolder, BinaryFunction binaryFunction, View view) {
        this.holder = dialogHolder;
        this.action = binaryFunction;
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.getClass();
        AppHelpers.attachViewListener(this.holder, this.action, this.view);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.getClass();
        // holder.value must be null or an ObjectSupplier, or this cast throws.
        ObjectSupplier objectSupplier = (ObjectSupplier) this.holder.value;
        if (objectSupplier != null) {
            objectSupplier.get();
        }
        this.holder.value = null;
    }
}
