package unnamed;

/**
 * A DexKit target resolved from the cache: value is the method.
 */
public final class FoundResult extends HookUtils {
    public final Object value;

    public FoundResult(Object value) {
        this.value = value;
    }
}
