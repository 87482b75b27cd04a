/*
 * Comparator that orders objects by a sequence of key extractors, trying each in turn until one
 * tells the pair apart.
 */
package unnamed;

import java.util.Comparator;

public final class ChainComparator implements Comparator {
    public final Transformer[] comparators;

    public ChainComparator(Transformer[] transformerArr) {
        this.comparators = transformerArr;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Keys are compared in array order. For example, with keys (age, name), items of equal age
        // fall through to name. An empty array treats every pair as equal.
        for (Transformer transformer : this.comparators) {
            int compare = Comparables.compareValues((Comparable) transformer.transform(obj), (Comparable) transformer.transform(obj2));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }
}
