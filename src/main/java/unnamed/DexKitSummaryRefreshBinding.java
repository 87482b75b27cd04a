/*
 * Pairs a SwitchTask that requests a refresh with an ActionTask that unregisters, as an immutable
 * holder with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class DexKitSummaryRefreshBinding {
    public final SwitchTask requestRefresh;
    public final ActionTask unregister;
    public DexKitSummaryRefreshBinding(SwitchTask switchTask, ActionTask actionTask) {
        this.requestRefresh = switchTask;
        this.unregister = actionTask;
    }
    @Override
    public final boolean equals(Object obj) {
        // Both fields are compared by reference, not through their equals methods, and an object
        // is always equal to itself.
        if (this != obj) {
            if (!(obj instanceof DexKitSummaryRefreshBinding)) {
                return false;
            }
            DexKitSummaryRefreshBinding dexKitSummaryRefreshBinding = (DexKitSummaryRefreshBinding) obj;
            if (requestRefresh != dexKitSummaryRefreshBinding.requestRefresh) {
                return false;
            }
            if (unregister != dexKitSummaryRefreshBinding.unregister) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Both fields must be non-null here; example: hash codes 2 and 5 give 2 * 31 + 5 = 67.
        return (requestRefresh.hashCode() * 31) + unregister.hashCode();
    }
    @Override
    public final String toString() {
        String spec = "DexKitSummaryRefreshBinding(";
        spec += "requestRefresh=";
        spec += requestRefresh;
        spec += ", ";
        spec += "unregister=";
        spec += unregister;
        spec += ")";

        return spec;
    }
}
