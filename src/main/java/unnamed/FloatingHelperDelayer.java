package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Delays the floating helpers' lifecycle registrations while the international host starts, and
 * replays them once the first activity has resumed.
 */
public final class FloatingHelperDelayer {
    public static final FloatingHelperDelayer instance = new FloatingHelperDelayer();
    public static final Object lock = new Object();
    public static final Map pendingTasks = new EnumMap(FloatingHelper.class);
    public static volatile boolean suppressed;

    static {
        for (FloatingHelper flag : FloatingHelper.values()) {
            pendingTasks.put(flag, new PendingTask(flag.name()));
        }
    }

    public static boolean isStartupDelayEnabled() {
        SettingsSnapshot settings = AppConfig.settings;
        return settings.isPerformanceOptimizeEnabled && settings.isIntlFloatViewStartupDelayed;
    }

    public static String describeClass(Class cls) {
        return cls.getName();
    }

    public static String describeClassHierarchy(Class cls) {
        StringBuilder names = new StringBuilder();
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            names.append(current.getName()).append(';');
        }
        return names.toString();
    }

    /** Stops delaying and registers each delayed callback with its application. */
    public static void releaseDelayed() {
        synchronized (lock) {
            if (suppressed) {
                return;
            }
            suppressed = true;
        }
        for (Object value : pendingTasks.values()) {
            PendingTask task = (PendingTask) value;
            if (!task.registered || task.finished) {
                continue;
            }
            task.finished = true;
            try {
                task.lifecycle.application.registerActivityLifecycleCallbacks(task.lifecycle.callback);
                HookLog.info("[IntlFloatViewStartupDelayHook] lifecycle registration replayed: chain=" + task.name);
            } catch (Throwable t) {
                task.blocked = true;
                HookLog.logThrowable(t);
            }
        }
    }
}
