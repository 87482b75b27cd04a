package unnamed;

import java.util.Iterator;

/**
 * A sequence that starts from the seed that source gives and goes on with order applied to the
 * element before, until order gives null.
 */
public final class SortableFileSource implements ItemIterable {
    public final ObjectSupplier source;
    public final Transformer order;

    public SortableFileSource(ObjectSupplier source, Transformer order) {
        this.source = source;
        this.order = order;
    }

    @Override
    public final Iterator iterator() {
        // A new LazyIterator on each call, reading source and order from this instance.
        return new LazyIterator(this);
    }
}
