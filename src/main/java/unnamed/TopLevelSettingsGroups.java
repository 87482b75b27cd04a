/*
 * Value holder for three settings item lists, one per top-level group, each checked for null when
 * the object is constructed. equals, hashCode and toString are all built from the three fields,
 * taken in declaration order.
 */
package unnamed;

import java.util.List;

public final class TopLevelSettingsGroups  {
    public final List contentBlockItems;
    public final List uiSimplifyItems;
    public final List themeItems;

    /**
     * Each getClass() call throws NullPointerException on a null argument before any field is
     * assigned, so every field of a constructed object is non-null.
     */
    public TopLevelSettingsGroups(SettingsItemList contentBlockItems, SettingsItemList uiSimplifyItems, SettingsItemList themeItems) {
        contentBlockItems.getClass();
        uiSimplifyItems.getClass();
        themeItems.getClass();
        this.contentBlockItems = contentBlockItems;
        this.uiSimplifyItems = uiSimplifyItems;
        this.themeItems = themeItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopLevelSettingsGroups)) {
            return false;
        }
        TopLevelSettingsGroups other = (TopLevelSettingsGroups) o;
        // The fields are compared one at a time, and the first mismatch returns false.
        if (!HookUtils.equalsNullable(contentBlockItems, other.contentBlockItems)) {
            return false;
        }
        if (!HookUtils.equalsNullable(uiSimplifyItems, other.uiSimplifyItems)) {
            return false;
        }
        if (!HookUtils.equalsNullable(themeItems, other.themeItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as contentBlockItems' hash times 31; for example, a hash of 2
        // gives 62, which hashList then combines with uiSimplifyItems.
        int hash = contentBlockItems.hashCode() * 31;
        int h = CommonUtils.hashList(uiSimplifyItems, hash, 31);
        // themeItems' hash is added last, with no further multiply by 31.
        return themeItems.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "TopLevelSettingsGroups(contentBlockItems=" + contentBlockItems + ", uiSimplifyItems=" + uiSimplifyItems + ", themeItems=" + themeItems + ")";
    }
}
