/*
 * Immutable value that pairs a display label with a list of package names. Equality and hashing
 * use both fields.
 */
package unnamed;

import java.util.List;

public final class PackageHint {
    public final String label;
    /**
     * List equality compares elements in order, so two hints with the same names in a different
     * order are not equal.
     */
    public final List packageNames;

    public PackageHint(String label, List packageNames) {
        this.label = label;
        this.packageNames = packageNames;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageHint)) {
            return false;
        }
        PackageHint packageHint = (PackageHint) other;
        return this.label.equals(packageHint.label) && this.packageNames.equals(packageHint.packageNames);
    }

    public int hashCode() {
        // Computed as label.hashCode() * 31 + packageNames.hashCode(). Both fields must be
        // non-null, because equals and hashCode call methods on them.
        return this.packageNames.hashCode() + (this.label.hashCode() * 31);
    }

    public String toString() {
        return "PackageHint(label=" + this.label + ", packageNames=" + this.packageNames + ")";
    }
}
