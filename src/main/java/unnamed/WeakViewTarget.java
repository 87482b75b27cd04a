/*
 * Holds three views only through weak references, so they can still be collected, alongside a
 * type, an enabled flag, a callback and a mutable handled flag.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewTarget {
    public boolean handled;
    public final int type;
    public final boolean enabled;
    public final SaveCardLongPressMembers callback;
    public final WeakReference viewRef;
    public final WeakReference secondViewRef;
    public final WeakReference thirdViewRef;

    public WeakViewTarget(View view, View view2, View view3, int type, boolean enabled, SaveCardLongPressMembers callback) {
        this.type = type;
        this.enabled = enabled;
        this.callback = callback;
        // Each get() can return null once its view is collected, so every read needs a null check.
        viewRef = new WeakReference(view);
        secondViewRef = new WeakReference(view2);
        thirdViewRef = new WeakReference(view3);
    }
}
