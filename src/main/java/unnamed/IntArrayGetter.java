package unnamed;

/**
 * Reads the value that a slider keeps in the first slot of a shared array.
 */
public final class IntArrayGetter implements ObjectSupplier {
    public final int kind;
    public final int[] values;

    public IntArrayGetter(int kind, int[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object get() {
        // Reads slot 0 on each call, so later slider moves show; kind is not read. An empty array
        // throws.
        return values[0];
    }
}
