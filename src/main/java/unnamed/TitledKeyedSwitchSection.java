/*
 * Value type pairing a title string with an ArrayList of items. Equality and hashing cover both
 * fields, and the list's own order and contents decide the items part.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledKeyedSwitchSection {
    public final String title;
    public final ArrayList items;

    public TitledKeyedSwitchSection(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final String toString() {
        return "TitledKeyedSwitchSection(title=" + this.title + ", items=" + this.items + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is title*31 + items, so a title hash of 2 and an items hash of 5 give 67.
        int result = this.title.hashCode() * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitledKeyedSwitchSection) {
                TitledKeyedSwitchSection titledKeyedSwitchSection = (TitledKeyedSwitchSection) other;
                // ArrayList.equals matches element by element in order, so the same items in
                // another order are unequal.
                if (HookUtils.equalsNullable(this.title, titledKeyedSwitchSection.title) && this.items.equals(titledKeyedSwitchSection.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
