/*
 * Transformer whose callback hands a TextView to a shared DialogHolder, so code holding that
 * holder can reach the view later.
 */
package unnamed;

import android.widget.TextView;

/**
 * Callback that stores the TextView it is given into holder.value and returns Unit.INSTANCE.
 */
public final class TextViewBinder implements Transformer {
    public final int classId;
    public final DialogHolder holder;

    public TextViewBinder(DialogHolder holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A non-TextView argument fails this cast with ClassCastException before the holder is
        // touched.
        TextView textView = (TextView) obj;
        // Every classId, 0 or otherwise, takes the same assignment.
        switch (this.classId) {
            case 0:
                this.holder.value = textView;
                return unit;
            default:
                this.holder.value = textView;
                return unit;
        }
    }
}
