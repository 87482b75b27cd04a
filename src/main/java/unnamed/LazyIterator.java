/*
 * Walks a sequence held in a SortableFileSource, producing each element only when hasNext or next
 * asks for it. A null from the seed or from a step ends the walk, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Computes each element on demand from the previous one.
// state: -2 = not started, -1 = next element pending, 0 = exhausted, 1 = element ready
public final class LazyIterator implements Iterator, ReadOnlyMarker {
    /**
     * Reads the seed from source.get() and later elements from order.transform(previous).
     */
    public final SortableFileSource sequence;
    public Object current;
    public int state;

    public LazyIterator(SortableFileSource sortableFileSource) {
        sequence = sortableFileSource;
        state = -2;
    }

    public final void computeNext() {
        Object obj;
        int result = state;
        // The first call reads the seed, casting source to SwitchTask2; later calls step from
        // current.
        if (result == -2) {
            obj = ((SwitchTask2) sequence.source).get();
        } else {
            obj = sequence.order.transform(current);
        }
        this.current = obj;
        // Example: seed A with transform(A) returning null gives state 1, then 0, yielding just A.
        state = obj == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        int result = state;
        if (result < 0) {
            computeNext();
        }
        result = state;
        return result == 1;
    }

    @Override
    public Object next() {
        int result = state;
        if (result < 0) {
            computeNext();
        }
        result = state;
        if (result == 0) {
            throw new NoSuchElementException();
        } else {
            Object obj = current;
            // Setting -1 makes the next hasNext or next compute the following element from the one
            // just returned.
            result = -1;
            state = result;
            return obj;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
