/*
 * Tags a settings group with an int index and maps that index to the list of items the group
 * holds. The four shared constants cover indexes 0 to 3, and getItems switches on the index on
 * every call instead of storing a result.
 */
package unnamed;

import java.util.List;

public final class SettingsGroupType {

    public static final SettingsGroupType DEFAULT_KIND = new SettingsGroupType(0);
    public static final SettingsGroupType FULL_KIND = new SettingsGroupType(1);
    public static final SettingsGroupType EMPTY_KIND = new SettingsGroupType(2);
    public static final SettingsGroupType UNUSED_KIND = new SettingsGroupType(3);
    public final int index;

    /**
     * Any int is accepted; an index other than 0, 1 or 2 falls through to the default branch of
     * getItems.
     */
    public SettingsGroupType(int idx) {
        index = idx;
    }


    /**
     * Indexes 0 and 2 both return the base items, index 1 returns the combined list built below,
     * and any other index returns the shared empty list.
     */
    public final List getItems() {
        switch (index) {
            case 0:
                return Comparables.baseItems();
            // The order of the plus calls sets the order of the result: the head items come first
            // and the final items come last.
            case 1: {
                // Chains every settings source and hook group, in order, into one list
                return CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(SettingsItemSource.headItems,
                        HookRegistry.startupHooks), SettingsItemSource.postStartupItems), SettingsItemSource.preSplashItems), HookRegistry.blockSplashHooks), HookRegistry.tabHooks), HookRegistry.aboutMeHooks), SettingsItemSource.postAboutMeItems), SettingsItemSource.preAlbumItems), HookRegistry.albumAndFabHooks), SettingsItemSource.postAlbumItems), HookRegistry.defaultMatcher), SettingsItemSource.postMatcherItems), SettingsItemSource.coreItems), SettingsItemSource.trailingItems),
                        SettingsItemSource.extraItems), SettingsItemSource.finalItems);
            }
            // Returns the same base items as case 0, even though the constant has a different
            // name.
            case 2:
                return Comparables.baseItems();
            // Reached for UNUSED_KIND and for any out-of-range index passed to the constructor.
            default:
                return EmptyItemList.instance;
        }
    }
}
