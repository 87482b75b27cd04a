package unnamed;

import java.util.ArrayList;

/** The bottom bar dialog's switches: the direct ones, and the tabs to close under their title. */
public final class BottomBarCustomizeGroups {
    public final ArrayList directItems;
    public final TitledKeyedSwitchSection tabSection;

    /**
     * Keeps the given list itself, so rows added to it later appear here too.
     */
    public BottomBarCustomizeGroups(ArrayList directItems, TitledKeyedSwitchSection tabSection) {
        this.directItems = directItems;
        this.tabSection = tabSection;
    }
}
