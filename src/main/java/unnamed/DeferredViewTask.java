package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the page has settled, stops following each frame and places the content a last time.
 */
public final class DeferredViewTask implements Runnable {
    public final View view;
    public final DialogHolder listenerHolder;
    public final int kind;

    public DeferredViewTask(View view, DialogHolder listenerHolder, int kind) {
        this.view = view;
        this.listenerHolder = listenerHolder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The holder is cleared after removal, so a second run skips removal yet still places the
        // content again.
        if (listenerHolder.value != null) {
            view.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listenerHolder.value);
            listenerHolder.value = null;
        }
        ContentPositionHook.applyPosition(view, "settled", true);
    }
}
