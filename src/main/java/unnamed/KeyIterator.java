package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the map's keys (kind 1) or values (any other kind) in order; remove drops the last one
 * given from the map.
 */
public final class KeyIterator implements Iterator, MutableMarker {
    public final OrderedHashMap map;
    public final int kind;
    public int index;
    public int lastIndex = -1;

    public KeyIterator(OrderedHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        // Reads the map's live size, so removals shrink the range at once.
        return index < map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return kind == 1 ? map.keys[lastIndex] : map.values != null ? map.values[lastIndex] : null;
    }

    @Override
    public final void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        // After this, index steps back to lastIndex, which then holds the following entry once
        // removeAt has closed the gap.
        map.removeAt(lastIndex);
        index = lastIndex;
        // A second remove without a next() in between throws.
        lastIndex = -1;
    }
}
