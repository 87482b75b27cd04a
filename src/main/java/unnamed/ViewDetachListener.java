/*
 * Dismisses a popup when the view it is bound to leaves its window; attaching does nothing beyond
 * a null check.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        WeakViewTarget weakViewTarget = (WeakViewTarget) HomeSaveCardLongPress.boundViews.get(view);
        if (weakViewTarget != null) {
            // The target is held weakly and may already have been collected, in which case nothing
            // happens.
            Object obj = weakViewTarget.viewRef.get();
            if (obj != null) {
                // Dismisses only if the active popup still belongs to this exact record, so a
                // newer popup for the same object, bound to another view, is kept.
                if (HomeSaveCardLongPress.activePopups.get(obj) == weakViewTarget) {
                    HomeSaveCardLongPress.dismissPopup(obj);
                }
            }
        }
    }
}
