/*
 * Comparator whose ordering rule is chosen by kind. Most kinds run a BaseKeyComparator first and,
 * only on a tie, compare a class or method name. Some kinds take another KeyedComparator as key,
 * which lets rules chain: a kind that breaks ties on className can be the key of one that then
 * breaks ties on methodName, giving key, then class, then method order. Each branch casts key and
 * the elements to fixed types, so a comparator built with the wrong pairing throws
 * ClassCastException on its first compare.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    /**
     * Chooses the switch branch. Kinds 0 to 28 each have their own case, and any other value,
     * negatives included, takes the default.
     */
    public final int kind;
    /**
     * Its type depends on kind: a BaseKeyComparator, another KeyedComparator, or for kind 3 the
     * String query passed to the ranker.
     */
    public final Object key;

    public KeyedComparator(int i, Object obj) {
        this.kind = i;
        this.key = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i2 = this.kind;
        Object obj = this.key;
        switch (i2) {
            // Kinds 0, 1, 2, 11 and 21 break ties on the methodName of the MatchPair's first
            // element, and each kind casts that element to a different type. Any non-zero result
            // from the key comparator is returned unchanged, so a name never overrides it.
            case 0: {
                int compareTo = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo == 0 ? Comparables.compareValues(((DexMethodCandidate10) ((MatchPair) a).first).methodName, ((DexMethodCandidate10) ((MatchPair) b).first).methodName) : compareTo;
            }
            case 1: {
                int compareTo2 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo2 == 0 ? Comparables.compareValues(((DexMethodCandidate12) ((MatchPair) a).first).methodName, ((DexMethodCandidate12) ((MatchPair) b).first).methodName) : compareTo2;
            }
            case 2: {
                int compareTo3 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo3 == 0 ? Comparables.compareValues(((DexMethodCandidate9) ((MatchPair) a).first).methodName, ((DexMethodCandidate9) ((MatchPair) b).first).methodName) : compareTo3;
            }
            case 3: {
                // Descending by the ranker's score for the given query string.
                RankedCandidate second = (RankedCandidate) ((MatchPair) b).first;
                String query = (String) obj;
                // The ranker scores both elements on every comparison, so a sort of n items
                // computes on the order of n log n scores, not n.
                return Comparables.compareValues(CandidateRanker.score(second, query), CandidateRanker.score((RankedCandidate) ((MatchPair) a).first, query));
            }
            // Kinds 4, 12, 14, 16, 18, 25 and 27 break ties on className of the pair's first
            // element.
            case 4: {
                int compareTo4 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo4 == 0 ? Comparables.compareValues(((DexMethodCandidate) ((MatchPair) a).first).className, ((DexMethodCandidate) ((MatchPair) b).first).className) : compareTo4;
            }
            case 5: {
                // Kind 5 delegates to the nested KeyedComparator and only on a tie compares
                // methodName. With a kind-4 comparator as key, the order becomes key, then
                // className, then methodName. Kinds 10, 13, 15, 17, 26 and 28 follow the same
                // shape for their own types.
                int compare = ((KeyedComparator) obj).compare(a, b);
                return compare == 0 ? Comparables.compareValues(((DexMethodCandidate) ((MatchPair) a).first).methodName, ((DexMethodCandidate) ((MatchPair) b).first).methodName) : compare;
            }
            // Kinds 6, 7, 8, 20, 22, 23 and 24 cast the elements themselves, not MatchPair
            // wrappers, so they must sort bare candidates. A list of pairs would fail the cast.
            case 6: {
                int compareTo5 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo5 == 0 ? Comparables.compareValues(((DexStringMethodCandidate) a).className, ((DexStringMethodCandidate) b).className) : compareTo5;
            }
            case 7: {
                int compare2 = ((KeyedComparator) obj).compare(a, b);
                return compare2 == 0 ? Comparables.compareValues(((DexStringMethodCandidate) a).methodName, ((DexStringMethodCandidate) b).methodName) : compare2;
            }
            case 8: {
                int compareTo6 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo6 == 0 ? Comparables.compareValues(((DexStringMethodCandidate) a).methodName, ((DexStringMethodCandidate) b).methodName) : compareTo6;
            }
            // Kind 9 is the pair-wrapped form of kind 6 and breaks ties on className of a
            // DexStringMethodCandidate held in first.
            case 9: {
                int compareTo7 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo7 == 0 ? Comparables.compareValues(((DexStringMethodCandidate) ((MatchPair) a).first).className, ((DexStringMethodCandidate) ((MatchPair) b).first).className) : compareTo7;
            }
            case 10: {
                int compare3 = ((KeyedComparator) obj).compare(a, b);
                return compare3 == 0 ? Comparables.compareValues(((DexStringMethodCandidate) ((MatchPair) a).first).methodName, ((DexStringMethodCandidate) ((MatchPair) b).first).methodName) : compare3;
            }
            case 11: {
                int compareTo8 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo8 == 0 ? Comparables.compareValues(((DexMethodCandidate14) ((MatchPair) a).first).methodName, ((DexMethodCandidate14) ((MatchPair) b).first).methodName) : compareTo8;
            }
            case 12: {
                int compareTo9 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo9 == 0 ? Comparables.compareValues(((DexMethodCandidate4) ((MatchPair) a).first).className, ((DexMethodCandidate4) ((MatchPair) b).first).className) : compareTo9;
            }
            case 13: {
                int compare4 = ((KeyedComparator) obj).compare(a, b);
                return compare4 == 0 ? Comparables.compareValues(((DexMethodCandidate4) ((MatchPair) a).first).methodName, ((DexMethodCandidate4) ((MatchPair) b).first).methodName) : compare4;
            }
            case 14: {
                int compare5 = ((BaseKeyComparator) obj).compare(a, b);
                return compare5 == 0 ? Comparables.compareValues(((DexMethodCandidate8) ((MatchPair) a).first).className, ((DexMethodCandidate8) ((MatchPair) b).first).className) : compare5;
            }
            case 15: {
                int compare6 = ((KeyedComparator) obj).compare(a, b);
                return compare6 == 0 ? Comparables.compareValues(((DexMethodCandidate8) ((MatchPair) a).first).methodName, ((DexMethodCandidate8) ((MatchPair) b).first).methodName) : compare6;
            }
            case 16: {
                int compareTo10 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo10 == 0 ? Comparables.compareValues(((ActivityMethodMatch) ((MatchPair) a).first).className, ((ActivityMethodMatch) ((MatchPair) b).first).className) : compareTo10;
            }
            case 17: {
                int compare7 = ((KeyedComparator) obj).compare(a, b);
                return compare7 == 0 ? Comparables.compareValues(((ActivityMethodMatch) ((MatchPair) a).first).methodName, ((ActivityMethodMatch) ((MatchPair) b).first).methodName) : compare7;
            }
            case 18: {
                int compare8 = ((BaseKeyComparator) obj).compare(a, b);
                return compare8 == 0 ? Comparables.compareValues(((DexClassCandidate) ((MatchPair) a).first).className, ((DexClassCandidate) ((MatchPair) b).first).className) : compare8;
            }
            // Kind 19 is the only branch that reads the pair's second element, which it treats as
            // a reflected Method and orders by getName().
            case 19: {
                int compare9 = ((KeyedComparator) obj).compare(a, b);
                return compare9 == 0 ? Comparables.compareValues(((Method) ((MatchPair) a).second).getName(), ((Method) ((MatchPair) b).second).getName()) : compare9;
            }
            // Kind 20 orders MemberHolder elements by their member's getName() once the key
            // comparator ties.
            case 20: {
                int compareTo11 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo11 == 0 ? Comparables.compareValues(((MemberHolder) a).member.getName(), ((MemberHolder) b).member.getName()) : compareTo11;
            }
            case 21: {
                int compareTo12 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo12 == 0 ? Comparables.compareValues(((MemberCandidate) ((MatchPair) a).first).methodName, ((MemberCandidate) ((MatchPair) b).first).methodName) : compareTo12;
            }
            case 22: {
                int compareTo13 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo13 == 0 ? Comparables.compareValues(((MethodCandidateEntry) a).className, ((MethodCandidateEntry) b).className) : compareTo13;
            }
            case 23: {
                int compareTo14 = ((KeyedComparator) obj).compare(a, b);
                return compareTo14 == 0 ? Comparables.compareValues(((MethodCandidateEntry) a).methodName, ((MethodCandidateEntry) b).methodName) : compareTo14;
            }
            case 24: {
                int compareTo15 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo15 == 0 ? Comparables.compareValues(((MethodCandidateEntry) a).methodName, ((MethodCandidateEntry) b).methodName) : compareTo15;
            }
            case 25: {
                int compareTo16 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo16 == 0 ? Comparables.compareValues(((MethodCandidateEntry) ((MatchPair) a).first).className, ((MethodCandidateEntry) ((MatchPair) b).first).className) : compareTo16;
            }
            case 26: {
                int compareTo17 = ((KeyedComparator) obj).compare(a, b);
                return compareTo17 == 0 ? Comparables.compareValues(((MethodCandidateEntry) ((MatchPair) a).first).methodName, ((MethodCandidateEntry) ((MatchPair) b).first).methodName) : compareTo17;
            }
            case 27: {
                int compareTo18 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo18 == 0 ? Comparables.compareValues(((DexMethodCandidate7) ((MatchPair) a).first).className, ((DexMethodCandidate7) ((MatchPair) b).first).className) : compareTo18;
            }
            case 28: {
                int compareTo19 = ((KeyedComparator) obj).compare(a, b);
                return compareTo19 == 0 ? Comparables.compareValues(((DexMethodCandidate7) ((MatchPair) a).first).methodName, ((DexMethodCandidate7) ((MatchPair) b).first).methodName) : compareTo19;
            }
            // Every kind not matched above lands here and breaks ties on KeyHolderA.key of the
            // pair's first element.
            default: {
                int compareTo20 = ((BaseKeyComparator) obj).compare(a, b);
                return compareTo20 == 0 ? Comparables.compareValues(((KeyHolderA) ((MatchPair) a).first).key, ((KeyHolderA) ((MatchPair) b).first).key) : compareTo20;
            }
        }
    }
}
