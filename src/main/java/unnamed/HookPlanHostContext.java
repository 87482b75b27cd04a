package unnamed;

import java.util.Set;

public final class HookPlanHostContext {

    public final String hostId;
    public final String catalogId;
    public final boolean isMain;
    public final boolean isPushService;
    public final boolean supportsOemPushHookForHost;
    public final Set availableFeatureKeys;
    public final boolean oemPushHookEnabled;

    public HookPlanHostContext(String hostId, String catalogId, boolean isMain, boolean isPushService, boolean supportsOemPushHookForHost, Set availableFeatureKeys) {
        // availableFeatureKeys is required: a null set throws NullPointerException before any
        // field is assigned, while catalogId may be null.
        if (availableFeatureKeys != null) {
            this.hostId = hostId;
            this.catalogId = catalogId;
            this.isMain = isMain;
            this.isPushService = isPushService;
            this.supportsOemPushHookForHost = supportsOemPushHookForHost;
            this.availableFeatureKeys = availableFeatureKeys;
            // True only when the host supports the OEM push hook and this is the main or
            // push-service process. For example, supports=true, isMain=false, isPushService=true
            // gives true, while supports=false gives false whatever the process flags are.
            oemPushHookEnabled = supportsOemPushHookForHost && (this.isMain || this.isPushService);
            return;
        }
        throw new NullPointerException();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HookPlanHostContext) {
                HookPlanHostContext other = (HookPlanHostContext) obj;
                // catalogId and the key set go through the null-tolerant HookUtils.equalsNullable;
                // hostId is compared with equals directly.
                if (hostId.equals(other.hostId) && HookUtils.equalsNullable(catalogId, other.catalogId) && isMain == other.isMain && isPushService == other.isPushService && supportsOemPushHookForHost == other.supportsOemPushHookForHost && HookUtils.equalsNullable(availableFeatureKeys, other.availableFeatureKeys)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int hostHash = hostId.hashCode();
        int catalogHash;
        if (catalogId == null) {
            catalogHash = 0;
        } else {
            catalogHash = catalogId.hashCode();
        }
        // Fields are combined with multiplier 31. Booleans add 1231 for true and 1237 for false,
        // as Boolean.hashCode does, and a null catalogId adds 0.
        int result = hostHash * 0x1f + catalogHash;
        int mainHash;
        if (isMain) {
            mainHash = 1231;
        } else {
            mainHash = 1237;
        }
        int pushHash;
        if (isPushService) {
            pushHash = 1231;
        } else {
            pushHash = 1237;
        }
        int oemHash;
        if (supportsOemPushHookForHost) {
            oemHash = 1231;
        } else {
            oemHash = 1237;
        }
        return (oemHash + (pushHash + (mainHash + result * 0x1f) * 0x1f) * 0x1f) * 0x1f + availableFeatureKeys.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("HookPlanHostContext(hostId=").append(hostId).append(", catalogId=").append(catalogId).append(", isMain=").append(isMain).append(", isPushService=").append(isPushService).append(", supportsOemPushHookForHost=").append(supportsOemPushHookForHost).append(", availableFeatureKeys=").append(availableFeatureKeys).append(")").toString();
    }
}
