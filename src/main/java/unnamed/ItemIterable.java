/*
 * Declares a single method returning an iterator over the implementer's items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable {
    Iterator iterator();
}
