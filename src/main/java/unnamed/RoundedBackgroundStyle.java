package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * A rounded fill behind a button or label: kind 2 (pick) in the accent colour with white text,
 * kind 4 (clear) with error-coloured text, the others in the track colour with primary text.
 */
public final class RoundedBackgroundStyle implements BinaryFunction {
    public final float density;
    public final int kind;

    public RoundedBackgroundStyle(float density, int kind) {
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object view, Object colors) {
        ThemeColors palette = (ThemeColors) colors;
        TextView text = (TextView) view;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8.0F * density);
        background.setColor(kind == 2 ? palette.accentTextColor : palette.trackColor);
        text.setBackground(background);
        text.setTextColor(kind == 2 ? 0xFFFFFFFF : kind == 4 ? palette.errorColor : palette.primaryTextColor);
        return Unit.INSTANCE;
    }
}
