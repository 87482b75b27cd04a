package unnamed;

/**
 * Marks a collection whose elements may be removed.
 */
public interface MutableMarker {
}
