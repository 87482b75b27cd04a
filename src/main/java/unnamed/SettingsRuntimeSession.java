/*
 * Snapshot of the settings context: the SharedPreferences, the host id, the international and
 * Samsung host flags, the primary splash-ad feature key, a flag for showing DexKit status, the
 * member card layout mode, and the set of visible feature keys. Every field is final. equals and
 * hashCode cover all eight fields, so two sessions built from the same inputs compare equal.
 * isFeatureVisible is a plain membership test on the key set.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class SettingsRuntimeSession {
    public final SharedPreferences prefs;
    /**
     * hostId and primarySplashAdFeatureKey may be null, since equals uses null-safe comparison and
     * hashCode maps null to 0. prefs, memberCardLayoutMode and visibleFeatureKeys must be
     * non-null, because hashCode dereferences them.
     */
    public final String hostId;
    public final boolean isIntlHost;
    public final boolean isSamsungHost;
    public final String primarySplashAdFeatureKey;
    public final boolean showDexKitStatus;
    public final SlotType memberCardLayoutMode;
    public final Set visibleFeatureKeys;

    public SettingsRuntimeSession(SharedPreferences sharedPreferences, String hostId, boolean isIntlHost, boolean isSamsungHost, String primarySplashAdFeatureKey, boolean showDexKitStatus, SlotType slotType, Set set) {
        this.prefs = sharedPreferences;
        this.hostId = hostId;
        this.isIntlHost = isIntlHost;
        this.isSamsungHost = isSamsungHost;
        this.primarySplashAdFeatureKey = primarySplashAdFeatureKey;
        this.showDexKitStatus = showDexKitStatus;
        this.memberCardLayoutMode = slotType;
        this.visibleFeatureKeys = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRuntimeSession)) {
            return false;
        }
        SettingsRuntimeSession settingsRuntimeSession = (SettingsRuntimeSession) obj;
        // memberCardLayoutMode is compared by reference, whereas the feature key set is compared
        // through equalsNullable.
        return this.prefs.equals(settingsRuntimeSession.prefs) && HookUtils.equalsNullable(this.hostId, settingsRuntimeSession.hostId) && this.isIntlHost == settingsRuntimeSession.isIntlHost && this.isSamsungHost == settingsRuntimeSession.isSamsungHost && HookUtils.equalsNullable(this.primarySplashAdFeatureKey, settingsRuntimeSession.primarySplashAdFeatureKey) && this.showDexKitStatus == settingsRuntimeSession.showDexKitStatus && this.memberCardLayoutMode == settingsRuntimeSession.memberCardLayoutMode && HookUtils.equalsNullable(this.visibleFeatureKeys, settingsRuntimeSession.visibleFeatureKeys);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, in the same
        // field order as equals.
        int iHashCode = this.prefs.hashCode() * 31;
        int hostHash = (iHashCode + (this.hostId == null ? 0 : this.hostId.hashCode())) * 31;
        int intlHash = CommonUtils.hashBoolean(this.isIntlHost, hostHash, 31);
        int samsungHash = CommonUtils.hashBoolean(this.isSamsungHost, intlHash, 31);
        int splashHash = (samsungHash + (this.primarySplashAdFeatureKey != null ? this.primarySplashAdFeatureKey.hashCode() : 0)) * 31;
        int dexKitHash = CommonUtils.hashBoolean(this.showDexKitStatus, splashHash, 31);
        int layoutHash = (this.memberCardLayoutMode.hashCode() + dexKitHash) * 31;
        return this.visibleFeatureKeys.hashCode() + layoutHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsRuntimeSession(prefs=");
        sb.append(this.prefs);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", isIntlHost=");
        // Appends the isIntlHost value, the Samsung label and value, and then the label for the
        // splash key, whose value is appended next.
        CommonUtils.appendBoolPair(sb, this.isIntlHost, ", isSamsungHost=", this.isSamsungHost, ", primarySplashAdFeatureKey=");
        sb.append(this.primarySplashAdFeatureKey);
        sb.append(", showDexKitStatus=");
        sb.append(this.showDexKitStatus);
        sb.append(", memberCardLayoutMode=");
        sb.append(this.memberCardLayoutMode);
        sb.append(", visibleFeatureKeys=");
        sb.append(this.visibleFeatureKeys);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Exact membership in visibleFeatureKeys. An empty set makes every key invisible.
     */
    public final boolean isFeatureVisible(String key) {
        return this.visibleFeatureKeys.contains(key);
    }
}
