/*
 * Renders a bitmap behind a card-shaped frame and keeps its placement as scale percent, rotation
 * and permille offsets, which onDraw turns into a matrix on every frame. The setters clamp or
 * normalise their input and then call invalidate. One-finger drags update the offsets in
 * onTouchEvent, while pinches go to a ScaleGestureDetector whose listener is given this view.
 * onMeasure sizes the view from its width and the ratio, leaving room around the frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The background editor's preview: the whole image drawn around a frame of the card's aspect
 * ratio. Dragging moves the image (offsets in permille of the frame), pinching scales it within
 * 100..300%, and each scale change is reported to the callback.
 */
public final class MemberCardBackgroundView extends View {
    public final Bitmap bitmap;
    public final float ratio;
    public int scalePercent = 100;
    public int rotationDegrees;
    public int offsetXPermille;
    public int offsetYPermille;
    public Transformer onScalePercentChanged;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public MemberCardBackgroundView(Context context, Bitmap bitmap, float ratio) {
        super(context);
        this.bitmap = bitmap;
        this.ratio = ratio;
        framePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, so the frame line looks equally thick on any screen.
        framePaint.setStrokeWidth(2.0F * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFF1565C0);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, 0));
    }

    public final int getScalePercent() {
        return scalePercent;
    }

    public final void setScalePercent(int percent) {
        // Out-of-range input is clamped: 50 becomes 100 and 350 becomes 300.
        scalePercent = HookUtils.coerceInInt(percent, 100, 300);
        invalidate();
    }

    public final void setRotationDegrees(int degrees) {
        // Normalises negative input too: -90 gives ((-90 % 360) + 360) % 360 = 270.
        rotationDegrees = ((degrees % 360) + 360) % 360;
        invalidate();
    }

    public final void setOffsetXPermille(int permille) {
        offsetXPermille = permille;
        invalidate();
    }

    public final void setOffsetYPermille(int permille) {
        offsetYPermille = permille;
        invalidate();
    }

    public final Transformer getOnScalePercentChanged() {
        return onScalePercentChanged;
    }

    public final void setOnScalePercentChanged(Transformer callback) {
        onScalePercentChanged = callback;
    }

    /** The frame: 80% of the width, centred, with the card's ratio. */
    private RectF frame() {
        float width = getWidth() * 0.8F;
        // ratio is width over height; a 1000 px wide view with ratio 1.6 gives an 800x500 frame.
        float height = width / ratio;
        float left = (getWidth() - width) / 2.0F;
        float top = (getHeight() - height) / 2.0F;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the frame height times 1.6, so a width of 1000 with ratio 1.6 makes the
        // view 800 px tall around a 500 px frame.
        setMeasuredDimension(width, (int) (width * 0.8F / ratio * 1.6F));
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        RectF frame = frame();
        // At 90 or 270 degrees the bitmap's sides swap, so the cover scale uses the rotated size.
        boolean quarterTurn = rotationDegrees % 180 != 0;
        float imageWidth = quarterTurn ? bitmap.getHeight() : bitmap.getWidth();
        float imageHeight = quarterTurn ? bitmap.getWidth() : bitmap.getHeight();
        // max makes the image cover the whole frame at 100%: a 1000x1000 bitmap over an 800x500
        // frame gives 0.8, and 200% doubles that to 1.6.
        float scale = Math.max(frame.width() / imageWidth, frame.height() / imageHeight) * scalePercent / 100.0F;
        Matrix matrix = new Matrix();
        // Centring the bitmap on the origin first makes the rotation and the scale act around its
        // centre; the last translate puts it on the frame centre, shifted by the permille offsets.
        matrix.postTranslate(-bitmap.getWidth() / 2.0F, -bitmap.getHeight() / 2.0F);
        matrix.postRotate(rotationDegrees);
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() + offsetXPermille * frame.width() / 1000.0F, frame.centerY() + offsetYPermille * frame.height() / 1000.0F);
        imagePaint.setAlpha(255);
        canvas.drawBitmap(bitmap, matrix, imagePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking the drag away once a touch starts in the
            // preview.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            RectF frame = frame();
            // Finger movement becomes permille of the frame: 80 px across an 800 px frame adds
            // 100. Rounding on each event can drop very small moves.
            offsetXPermille += Math.round((event.getX() - lastX) * 1000.0F / frame.width());
            offsetYPermille += Math.round((event.getY() - lastY) * 1000.0F / frame.height());
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
