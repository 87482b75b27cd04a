/*
 * Keeps a process-wide list of (class name, targets) pairs that register appends to, and logs each
 * one with the registering activity when asked.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hook targets registered per host activity class, in order.
 */
public final class HookTargetRegistry {
    /**
     * A copy-on-write list, so readers can iterate while another thread registers; duplicate class
     * names are not checked, and every call appends a new pair.
     */
    public static final List hooks = new CopyOnWriteArrayList();

    public static void register(Activity activity, String className, List targets, boolean log) {
        hooks.add(new Pair(className, targets));
        if (log) {
            HookLog.info("[HookRegistry] " + className + " registered " + targets.size() + " targets for " + activity.getClass().getSimpleName());
        }
    }
}
