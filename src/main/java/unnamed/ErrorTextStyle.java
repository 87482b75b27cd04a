package unnamed;

import android.widget.TextView;

/**
 * Shows a text in the error colour when it reports a failure, else in the primary text colour.
 */
public final class ErrorTextStyle implements BinaryFunction {
    public final boolean failed;
    public final int mode;

    public ErrorTextStyle(boolean failed, int mode) {
        this.failed = failed;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object view, Object colors) {
        ThemeColors palette = (ThemeColors) colors;
        ((TextView) view).setTextColor(failed ? palette.errorColor : palette.primaryTextColor);
        return Unit.INSTANCE;
    }
}
