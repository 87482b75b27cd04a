package unnamed;

import java.util.AbstractSet;

/**
 * A mutable set whose subclasses hold the storage.
 */
public abstract class AbstractKeySet extends AbstractSet {
    /**
     * The argument is ignored. A subclass passes it only to reach this constructor.
     */
    public AbstractKeySet(int unused) {
    }
}
