package unnamed;

import java.util.Set;

/**
 * The host's activities that some hooks act in: the "About me" pages, and the search pages (the
 * Flutter search route is told by its path).
 */
public final class ActivityLists {
    public static final Set listedActivityNames = CollectionUtils.setOf(new String[]{"com.baidu.netdisk.ui.aboutme.AboutMeActivity",
            "com.baidu.netdisk.ui.aboutme.NewAboutMeActivity"});
    /**
     * No search page is listed by name, so a lookup in this set always fails.
     */
    public static final Set searchActivityNames = CollectionUtils.setOf(new String[0]);
}
