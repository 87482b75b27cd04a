/*
 * Immutable pairing of a label with a list of class names, compared and hashed by both values.
 */
package unnamed;

import java.util.List;

public final class ClassHint {
    public final String label;
    public final List classNames;

    public ClassHint(String label, List list) {
        this.label = label;
        this.classNames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClassHint) && this.label.equals(((ClassHint) obj).label) && this.classNames.equals(((ClassHint) obj).classNames);
    }

    @Override
    public final int hashCode() {
        // The label hash is multiplied by 31 and the list hash is added; for label "a" (97) and an
        // empty list (hash 1) this gives 3008.
        return this.classNames.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassHint(label=" + this.label + ", classNames=" + this.classNames + ")";
    }
}
