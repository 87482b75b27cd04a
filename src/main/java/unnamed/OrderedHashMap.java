package unnamed;

import java.util.Arrays;

/**
 * Keys and values in insertion order, each key once, in parallel arrays; the values array is made
 * on the first value written. modCount counts the structural changes. EMPTY_MAP is read-only:
 * changing it throws.
 */
public final class OrderedHashMap {
    public static final OrderedHashMap EMPTY_MAP = new OrderedHashMap(0, true);
    public Object[] keys;
    public Object[] values;
    public final boolean readOnly;
    public int size;
    public int modCount;

    public OrderedHashMap(int capacity) {
        this(capacity, false);
    }

    private OrderedHashMap(int capacity, boolean readOnly) {
        this.keys = new Object[capacity];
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
        // The -index - 1 form keeps index 0 apart: a key already present at 0 gives -1.
        if (index >= 0) {
            return -index - 1;
        }
        if (size == keys.length) {
            // Capacity grows to at least 8, else doubles: 0 to 8, 8 to 16. values keeps the same
            // length as keys.
            keys = Arrays.copyOf(keys, Math.max(8, size * 2));
            if (values != null) {
                values = Arrays.copyOf(values, keys.length);
            }
        }
        keys[size] = key;
        modCount++;
        return size++;
    }

    /**
     * A linear scan with null-tolerant equality, so null is a valid key and each lookup costs
     * O(size).
     */
    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (HookUtils.equalsNullable(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Requires 0 <= index < size. The freed last slot is nulled so the old entry can be collected.
     */
    public final void removeAt(int index) {
        checkMutable();
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        keys[size - 1] = null;
        if (values != null) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
            values[size - 1] = null;
        }
        size--;
        modCount++;
    }

    public final void clear() {
        checkMutable();
        // Only the used slots are cleared, and the capacity stays.
        Arrays.fill(keys, 0, size, null);
        if (values != null) {
            Arrays.fill(values, 0, size, null);
        }
        size = 0;
        modCount++;
    }
}
