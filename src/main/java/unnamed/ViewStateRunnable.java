/*
 * Deferred view action that passes its stored view to ContentPositionHook.applyPosition or to
 * HomeCustomizeUtil.customize, according to the mode fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * Runs a view action selected by mode: 0 = "cache" position, 1 = "settled" position,
 * anything else = home customization (errors ignored).
 */
public final class ViewStateRunnable implements Runnable {
    public final View view;

    public final int mode;

    public ViewStateRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // The two position modes differ in both the tag string and the boolean passed to
                // applyPosition.
                ContentPositionHook.applyPosition(this.view, "cache", false);
                return;
            case 1:
                ContentPositionHook.applyPosition(this.view, "settled", true);
                return;
            default:
                // Any Throwable, Errors included, is swallowed, so a failed customization cannot
                // propagate out of run into the thread executing it.
                try {
                    HomeCustomizeUtil.customize(this.view);
                } catch (Throwable unused) {
                }
                return;
        }
    }
}
