package unnamed;

import java.util.ArrayList;

/**
 * Keys and values in insertion order, each key once. EMPTY_MAP is read-only: changing it throws.
 */
public final class OrderedHashMap {
    public static final OrderedHashMap EMPTY_MAP = new OrderedHashMap(0, true);
    public final ArrayList keys;
    public final ArrayList values;
    public final boolean readOnly;
    public int size;

    public OrderedHashMap(int capacity) {
        this(capacity, false);
    }

    private OrderedHashMap(int capacity, boolean readOnly) {
        this.keys = new ArrayList(capacity);
        this.values = new ArrayList(capacity);
        this.readOnly = readOnly;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of a new key, or -index - 1 when the key is present already. */
    public final int addKey(Object key) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        keys.add(key);
        values.add(null);
        return size++;
    }

    public final int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void removeAt(int index) {
        checkMutable();
        keys.remove(index);
        values.remove(index);
        size--;
    }

    public final void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        size = 0;
    }
}
