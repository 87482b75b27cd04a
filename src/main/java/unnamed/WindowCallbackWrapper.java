/*
 * Wraps a window's existing Window.Callback. Every callback is passed straight through, and only
 * dispatchTouchEvent adds behavior. On each touch-down, if the focused view is a selectable
 * TextView and the touch lands outside that view's visible area, focus moves to the given root
 * layout and the text selection is removed before the event is forwarded. The window is used only
 * to read the current focus, and no mutable state is kept.
 */
package unnamed;

import android.graphics.Rect;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * delegate and callback are both set from the same constructor argument, so every method
     * forwards to one object.
     */
    public final Window.Callback delegate;
    public final LinearLayout rootLayout;
    public final Window.Callback callback;
    public final Window window;

    public WindowCallbackWrapper(Window.Callback callback, Window window, LinearLayout linearLayout) {
        this.delegate = callback;
        this.window = window;
        this.rootLayout = linearLayout;
        this.callback = callback;
    }

    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.callback.dispatchGenericMotionEvent(motionEvent);
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyEvent(keyEvent);
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyShortcutEvent(keyEvent);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.callback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        TextView textView;
        motionEvent.getClass();
        // Only the down event is checked, so a gesture is judged by where it starts, and move or
        // up events never clear a selection.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a touch outside a selectable text view clears its selection
            View currentFocus = this.window.getCurrentFocus();
            if (currentFocus instanceof TextView) {
                textView = (TextView) currentFocus;
            } else {
                textView = null;
            }
            // Non-selectable text views, other focused views, and no focus at all all skip the
            // clearing step.
            if (textView != null && textView.isTextSelectable()) {
                Rect rect = new Rect();
                // getGlobalVisibleRect yields the view's visible area in window coordinates, the
                // same space as the event's x and y here.
                textView.getGlobalVisibleRect(rect);
                // Example: with the text visible at left 0, top 100, right 500, bottom 300, a
                // touch at (200, 400) falls outside and clears the selection, while a touch at
                // (200, 150) leaves it alone.
                if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    // Moving focus to the root layout takes it away from the text view; this only
                    // works if that layout can take focus.
                    this.rootLayout.requestFocus();
                    CharSequence text = textView.getText();
                    // Only Spannable text can carry a selection span, so plain text is left as it
                    // is.
                    Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
                    if (spannable != null) {
                        Selection.removeSelection(spannable);
                    }
                }
            }
        }
        // The event is always forwarded, including a down that just cleared a selection, so the
        // view under the finger still receives it.
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.callback.dispatchTrackballEvent(motionEvent);
    }

    public final void onActionModeFinished(ActionMode actionMode) {
        this.callback.onActionModeFinished(actionMode);
    }

    public final void onActionModeStarted(ActionMode actionMode) {
        this.callback.onActionModeStarted(actionMode);
    }

    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    public final boolean onCreatePanelMenu(int i, Menu menu) {
        // Calling getClass throws NullPointerException for a null menu before anything is
        // forwarded, and the other menu methods below do the same.
        menu.getClass();
        return this.callback.onCreatePanelMenu(i, menu);
    }

    public final View onCreatePanelView(int i) {
        return this.callback.onCreatePanelView(i);
    }

    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        menuItem.getClass();
        return this.callback.onMenuItemSelected(i, menuItem);
    }

    public final boolean onMenuOpened(int i, Menu menu) {
        menu.getClass();
        return this.callback.onMenuOpened(i, menu);
    }

    public final void onPanelClosed(int i, Menu menu) {
        menu.getClass();
        this.callback.onPanelClosed(i, menu);
    }

    public final boolean onPreparePanel(int i, View view, Menu menu) {
        menu.getClass();
        return this.callback.onPreparePanel(i, view, menu);
    }

    public final boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.callback.onWindowAttributesChanged(layoutParams);
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    /**
     * This overload and the one taking a type integer both forward unchanged, so the wrapped
     * callback decides which action mode, if any, is started.
     */
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.callback.onWindowStartingActionMode(callback);
    }

    /**
     * The overload that takes a SearchEvent is forwarded separately from the no-argument one, so
     * both paths reach the wrapped callback.
     */
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.callback.onSearchRequested(searchEvent);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.callback.onWindowStartingActionMode(callback, i);
    }
}
