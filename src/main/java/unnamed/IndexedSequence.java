package unnamed;

/**
 * A sequence that can give the sequence of its items from index n on.
 */
public interface IndexedSequence {
    ItemIterable getItem(int n);
}
