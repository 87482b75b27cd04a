/*
 * Holds two collection helpers. copyInto appends every element of an Iterable to a collection,
 * using addAll when the source is already a Collection. removeAllMatching deletes in place every
 * element for which the transformer returns Boolean true.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class MutableCollectionsKt extends ListSortUtils {
    public static void copyInto(Iterable iterable, AbstractCollection abstractCollection) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            abstractCollection.add(iterator.next());
        }
    }

    public static void removeAllMatching(List list, Transformer transformer) {
        list.getClass();
        // Random-access lists are compacted in one pass: kept elements slide down to writeIndex,
        // then the leftover tail is cut. For example, [a, B, c, D] with B and D matching: c moves
        // to index 1, writeIndex ends at 2, then indices 3 and 2 are removed, leaving [a, c].
        if (list instanceof RandomAccess) {
            int i = 0;
            int size = list.size() - 1;
            if (size >= 0) {
                int writeIndex = 0;
                while (true) {
                    Object obj = list.get(i);
                    if (!((Boolean) transformer.transform(obj)).booleanValue()) {
                        if (writeIndex != i) {
                            list.set(writeIndex, obj);
                        }
                        writeIndex++;
                    }
                    if (i == size) {
                        break;
                    } else {
                        i++;
                    }
                }
                // i now holds the number of kept elements; for an empty list, it stays 0.
                i = writeIndex;
            }
            if (i < list.size()) {
                int lastIndex = list.size() - 1;
                if (i <= lastIndex) {
                    while (true) {
                        // Removing from the end means no remaining elements shift on each removal.
                        list.remove(lastIndex);
                        if (lastIndex == i) {
                            return;
                        } else {
                            lastIndex--;
                        }
                    }
                }
            }
        } else {
            // A list marked read-only and not mutable is rejected through
            // AppHelpers.throwClassCast before any element is read.
            if ((list instanceof ReadOnlyMarker) && !(list instanceof MutableMarker)) {
                AppHelpers.throwClassCast(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((Boolean) transformer.transform(iterator.next())).booleanValue()) {
                    // Other lists remove through their iterator, which allows removal during the
                    // loop; this fails if that iterator does not support remove.
                    iterator.remove();
                }
            }
        }
    }
}
