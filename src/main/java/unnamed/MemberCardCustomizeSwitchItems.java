/*
 * Immutable grouping of member-card customization switch items. It holds three single items and
 * two lists of hide items, with structural equals, hashCode and toString over all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class MemberCardCustomizeSwitchItems {
    public final MemberCardSwitchItem sizeAdjustItem;
    public final MemberCardSwitchItem removeCardClickItem;
    public final MemberCardSwitchItem viewBackgroundOnClickItem;
    /**
     * Both lists are stored by reference, so later changes to the caller's lists show through this
     * object and change its hash.
     */
    public final ArrayList<MemberCardSwitchItem> allHideItems;
    public final ArrayList<MemberCardSwitchItem> visibleHideItems;

    public MemberCardCustomizeSwitchItems(MemberCardSwitchItem sizeAdjustItem, MemberCardSwitchItem removeCardClickItem, MemberCardSwitchItem viewBackgroundOnClickItem, ArrayList<MemberCardSwitchItem> allHideItems, ArrayList<MemberCardSwitchItem> visibleHideItems) {
        this.sizeAdjustItem = sizeAdjustItem;
        this.removeCardClickItem = removeCardClickItem;
        this.viewBackgroundOnClickItem = viewBackgroundOnClickItem;
        this.allHideItems = allHideItems;
        this.visibleHideItems = visibleHideItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MemberCardCustomizeSwitchItems)) {
            return false;
        }
        MemberCardCustomizeSwitchItems memberCardCustomizeSwitchItems = (MemberCardCustomizeSwitchItems) object;
        // ArrayList equality is order-sensitive, so two instances with the same hide items in a
        // different order are not equal.
        if (!this.sizeAdjustItem.equals(memberCardCustomizeSwitchItems.sizeAdjustItem) || !this.removeCardClickItem.equals(memberCardCustomizeSwitchItems.removeCardClickItem) || !this.viewBackgroundOnClickItem.equals(memberCardCustomizeSwitchItems.viewBackgroundOnClickItem) || !this.allHideItems.equals(memberCardCustomizeSwitchItems.allHideItems) || !this.visibleHideItems.equals(memberCardCustomizeSwitchItems.visibleHideItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes in declaration order with a factor of 31 each step. Every field is
        // dereferenced, so none may be null.
        int sizeHash = this.sizeAdjustItem.hashCode() * 31;
        int removeHash = (this.removeCardClickItem.hashCode() + sizeHash) * 31;
        int backgroundHash = (this.viewBackgroundOnClickItem.hashCode() + removeHash) * 31;
        int allHash = (this.allHideItems.hashCode() + backgroundHash) * 31;
        return this.visibleHideItems.hashCode() + allHash;
    }

    @Override
    public final String toString() {
        return "MemberCardCustomizeSwitchItems(sizeAdjustItem=" + this.sizeAdjustItem + ", removeCardClickItem=" + this.removeCardClickItem + ", viewBackgroundOnClickItem=" + this.viewBackgroundOnClickItem + ", allHideItems=" + this.allHideItems + ", visibleHideItems=" + this.visibleHideItems + ")";
    }
}
