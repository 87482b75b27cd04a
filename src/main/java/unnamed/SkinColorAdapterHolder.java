package unnamed;

/**
 * A settings switch's value, and what refreshes its row when a new image is bound.
 */
public final class SkinColorAdapterHolder {
    public boolean value;
    public Transformer binder;

    public final void setValue(boolean value) {
        this.value = value;
    }

    public final void bind(String uri) {
        // Until a binder is set, binding an image does nothing.
        if (binder != null) {
            binder.transform(uri);
        }
    }
}
