/*
 * A FrameLayout that wraps a scroll target, a header, content and a bottom bar. After each normal
 * layout pass it reads an offset from the scroll target through a reflected getter, and if the
 * target's scrollY is beyond the header height minus that offset, it resets the scroll to zero
 * through a reflected setter.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class ScrollClampLayout extends FrameLayout {
    public final ReflectionHandles handles;
    public final ViewGroup scrollTarget;
    public final View header;
    public final View content;
    public final FrameLayout bottomBar;
    public final Rect tempRect;

    public ScrollClampLayout(ReflectionHandles reflectionHandles, ViewGroup viewGroup, View view, View view2, FrameLayout frameLayout) {
        // The layout takes its context from the scroll target, so it must be built with a non-null
        // target.
        super(viewGroup.getContext());
        this.handles = reflectionHandles;
        this.scrollTarget = viewGroup;
        this.header = view;
        this.content = view2;
        this.bottomBar = frameLayout;
        this.tempRect = new Rect();
    }

    @Override
    public final void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        try {
            super.onLayout(bl, n, n2, n3, n4);
            ReflectionHandles handles = this.handles;
            Method getter = handles.getter;
            Object object = getter.invoke(this.scrollTarget, (Object[]) null);
            // The reflected getter must return an Integer; any other type fails the cast and is
            // rethrown.
            int offset = (Integer) object;
            int scrollY = this.scrollTarget.getScrollY();
            // Example: a header 300 px tall with an offset of 120 gives a limit of 180, so a
            // scrollY of 200 triggers the reset; a negative limit is treated as 0, so any positive
            // scroll then resets.
            int maxScroll = this.header.getMeasuredHeight() - offset;
            Integer zero = 0;
            // Clamp the scroll position back to the top once it exceeds the header's scrollable range
            if (scrollY > (maxScroll < 0 ? 0 : maxScroll)) {
                handles.setter.invoke(this.scrollTarget, zero, zero, null);
            }
        } catch (Throwable thrown) {
            // Reflection failures are rethrown without wrapping, so an error inside the reflected
            // method surfaces as InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable escape onLayout, which declares none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
