/*
 * A shared INSTANCE lets callers pass iteration as a Transformer; transform casts its argument to
 * ItemIterable and returns its iterator, throwing ClassCastException for any other type.
 */
package unnamed;

import java.util.Iterator;

// Function reference to ItemIterable::iterator
public final class IteratorFunction extends FunctionRef implements Transformer {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, ItemIterable.class, "iterator", "iterator()Ljava/util/Iterator;");

    public IteratorFunction(int arity, Class<?> owner, String name, String signature) {
        super(arity, owner, name, signature);
    }

    @Override
    public final Object transform(Object obj) {
        ItemIterable itemIterable = (ItemIterable) obj;
        Iterator iterator = itemIterable.iterator();
        return iterator;
    }
}
