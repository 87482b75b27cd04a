package unnamed;

/** The value text of the home limit sliders: 25 the recent items, 26 the save projects. */
public final class IntSetter implements Transformer {
    public final int mode;

    public IntSetter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object transform(Object value) {
        // Mode 25 gets the 条 unit; every other mode gets 个.
        return value + (mode == 25 ? " 条" : " 个");
    }
}
