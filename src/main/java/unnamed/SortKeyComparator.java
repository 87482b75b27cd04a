/*
 * Orders elements in one of three ways chosen by kind, with delegate holding what that way needs.
 * Kinds 0 and 1 expect Pair elements and a comparator delegate; any other kind expects ResolveInfo
 * elements and a Set delegate.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import java.util.Set;

/** Comparator whose ordering is selected by kind; ties are broken by a secondary key. */
public final class SortKeyComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public SortKeyComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                KeyedComparator main = (KeyedComparator) delegate;
                int primaryCompare = main.compare(o1, o2);
                // On a tie the sortKey of each pair's first element decides, via compareValues.
                if (primaryCompare != 0) return primaryCompare;
                KeyHolderA p1 = (KeyHolderA) ((Pair) o1).first;
                Object key1 = p1.sortKey;
                KeyHolderA p2 = (KeyHolderA) ((Pair) o2).first;
                Object key2 = p2.sortKey;
                return Comparables.compareValues(key1, key2);
            }
            case 1: {
                SortComparator main = (SortComparator) delegate;
                int primaryCompare = main.compare(o1, o2);
                // On a tie the method names of the first elements decide, so equal primary ranks
                // still sort by name.
                if (primaryCompare != 0) return primaryCompare;
                DexMethodCandidate6 c1 = (DexMethodCandidate6) ((Pair) o1).first;
                String name1 = c1.methodName;
                DexMethodCandidate6 c2 = (DexMethodCandidate6) ((Pair) o2).first;
                String name2 = c2.methodName;
                return Comparables.compareValues(name1, name2);
            }
            default: {
                ResolveInfo r1 = (ResolveInfo) o1;
                ResolveInfo r2 = (ResolveInfo) o2;
                Set priorities = (Set) delegate;
                // Each ResolveInfo is ranked by priorityOf against the set, and the two ranks are
                // compared directly with no further tie-break.
                int p1 = Comparables.priorityOf(r1, priorities);
                int p2 = Comparables.priorityOf(r2, priorities);
                return Comparables.compareValues(p1, p2);
            }
        }
    }
}
