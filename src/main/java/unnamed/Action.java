package unnamed;

/** A settings action that a row of the settings screen runs. */
public interface Action {
    /**
     * Returns the action's result, which the caller may ignore.
     */
    Object invoke();
}
