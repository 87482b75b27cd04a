package unnamed;

import java.util.ArrayList;

/**
 * What a DexKit query found, in order.
 */
public class RecordList extends ArrayList {
    /** The first item, or null when nothing was found. */
    public final Object a() {
        return isEmpty() ? null : get(0);
    }
}
