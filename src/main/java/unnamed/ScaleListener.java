/*
 * Turns pinch gestures into changes on the target view chosen by mode. In the percentage branch
 * the stored integer is multiplied by each event's factor and rounded. In the zoom branch the
 * float scale is multiplied and clamped, and the offsets are moved so the point under the fingers
 * stays in place.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Mode 0 drives the background editor's percentage; every other mode zooms and pans the preview.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int mode;
    public final View target;

    public ScaleListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor;
        boolean z = true;
        switch (this.mode) {
            case 0:
                // The target must really be this view type for the mode, or the cast throws
                // ClassCastException.
                MemberCardBackgroundView scalableView = (MemberCardBackgroundView) this.target;
                float scalePercent = scalableView.getScalePercent();
                scaleFactor = detector.getScaleFactor();
                float f = scalePercent * scaleFactor;
                if (!Float.isNaN(f)) {
                    // Each event's product is rounded before storing. For example, 100 at factor
                    // 1.014 becomes 101, but 100 at factor 1.004 stays 100, so slow pinches may
                    // not move the value.
                    int round = Math.round(f);
                    scalableView.setScalePercent(round);
                    Transformer onScalePercentChanged = scalableView.getOnScalePercentChanged();
                    if (onScalePercentChanged != null) {
                        // The listener receives the value read back from the view, not the local
                        // rounded number.
                        onScalePercentChanged.transform(Integer.valueOf(scalableView.getScalePercent()));
                    }
                } else {
                    UiAction.throwIllegalArgument("Cannot round NaN value.");
                    // Returning false tells the detector the event was not handled, so it keeps
                    // accumulating the factor instead of resetting it.
                    z = false;
                }
                return z;
            default:
                LongPressImageView zoomableView = (LongPressImageView) this.target;
                float f2 = zoomableView.scale;
                scaleFactor = detector.getScaleFactor();
                // The scale is clamped to 1 to 6: scale 5 at factor 1.5 gives 7.5, stored as 6. At
                // either limit the result equals the old scale, and the whole update is skipped.
                float coerceInFloat = HookUtils.coerceInFloat(f2 * scaleFactor, 1.0f, 6.0f);
                if (coerceInFloat != f2) {
                    // Keeps the point under the fingers fixed. Example: width 1000 gives centre
                    // 500; focus 700 gives offset 200; offsetX 0 with ratio 1.5 becomes 200 -
                    // 200 * 1.5 = -100.
                    float f3 = coerceInFloat / f2;
                    float width = zoomableView.getWidth() / 2.0f;
                    float height = zoomableView.getHeight() / 2.0f;
                    float focusX = detector.getFocusX() - width;
                    zoomableView.offsetX = focusX - ((focusX - zoomableView.offsetX) * f3);
                    float focusY = detector.getFocusY() - height;
                    zoomableView.offsetY = focusY - ((focusY - zoomableView.offsetY) * f3);
                    zoomableView.scale = coerceInFloat;
                    // Offsets and scale are written first, then applied to the view and redrawn.
                    zoomableView.applyTransform();
                    zoomableView.invalidate();
                }
                // This branch returns true even when clamped, so each event's factor is measured
                // from the previous event.
                return z;
        }
    }
}
