/*
 * Pairs a key with a SwitchItem and a flag telling whether saving happens only while the feature
 * is visible, with value equality over all three.
 */
package unnamed;

public final class MemberCardSwitchItem {
    public final String key;
    public final SwitchItem item;
    public final boolean saveOnlyWhenFeatureVisible;

    public MemberCardSwitchItem(String key, SwitchItem switchItem, boolean saveOnlyWhenFeatureVisible) {
        this.key = key;
        this.item = switchItem;
        this.saveOnlyWhenFeatureVisible = saveOnlyWhenFeatureVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberCardSwitchItem)) {
            return false;
        }
        MemberCardSwitchItem memberCardSwitchItem = (MemberCardSwitchItem) obj;
        // key is compared null-safely here, but hashCode calls key.hashCode() directly. A null key
        // therefore works in equals but throws in hashCode, and a null item throws in both.
        return HookUtils.equalsNullable(this.key, memberCardSwitchItem.key) && this.item.equals(memberCardSwitchItem.item) && this.saveOnlyWhenFeatureVisible == memberCardSwitchItem.saveOnlyWhenFeatureVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.saveOnlyWhenFeatureVisible) + ((this.item.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MemberCardHideSwitchItem(key=" + this.key + ", item=" + this.item + ", saveOnlyWhenFeatureVisible=" + this.saveOnlyWhenFeatureVisible + ")";
    }
}
