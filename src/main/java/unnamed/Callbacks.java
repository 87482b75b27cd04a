package unnamed;

import java.util.LinkedHashSet;

/**
 * The activities' callbacks waiting for the host's home to settle.
 */
public final class Callbacks {
    /**
     * Insertion order is kept, and a callback added twice is held once.
     */
    public static final LinkedHashSet callbacks = new LinkedHashSet();
}
