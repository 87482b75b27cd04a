/*
 * Single-method supplier contract in which get returns an object produced by the implementation.
 */
package unnamed;

public interface ObjectSupplier {
    Object get();
}
