package unnamed;

/**
 * Marks a read-only collection or iterator: one that a mutating call must not treat as mutable.
 */
public interface ReadOnlyMarker {
}
