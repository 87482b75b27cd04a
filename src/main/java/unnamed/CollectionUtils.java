/*
 * Static helpers over collections. Set, list and map builders keep insertion order through
 * LinkedHashSet and LinkedHashMap, and copies are fresh ArrayLists. Element access returns null or
 * throws, as each method states. mapCapacity and sizeOf give starting capacities, and joinToString
 * formats items under a mask of defaulted arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Set, map, size, iterable and list helpers.
 */
public final class CollectionUtils {
    /** A hash capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 just add one, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Divides by the 0.75 load factor and adds one, so 12 gives 17; from 2^30 on, the result
        // is clamped to Integer.MAX_VALUE.
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** The size of a collection, else 10: a first capacity for what is built from it. */
    public static int sizeOf(Iterable items) {
        // Other iterables have no cheap size, so 10 serves as a guess.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(ArrayUtils.asList(items));
    }

    public static LinkedHashMap linkedMapOf(Pair[] pairs) {
        // The cast holds because toMap always builds a LinkedHashMap.
        return (LinkedHashMap) toMap(ArrayUtils.asList(pairs));
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            // A repeated key keeps its first position but takes the later pair's value.
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Set toSet(Iterable items) {
        // Duplicates are dropped, and each element stays where it was first seen.
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Set toMutableSet(Iterable items) {
        return toSet(items);
    }

    public static Set mutableCopy(Iterable items) {
        return toSet(items);
    }

    public static List distinct(Iterable items) {
        // First-seen order is kept, so [b, a, b] gives [b, a].
        return toList(toSet(items));
    }

    public static List immutableCopy(List items) {
        // Copies before wrapping, so later changes to items don't show; unmodifiable below is a
        // live view instead.
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static List unmodifiable(List items) {
        return Collections.unmodifiableList(items);
    }

    public static ArrayList copyToArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        ArrayList list = new ArrayList(items);
        for (Object item : more) {
            list.add(item);
        }
        return list;
    }

    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            // True when any add changed the target; a set that already holds every item gives
            // false.
            changed |= target.add(item);
        }
        return changed;
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object getOrNull(List items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Object elementAt(List items, int index) {
        return items.get(index);
    }

    public static Object singleOrNull(List items) {
        // Empty lists and lists of more than one element both give null.
        return items.size() == 1 ? items.get(0) : null;
    }

    public static List take(List items, int n) {
        // An n past the size takes everything; a negative n throws from subList.
        return new ArrayList(items.subList(0, Math.min(n, items.size())));
    }

    public static List drop(List items, int n) {
        // An n past the size gives an empty list; a negative n throws.
        return new ArrayList(items.subList(Math.min(n, items.size()), items.size()));
    }

    public static long[] toLongArray(Collection items) {
        long[] values = new long[items.size()];
        int i = 0;
        for (Object item : items) {
            // Each element must be a Number; fractions are truncated, so 2.9 becomes 2.
            values[i++] = ((Number) item).longValue();
        }
        return values;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Joins the items with separator, between prefix and postfix, each through transform when given.
     * A set bit of mask i leaves argument i at its default: ", ", "", "" and no transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Transformer transform, int mask) {
        // Mask bit 2 drops the prefix, bit 1 the separator, bit 4 the postfix and bit 32 the
        // transform, so items 1 and 2 with mask 7 give "1, 2".
        StringBuilder builder = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append((mask & 1) != 0 ? ", " : separator);
            }
            Object shown = transform != null && (mask & 32) == 0 ? transform.transform(item) : item;
            // Non-text results go through String.valueOf, so a null item shows as "null".
            builder.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        return builder.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
