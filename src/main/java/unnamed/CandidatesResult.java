package unnamed;

/**
 * A DexKit target not resolved yet: the caller runs its query.
 */
public final class CandidatesResult extends HookUtils {
    /**
     * A single shared marker with no state of its own.
     */
    public static final CandidatesResult INSTANCE = new CandidatesResult();
}
