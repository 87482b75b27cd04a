package unnamed;

/**
 * The string literals that mark the host classes whose two-callback methods are looked up. None is
 * known for the hosts here.
 */
public final class CallbackStrings {
    /**
     * Empty, so a lookup over these strings finds no class.
     */
    public static final Iterable values = EmptyList.INSTANCE;
}
