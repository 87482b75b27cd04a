/*
 * Feature status keyed by a state string. Both missing lists are always the shared empty list, so
 * equality and hashing in practice depend on the state alone.
 */
package unnamed;

import java.util.List;

public final class FeatureAvailabilityStatus {
    public final String state;
    public final List missingCritical = EmptyList.INSTANCE;
    public final List missingOptional = EmptyList.INSTANCE;

    public FeatureAvailabilityStatus(String state) {
        this.state = state;
    }

    public final boolean isEnabled() {
        // Only the exact, case-sensitive string disabled counts as off; any other value reports
        // enabled, and a null state throws here.
        return !this.state.equals("disabled");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FeatureAvailabilityStatus) && this.state.equals(((FeatureAvailabilityStatus) obj).state) && this.missingCritical.equals(((FeatureAvailabilityStatus) obj).missingCritical) && this.missingOptional.equals(((FeatureAvailabilityStatus) obj).missingOptional);
    }

    @Override
    public final int hashCode() {
        // The state hash is folded with the critical list, then the optional list hash is added.
        return this.missingOptional.hashCode() + CommonUtils.hashList(this.missingCritical, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FeatureAvailabilityStatus(state=" + this.state + ", missingCritical=" + this.missingCritical + ", missingOptional=" + this.missingOptional + ")";
    }
}
