/*
 * Holds three reflected methods together as one value; equality, hashing and the text form all
 * cover all three.
 */
package unnamed;

import java.lang.reflect.Method;

public final class Bindings {
    public final Method allItem;
    public final Method completedItems;
    public final Method path;

    /**
     * The argument order differs from the field order: the first method becomes path, the second
     * allItem and the third completedItems.
     */
    public Bindings(Method method, Method method2, Method method3) {
        this.path = method;
        this.allItem = method2;
        this.completedItems = method3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bindings)) {
            return false;
        }
        Bindings bindings = (Bindings) other;
        return this.path.equals(bindings.path) && this.allItem.equals(bindings.allItem) && this.completedItems.equals(bindings.completedItems);
    }

    public int hashCode() {
        // Computes (path * 31 + allItem) * 31 + completedItems. All three fields must be non-null,
        // since equals and hashCode call methods on each of them.
        return this.completedItems.hashCode() + ((this.allItem.hashCode() + (this.path.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Bindings(path=" + this.path + ", allItem=" + this.allItem + ", completedItems=" + this.completedItems + ")";
    }
}
