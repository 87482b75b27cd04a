/*
 * Two fixed palettes of opaque ARGB colours, one for each system theme, all of them with alpha
 * 0xFF. The settings views read a palette by field name when their styles are applied.
 */
package unnamed;

/**
 * The colours of the module's own settings UI, one set for the light and one for the dark system
 * theme.
 */
public final class ThemeColors {
    /**
     * Arguments follow the constructor's order: near-black primary text, then grey secondary text,
     * blue accent, grey check mark, green success, red error, and light-grey track and
     * disabled-track fills.
     */
    public static final ThemeColors LIGHT = new ThemeColors(0xFF1F1F1F, 0xFF666666, 0xFF1565C0, 0xFF9E9E9E, 0xFF2E7D32, 0xFFC62828, 0xFFE3E8EF, 0xFFF1F1F1);
    /**
     * The dark palette keeps the same roles: light text, a lighter blue accent, softer green and
     * red, and dark fills for the track and disabled track.
     */
    public static final ThemeColors DARK = new ThemeColors(0xFFECECEC, 0xFFB0B0B0, 0xFF90CAF9, 0xFF757575, 0xFF81C784, 0xFFEF9A9A, 0xFF37404A, 0xFF2A2A2A);

    public final int primaryTextColor;
    public final int secondaryTextColor;
    public final int accentTextColor;
    public final int checkMarkColor;
    public final int successColor;
    public final int errorColor;
    public final int trackColor;
    public final int trackDisabledColor;

    public ThemeColors(int primaryTextColor, int secondaryTextColor, int accentTextColor, int checkMarkColor, int successColor, int errorColor,
            int trackColor, int trackDisabledColor) {
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentTextColor = accentTextColor;
        this.checkMarkColor = checkMarkColor;
        this.successColor = successColor;
        this.errorColor = errorColor;
        this.trackColor = trackColor;
        this.trackDisabledColor = trackDisabledColor;
    }
}
