package unnamed;

/**
 * A DexKit target that cannot be resolved: DexKit is off, or the target was looked for already and
 * not found.
 */
public final class UnavailableResult extends HookUtils {
    /**
     * A single shared instance that callers can compare by identity.
     */
    public static final UnavailableResult INSTANCE = new UnavailableResult();
}
