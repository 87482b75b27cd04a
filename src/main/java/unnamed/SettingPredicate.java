package unnamed;

/**
 * Throws the argument and state errors of the helpers.
 */
public final class SettingPredicate {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
