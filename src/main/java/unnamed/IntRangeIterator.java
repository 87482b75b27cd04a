/*
 * Walks an int arithmetic progression by testing for equality with the precomputed last value
 * rather than comparing bounds, so it never steps past the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first, first + step, ... up to last; last is already aligned to the step.
 */
public final class IntRangeIterator implements Iterator, ReadOnlyMarker {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // An empty range, such as first 5, last 3, step 1, starts with hasNext false and next
        // parked on last (3).
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    public final int nextInt() {
        return (Integer) next();
    }

    @Override
    public final Object next() {
        int value = next;
        // Reaching last ends the walk without adding step, so next never overflows; on an empty
        // range the first call lands here with hasNext false and throws.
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
