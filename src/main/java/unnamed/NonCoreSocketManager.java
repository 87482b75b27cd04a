package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The host's non-core sockets whose start is delayed, by key.
 */
public final class NonCoreSocketManager {
    public static final NonCoreSocketManager INSTANCE = new NonCoreSocketManager();
    /**
     * A concurrent map allows puts from several threads. A later put for a key replaces its name.
     */
    public static final ConcurrentHashMap sockets = new ConcurrentHashMap();

    public static void put(String key, String name) {
        sockets.put(key, name);
    }
}
