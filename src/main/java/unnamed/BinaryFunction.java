/*
 * Two-argument function over untyped objects, the counterpart of the one-argument Transformer.
 */
package unnamed;

public interface BinaryFunction {

    public abstract Object apply(Object obj, Object obj2);
}
