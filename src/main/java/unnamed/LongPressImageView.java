/*
 * Draws a bitmap fitted inside the view, with a zoom and pan offsets that onDraw reads on every
 * frame. onTouchEvent passes every event to a scale detector and a gesture detector, whose
 * listeners are given this view, and then handles one-finger drags itself. After a drag,
 * applyTransform clamps the offsets before the view is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The member card background preview: a pinch zooms around the fingers, one finger pans the
 * zoomed picture, a double tap resets it and a long press runs its action.
 */
public final class LongPressImageView extends View {
    public final Bitmap bitmap;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    private ObjectSupplier onLongPress;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float lastX;
    private float lastY;

    public LongPressImageView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, 1));
        gestureDetector = new GestureDetector(context, new DoubleTapResetListener(this));
    }

    public final ObjectSupplier getOnLongPress() {
        return onLongPress;
    }

    public final void setOnLongPress(ObjectSupplier action) {
        onLongPress = action;
    }

    /** Keeps the zoomed picture over the view: the offsets stay within what the zoom adds. */
    public final void applyTransform() {
        // At scale 1 the bound is 0, so an unzoomed picture cannot be dragged; at scale 2 in a 400
        // px wide view, offsetX may range over -200..200.
        float maxX = (scale - 1.0f) * getWidth() / 2.0f;
        float maxY = (scale - 1.0f) * getHeight() / 2.0f;
        offsetX = HookUtils.coerceInFloat(offsetX, -maxX, maxX);
        offsetY = HookUtils.coerceInFloat(offsetY, -maxY, maxY);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Fits the whole bitmap inside the view with the smaller of the two ratios, then
        // multiplies by the zoom; a 1000x500 bitmap in a 500x500 view gives 0.5 at scale 1.
        float fit = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight()) * scale;
        Matrix matrix = new Matrix();
        // The order matters: the bitmap is centred on the origin, scaled there, and then its
        // centre is moved to the view centre plus the pan offset.
        matrix.postTranslate(-bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f);
        matrix.postScale(fit, fit);
        matrix.postTranslate(getWidth() / 2.0f + offsetX, getHeight() / 2.0f + offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The picture pans only with a single pointer and no pinch in progress, so a pinch's
        // finger motion does not also move it.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            offsetX += event.getX() - lastX;
            offsetY += event.getY() - lastY;
            applyTransform();
            invalidate();
        }
        // The position is stored on every event, including the down, so the first move is measured
        // from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
