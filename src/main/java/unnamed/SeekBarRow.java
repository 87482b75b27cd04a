package unnamed;

import android.widget.LinearLayout;

/**
 * A titled slider row and the supplier of its current value.
 */
public final class SeekBarRow {
    public final LinearLayout row;
    public final ObjectSupplier valueProvider;

    public SeekBarRow(LinearLayout row, ObjectSupplier valueProvider) {
        this.row = row;
        this.valueProvider = valueProvider;
    }
}
