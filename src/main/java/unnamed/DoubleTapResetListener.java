/*
 * Gesture callbacks for a LongPressImageView: a double tap resets its zoom and pan, and a long
 * press calls the view's optional supplier.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapResetListener extends GestureDetector.SimpleOnGestureListener {
    public final LongPressImageView view;

    public DoubleTapResetListener(LongPressImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // getClass() here only serves as a null check, throwing NullPointerException if the event
        // is null.
        motionEvent.getClass();
        this.view.scale = 1.0f;
        this.view.offsetX = 0.0f;
        this.view.offsetY = 0.0f;
        // Redraws the view with scale 1 and zero offsets, which undoes any pinch or drag.
        this.view.invalidate();
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Returning true claims the down event, so the detector goes on to see the rest of the
        // gesture.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        motionEvent.getClass();
        ObjectSupplier supplier = this.view.getOnLongPress();
        // When no supplier is set, a long press does nothing.
        if (supplier != null) {
            supplier.get();
        }
    }
}
