package unnamed;

/**
 * A property read before it was set.
 */
public final class LateinitException extends RuntimeException {
    public LateinitException(String message) {
        // Unchecked, so readers of such a property need not declare it.
        super(message);
    }
}
