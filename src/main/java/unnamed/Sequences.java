package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Joins a sequence into a string; a (flag, keyword) pair shows as its keyword.
 */
public final class Sequences {
    public static String join(ItemIterable sequence, String separator, int mask) {
        ArrayList items = new ArrayList();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            Object item = it.next();
            items.add(item instanceof Pair ? ((Pair) item).second : item);
        }
        return CollectionUtils.joinToString(items, separator, null, null, null, mask | 32);
    }

    public static String joinToStringLimit(ItemIterable sequence, String separator, int mask) {
        return join(sequence, separator, mask);
    }
}
