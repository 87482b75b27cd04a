/*
 * Singleton exposing one static insertion-ordered set that discards duplicate entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class HookRegistry3 {
    public static final HookRegistry3 INSTANCE = new HookRegistry3();
    public static final LinkedHashSet registered = new LinkedHashSet();
}
