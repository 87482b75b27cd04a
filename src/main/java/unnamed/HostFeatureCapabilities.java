/*
 * Value wrapper around the set of available feature keys, equal to another wrapper when the sets
 * hold the same members.
 */
package unnamed;

import java.util.Set;

public final class HostFeatureCapabilities {
    public final Set availableKeys;

    public HostFeatureCapabilities(Set set) {
        // getClass on the argument throws NullPointerException for a null set, so availableKeys is
        // never null.
        set.getClass();
        this.availableKeys = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostFeatureCapabilities)) {
            return false;
        }
        HostFeatureCapabilities hostFeatureCapabilities = (HostFeatureCapabilities) obj;
        return HookUtils.equalsNullable(this.availableKeys, hostFeatureCapabilities.availableKeys);
    }

    @Override
    public final int hashCode() {
        return this.availableKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "HostFeatureCapabilities(availableKeys=" + this.availableKeys + ")";
    }
}
