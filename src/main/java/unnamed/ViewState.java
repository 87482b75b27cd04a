/*
 * Per-View mutable record; only view is set at construction, and tag, state and pendingValue start
 * as null, 0 and null.
 */
package unnamed;

import android.view.View;

/** 与单个 View 关联的可变状态。 */
public final class ViewState {

    public final View view;

    public Object tag;

    public int state;

    public Object pendingValue;

    public ViewState(View view) {
        this.view = view;
    }
}
