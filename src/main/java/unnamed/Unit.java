package unnamed;

/**
 * The one value of a call that gives nothing back.
 */
public final class Unit {
    /**
     * The only instance, and it carries no state.
     */
    public static final Unit INSTANCE = new Unit();
}
