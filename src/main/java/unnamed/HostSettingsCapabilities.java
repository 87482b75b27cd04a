/*
 * Value holder for an optional splash feature key and a SlotType, with equality, hashing and text
 * built from both fields. The int constructor derives the key from a flag bit and always uses
 * SlotType.STANDARD.
 */
package unnamed;

public final class HostSettingsCapabilities {

    public final String primarySplashAdFeatureKey;

    public final SlotType memberCardLayoutMode;

    public HostSettingsCapabilities(int flags) {
        // Only bit 1 of flags matters. Flags 1 gives (null, STANDARD), and flags 0 or 2 gives
        // ("block_splash_interstitial", STANDARD).
        this((flags & 1) != 0 ? null : "block_splash_interstitial", SlotType.STANDARD);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostSettingsCapabilities)) {
            return false;
        }
        HostSettingsCapabilities caps = (HostSettingsCapabilities) obj;
        // The key is compared null-aware and the layout mode by reference.
        return !HookUtils.equalsNullable(this.primarySplashAdFeatureKey, caps.primarySplashAdFeatureKey) ? false : this.memberCardLayoutMode == caps.memberCardLayoutMode;
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0, so (null, m) hashes to m.hashCode(). A null
        // memberCardLayoutMode makes this throw.
        return this.memberCardLayoutMode.hashCode() + ((this.primarySplashAdFeatureKey == null ? 0 : this.primarySplashAdFeatureKey.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HostSettingsCapabilities(primarySplashAdFeatureKey=" + this.primarySplashAdFeatureKey + ", memberCardLayoutMode=" + this.memberCardLayoutMode + ")";
    }

    public HostSettingsCapabilities(String primarySplashAdFeatureKey, SlotType slotType) {
        this.primarySplashAdFeatureKey = primarySplashAdFeatureKey;
        this.memberCardLayoutMode = slotType;
    }
}
