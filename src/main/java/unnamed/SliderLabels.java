package unnamed;

/** The value texts of the settings sliders. */
public final class SliderLabels {
    public static final SliderLabels INSTANCE = new SliderLabels();

    /** The my-page content offset, signed, in dp. */
    public final Object myPageContentOffset(Object value) {
        int offset = (Integer) value;
        // Positive values get a plus sign: 8 gives "+8 dp", -4 gives "-4 dp" and 0 gives "0 dp".
        return (offset > 0 ? "+" : "") + offset + " dp";
    }
}
