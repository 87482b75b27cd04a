/*
 * Lazy sequence wrapper that holds a source, a flag and a transform; each iterator() call builds a
 * new LazySequenceIterator from this object, so iteration can start over.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedSequence implements ItemIterable {
    public final ItemIterable source;
    public final boolean flag;
    public final Transformer transform;

    public WrappedSequence(ItemIterable source, boolean flag, Transformer transform) {
        this.source = source;
        this.flag = flag;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new LazySequenceIterator(this);
    }
}
