package unnamed;

/**
 * A one-argument function.
 */
public interface Transformer {
    /**
     * Implementations here that have nothing to give back return Unit.INSTANCE.
     */
    Object transform(Object obj);
}
