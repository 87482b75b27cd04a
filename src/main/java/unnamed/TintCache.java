package unnamed;

import java.util.WeakHashMap;

/**
 * The launch windows whose background was tinted, by window.
 */
public final class TintCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
