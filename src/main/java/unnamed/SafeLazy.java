package unnamed;

/**
 * A value built by its initializer on first read, once, under a lock.
 */
public final class SafeLazy {
    private ObjectSupplier initializer;
    private Object value;

    public SafeLazy(ObjectSupplier initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
