/*
 * Each click adds 90 degrees to the preview's current rotation, so four clicks make a full turn
 * back to the starting angle.
 */
package unnamed;

import android.view.View;

/**
 * Kind 2 turns the background preview a quarter turn clockwise.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final MemberCardBackgroundView imageView;

    public ClickAction(int kind, MemberCardBackgroundView imageView) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        imageView.setRotationDegrees(imageView.rotationDegrees + 90);
    }
}
