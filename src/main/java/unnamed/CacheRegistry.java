package unnamed;

import java.util.WeakHashMap;

/**
 * Per-activity facts the start-up hooks note down, held weakly by activity.
 */
public final class CacheRegistry {
    /**
     * An entry goes once its activity is collected. The map is not synchronized.
     */
    public static final WeakHashMap weakCache = new WeakHashMap();
}
