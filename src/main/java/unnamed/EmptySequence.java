/*
 * A single shared empty sequence: iterating it yields nothing, and asking for an item at any index
 * returns this same empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements ItemIterable, IndexedSequence {
    /**
     * The one shared instance; getItem returns it for every index.
     */
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final ItemIterable getItem(int n) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
