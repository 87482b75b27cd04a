/*
 * Long counterpart of the int range walk: it stops on equality with last, so the final step is
 * never added and the counter cannot overflow.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first, first + step, ... up to last; last is already aligned to the step.
 */
public final class LongProgressionIterator implements Iterator, ReadOnlyMarker {
    public final long last;
    public final long step;
    public boolean hasNext;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.last = last;
        this.step = step;
        // The sign of step decides emptiness: step -2 from 10 to 4 is non-empty and yields 10, 8,
        // 6, 4.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        long value = next;
        // On an empty range next already equals last with hasNext false, so the first call throws.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
