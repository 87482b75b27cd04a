/*
 * Array adapter whose CheckedTextView rows get styling and an attach-state listener once, when
 * each row view is first created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

public final class CheckedTextAdapter extends ArrayAdapter {
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        viewGroup.getClass();
        View itemView = super.getView(i, view, viewGroup);
        itemView.getClass();
        // Only freshly built rows (no convertView) are set up, so recycled rows are not styled or
        // given a listener twice.
        if (view == null) {
            View view2 = (CheckedTextView) itemView;
            FeatureRule waitForRootViewOrNull = new FeatureRule(26);
            DialogHolder handler = new DialogHolder();
            AppHelpers.applyStyle(waitForRootViewOrNull, view2);
            view2.addOnAttachStateChangeListener(new WindowAttachListener(handler, waitForRootViewOrNull, view2));
            // A view that is already attached has missed the attach callback, so the same setup
            // runs at once.
            if (view2.isAttachedToWindow()) {
                AppHelpers.attachViewListener(handler, waitForRootViewOrNull, view2);
            }
        }
        return itemView;
    }

    public CheckedTextAdapter(Context context, int i, List list) {
        super(context, i, list);
    }
}
