package unnamed;

/**
 * A class name that DexKit gave.
 */
public final class DexClassName {
    public final String value;

    public DexClassName(String value) {
        this.value = value;
    }
}
