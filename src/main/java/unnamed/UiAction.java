package unnamed;

import android.content.res.ColorStateList;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The styles of the settings views by mode, applied again whenever the theme may have changed:
 * slider values and the scale label in the accent colour, seek bars and switches tinted, the
 * divider filled, titles in the primary and the rest in the secondary text colour. Also the errors
 * that the helpers throw.
 */
public final class UiAction implements BinaryFunction {
    public final int mode;

    public UiAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object view, Object colors) {
        ThemeColors palette = (ThemeColors) colors;
        // Each mode expects its own view type, and a mismatched view fails with
        // ClassCastException. Unlisted modes take a TextView.
        switch (mode) {
            case 8:
            case 12:
                ((TextView) view).setTextColor(palette.accentTextColor);
                break;
            case 11:
            case 17:
                HookUtils.tintSeekBar((SeekBar) view, palette);
                break;
            case 13:
                ((Switch) view).setThumbTintList(ColorStateList.valueOf(palette.accentTextColor));
                ((Switch) view).setTrackTintList(ColorStateList.valueOf(palette.trackColor));
                break;
            // The divider from Utilities.createDivider uses mode 28.
            case 28:
                ((android.view.View) view).setBackgroundColor(palette.trackColor);
                break;
            case 10:
            case 15:
            case 18:
            case 26:
            case 27:
            case 29:
                ((TextView) view).setTextColor(palette.primaryTextColor);
                break;
            default:
                ((TextView) view).setTextColor(palette.secondaryTextColor);
                break;
        }
        return Unit.INSTANCE;
    }

    public static void throwNoWhenBranchMatched() {
        // Always throws and never returns normally.
        throw new IllegalStateException("No when-branch matched");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentJoined(String a, String b, String c, String d, String e) {
        // The five parts are joined in order, with no separators.
        throw new IllegalArgumentException(a + b + c + d + e);
    }
}
