package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the "About me" content at its place on each frame while the page settles.
 */
public final class AboutMePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;

    public AboutMePreDrawListener(View view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        ContentPositionHook.applyPosition(view, "pre-draw", false);
        // Returning true lets every frame draw. The listener repositions the content and never
        // cancels a draw.
        return true;
    }
}
