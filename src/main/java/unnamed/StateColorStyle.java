package unnamed;

import android.widget.TextView;

/**
 * Colours a DexKit target's state label: success, failure, or the accent while scanning.
 */
public final class StateColorStyle implements BinaryFunction {
    public final int mode;
    public final DexKitTarget target;

    public StateColorStyle(int mode, DexKitTarget target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object view, Object colors) {
        ThemeColors palette = (ThemeColors) colors;
        // target.state must not be null.
        String state = target.state;
        ((TextView) view).setTextColor(state.equals("success") ? palette.successColor
                : state.equals("error") || state.equals("not_found") ? palette.errorColor
                : state.equals("scanning") ? palette.accentTextColor : palette.secondaryTextColor);
        return Unit.INSTANCE;
    }
}
