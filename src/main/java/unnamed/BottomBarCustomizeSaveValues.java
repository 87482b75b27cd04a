/*
 * Holds the values for a bottom-bar customization save: two flags and two maps, compared, hashed
 * and printed by all four fields.
 */
package unnamed;

import java.util.Map;

public final class BottomBarCustomizeSaveValues {
    public final boolean hasVisibleTab;
    public final boolean hasEnabledOption;
    public final Map directValues;
    public final Map tabValues;

    public BottomBarCustomizeSaveValues(boolean hasVisibleTab, boolean hasEnabledOption, Map directValues, Map tabValues) {
        this.hasVisibleTab = hasVisibleTab;
        this.hasEnabledOption = hasEnabledOption;
        this.directValues = directValues;
        this.tabValues = tabValues;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarCustomizeSaveValues)) {
            return false;
        }
        BottomBarCustomizeSaveValues bottomBarCustomizeSaveValues = (BottomBarCustomizeSaveValues) obj;
        // The maps are compared by content, so two separate maps with the same entries are equal.
        return this.hasVisibleTab == bottomBarCustomizeSaveValues.hasVisibleTab && this.hasEnabledOption == bottomBarCustomizeSaveValues.hasEnabledOption && this.directValues.equals(bottomBarCustomizeSaveValues.directValues) && this.tabValues.equals(bottomBarCustomizeSaveValues.tabValues);
    }

    public final int hashCode() {
        // Folds hasVisibleTab, hasEnabledOption, directValues and tabValues in that order with
        // multiplier 31. It reads the same four fields as equals, so equal objects hash alike.
        return this.tabValues.hashCode() + ((this.directValues.hashCode() + CommonUtils.hashBoolean(this.hasEnabledOption, Boolean.hashCode(this.hasVisibleTab) * 31, 31)) * 31);
    }

    public final String toString() {
        return "BottomBarCustomizeSaveValues(hasVisibleTab=" + this.hasVisibleTab + ", hasEnabledOption=" + this.hasEnabledOption + ", directValues=" + this.directValues + ", tabValues=" + this.tabValues + ")";
    }
}
