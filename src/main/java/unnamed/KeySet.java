/*
 * A Set backed by the keys of an OrderedHashMap. Every read and write goes straight to that map,
 * and each mutating method asks the map to check that it is mutable before changing it. EMPTY
 * wraps the shared OrderedHashMap.EMPTY_MAP.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class KeySet extends AbstractKeySet implements Serializable {
    public static final KeySet EMPTY;
    public final OrderedHashMap map;

    static {
        OrderedHashMap map = OrderedHashMap.EMPTY_MAP;
        // Calling getClass throws NullPointerException if the shared empty map is null.
        map.getClass();
        EMPTY = new KeySet(map);
    }

    /**
     * Owns a fresh map created with the argument 8.
     */
    public KeySet() {
        super(0);
        this.map = new OrderedHashMap(8);
    }

    /**
     * Keeps the given map by reference, so changes made through either the set or the map are
     * visible through both. A null map throws at getClass.
     */
    public KeySet(OrderedHashMap orderedHashMap) {
        super(0);
        orderedHashMap.getClass();
        this.map = orderedHashMap;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports a change exactly when addKey returns a non-negative value.
        return this.map.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // The mutability check runs here, before delegating to the inherited bulk implementation.
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        OrderedHashMap map = this.map;
        map.getClass();
        return new KeyIterator(map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedHashMap map = this.map;
        map.checkMutable();
        // A negative index means the key is absent, and the method returns false without changing
        // the map.
        int indexOf = map.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        map.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
