/*
 * Abstract list base that routes AbstractList's size and remove(int) to the abstract elementCount
 * and removeAt. Subclasses must still supply get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * List whose size and removal are supplied by subclasses via elementCount/removeAt.
 */
public abstract class IndexedList extends AbstractList implements List, MutableMarker {

    public IndexedList() {
    }

    public IndexedList(int initialCapacity) {
    }

    /**
     * Declared final, so subclasses can change removal only through removeAt.
     */
    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public abstract Object removeAt(int index);
}
