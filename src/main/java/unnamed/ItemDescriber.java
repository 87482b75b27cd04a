/*
 * Contract for a source that iterates its items and renders any one of them as text.
 */
package unnamed;

import java.util.Iterator;

public interface ItemDescriber {

    String describe(Object item);

    Iterator itemIterator();
}
