/*
 * Process-wide shared hook state: a main-looper handler, an insertion-ordered pending set, a
 * weak-keyed cache, a default refresh task and a readiness flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.WeakHashMap;

public final class HookState {
    public static final HookState instance = new HookState();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashSet pending = new LinkedHashSet();
    /**
     * Weak keys let an entry drop out once its key is no longer reachable elsewhere.
     */
    public static final WeakHashMap cache = new WeakHashMap();
    public static final FileFilterRefreshTask defaults = new FileFilterRefreshTask(0);
    public static boolean ready;
}
