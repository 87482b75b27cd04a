package unnamed;

/**
 * A class name that DexKit gave.
 */
public final class TextKey {
    public final String value;

    public TextKey(String value) {
        this.value = value;
    }
}
