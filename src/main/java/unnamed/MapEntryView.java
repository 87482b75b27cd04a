/*
 * Live entry view over one slot of OrderedHashMap's parallel keys and values arrays. It records
 * the map's modCount at creation, and every read and write checks it first, throwing
 * ConcurrentModificationException once the count has changed. setValue writes straight into the
 * map's values array, creating that array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, ReadOnlyMarker {
    public final OrderedHashMap map;
    public final int index;
    /**
     * Snapshot of modCount taken in the constructor; any later change to the map's count
     * invalidates this entry.
     */
    public final int expectedModCount;

    public MapEntryView(OrderedHashMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            // Compares by key and value only, so this entry equals any Map.Entry with the same
            // contents.
            if (HookUtils.equalsNullable(((Map.Entry)other).getKey(), this.getKey()) && HookUtils.equalsNullable(((Map.Entry)other).getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        Object[] values = this.map.values;
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        // Key hash XOR value hash, with null counting as 0, so entries that are equal also hash
        // equally.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkForComodification();
        OrderedHashMap map = this.map;
        // checkMutable runs before any write, so a read-only map rejects the change before the
        // values array is created.
        map.checkMutable();
        Object[] values = map.values;
        // Values array is allocated lazily on first write
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                SettingPredicate.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            // Sized to keys.length so every key slot has a matching value slot.
            values = new Object[length];
            map.values = values;
        }
        int index = this.index;
        Object oldValue = values[index];
        // modCount is not changed, so this entry stays usable after setting a value.
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        // Both reads go through the modification check, so printing a stale entry throws.
        return this.getKey() + "=" + this.getValue();
    }
}
