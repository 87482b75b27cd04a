/*
 * Value object describing a host app at runtime: an id, its main process name, an optional
 * registry id, a set of feature keys and a list of activity class names. equals and hashCode both
 * use all five fields, so two instances built from the same data compare and hash alike. That
 * makes them usable as map keys or for detecting change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class HostRuntimeInfo {
    public final String hostId;

    public final String mainProcessName;
    public final String targetRegistryId;
    public final Set availableFeatureKeys;
    public final List stableActivityClassNames;

    public HostRuntimeInfo(String hostId, String mainProcessName, String targetRegistryId, Set availableFeatureKeys, List stableActivityClassNames) {
        // The collection arguments are null-checked through getClass, so a null set or list throws
        // at construction. hostId and mainProcessName are not checked here, yet equals and
        // hashCode call methods on them, so they must be non-null too.
        availableFeatureKeys.getClass();
        stableActivityClassNames.getClass();
        this.hostId = hostId;
        this.mainProcessName = mainProcessName;
        this.targetRegistryId = targetRegistryId;
        this.availableFeatureKeys = availableFeatureKeys;
        this.stableActivityClassNames = stableActivityClassNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HostRuntimeInfo) {
                HostRuntimeInfo other2 = (HostRuntimeInfo) other;
                // Fields are compared in declaration order and any mismatch returns false.
                // targetRegistryId is the one field whose null value is handled by hashCode as
                // well.
                if (this.hostId.equals(other2.hostId) && this.mainProcessName.equals(other2.mainProcessName) && HookUtils.equalsNullable(this.targetRegistryId, other2.targetRegistryId) && HookUtils.equalsNullable(this.availableFeatureKeys, other2.availableFeatureKeys)) {
                    return HookUtils.equalsNullable(this.stableActivityClassNames, other2.stableActivityClassNames);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCodeH = this.hostId.hashCode() * 31;
        int hashCodeH2 = CommonUtils.hashString(this.mainProcessName, hashCodeH, 31);
        // hostId times 31 seeds the hash and CommonUtils.hashString folds in mainProcessName. The
        // running value is then multiplied by 31 before each of the registry id (0 when null), the
        // feature set and the activity list is added.
        return this.stableActivityClassNames.hashCode() + ((this.availableFeatureKeys.hashCode() + ((hashCodeH2 + (this.targetRegistryId == null ? 0 : this.targetRegistryId.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The helper supplies the opening labels and first two values; the remaining fields and
        // the closing parenthesis are appended after it.
        StringBuilder sbNewBuilder5 = CommonUtils.newBuilder5("HostDexKitRuntimeInfo(hostId=", this.hostId, ", mainProcessName=", this.mainProcessName, ", targetRegistryId=");
        sbNewBuilder5.append(this.targetRegistryId);
        sbNewBuilder5.append(", availableFeatureKeys=");
        sbNewBuilder5.append(this.availableFeatureKeys);
        sbNewBuilder5.append(", stableActivityClassNames=");
        sbNewBuilder5.append(this.stableActivityClassNames);
        sbNewBuilder5.append(')');
        return sbNewBuilder5.toString();
    }
}
