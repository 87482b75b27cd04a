/*
 * Set helpers that keep insertion order: minus removes elements, plus joins two sets, and setOf
 * builds a set from varargs.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends AppHelpers {
    public static Set minus(Set receiver, Iterable elements) {
        receiver.getClass();
        elements.getClass();

        Collection elementsAsCollection;
        // A plain Iterable is turned into a list once, so isEmpty and removeAll can run over it.
        elementsAsCollection = elements instanceof Collection ? (Collection) elements : CollectionUtils.toList(elements);

        // With nothing to remove, the result comes from CollectionUtils.toSet instead of a fresh
        // LinkedHashSet.
        if (elementsAsCollection.isEmpty()) {
            return CollectionUtils.toSet(receiver);
        }

        Set result;
        // With a Set argument, each receiver element is kept only if other lacks it. Otherwise the
        // receiver is copied and removeAll strips matches. For example, minus({1,2,3}, [2,2])
        // gives {1,3} in the original order.
        if (elementsAsCollection instanceof Set) {
            Set other = (Set) elementsAsCollection;
            result = new LinkedHashSet();

            for (Object element : receiver) {
                if (!other.contains(element)) {
                    result.add(element);
                }
            }
        } else {
            result = new LinkedHashSet(receiver);
            result.removeAll(elementsAsCollection);
        }

        return result;
    }

    public static LinkedHashSet plus(Set set, Set result) {
        // Capacity is sized for both inputs combined so the set need not grow. The parameter named
        // result is the second input, and its elements are added after those of set.
        LinkedHashSet copy = new LinkedHashSet(CollectionUtils.mapCapacity(Integer.valueOf(result.size()).intValue() + set.size()));
        copy.addAll(set);
        MutableCollectionsKt.copyInto(result, copy);
        return copy;
    }

    /**
     * No arguments returns the immutable Collections.emptySet(). One argument goes to setOfOne.
     * More arguments fill a LinkedHashSet, which drops duplicates, so setOf("a","b","a") gives
     * {"a","b"}.
     */
    public static Set setOf(Object... set) {
        int length = set.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet result = new LinkedHashSet(CollectionUtils.mapCapacity(set.length));
                int length2 = set.length;
                int i = 0;
                while (i < length2) {
                    Object element = set[i];
                    result.add(element);
                    i++;
                }
                return result;
            } else {
                return AppHelpers.setOfOne(set[0]);
            }
        } else {
            return Collections.emptySet();
        }
    }
}
