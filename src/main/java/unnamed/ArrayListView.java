/*
 * Presents an array as a read-only, fixed-size list. get reads the array slot directly and size is
 * the array's length, so later writes to the array show through the list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size list view of an array.
 */
public final class ArrayListView extends AbstractList implements RandomAccess {
    public final Object[] items;

    public ArrayListView(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }
}
