/*
 * Holds a source sequence together with a key selector and a transform, and iterates by passing
 * itself to a new LazySequenceIterator, so every call to iterator gets its own iterator object.
 */
package unnamed;

import java.util.Iterator;

public final class PairSequence
implements ItemIterable {
    public final ItemIterable sequence;
    public final Transformer keySelector;
    public final Transformer transform;

    public PairSequence(ItemIterable itemIterable, Transformer transformer, Transformer transformer2) {
        this.sequence = itemIterable;
        this.keySelector = transformer;
        this.transform = transformer2;
    }

    @Override
    public final Iterator iterator() {
        return new LazySequenceIterator(this);
    }
}
