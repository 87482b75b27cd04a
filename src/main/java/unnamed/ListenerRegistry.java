package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the listeners of the host's skin events which event happened.
 */
public final class ListenerRegistry {
    /**
     * Copy-on-write, so listeners can be added or removed while record() iterates.
     */
    public static final Set listeners = new CopyOnWriteArraySet();

    public static void record(String event) {
        // Every listener must be a Transformer.
        for (Object listener : listeners) {
            ((Transformer) listener).transform(event);
        }
    }
}
