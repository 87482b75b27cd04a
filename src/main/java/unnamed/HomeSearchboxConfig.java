/*
 * Bundles the class names, layout resource name, method names and card id lists of the target
 * app's home search box screen into one shared HomeCustomizeHookPoints constant, built from
 * literal strings and the shared lists in FeedHomeNames and HomeCardIds.
 */
package unnamed;

/**
 * Abstract with only a static member, so it serves as a holder read as
 * HomeSearchboxConfig.searchboxSpec and is never instantiated.
 */
public abstract class HomeSearchboxConfig {
    /**
     * Arguments are positional, so their order must match the HomeCustomizeHookPoints constructor;
     * strings here are fully qualified names, including nested classes written with a dollar sign.
     */
    public static final HomeCustomizeHookPoints searchboxSpec = new HomeCustomizeHookPoints(
        "com.baidu.netdisk.home25ai.fragment.HomeSearchboxFragment",
        AppHelpers.singletonListOf("com.baidu.netdisk.home25ai.fragment.HomeSearchboxFragment"),
        AppHelpers.singletonListOf("com.baidu.netdisk.home25ai.Home25Fragment"),
        FeedHomeNames.feedFragmentClassNames,
        AppHelpers.singletonListOf("com.baidu.netdisk.home25ai.fragment.Home25KingKongFragment"),
        AppHelpers.singletonListOf("home25ai_kingkong_content_layout"),
        "rubik.generate.context.bd_netdisk_com_baidu_netdisk_story.StoryContext",
        "getNewHomeStoryCardView", "initRecentCardView", "initSaveCardView", "initStoryCardView",
        FeedHomeNames.saveCardViewModelClassNames,
        HomeCardIds.saveCardIds, FeedHomeNames.cardMethodNames,
        FeedHomeNames.saveRedPotMethodNames,
        FeedHomeNames.recentCardUseCaseClassNames,
        HomeCardIds.recentCardIds,
        true,
        "rubik.generate.context.bd_netdisk_com_baidu_netdisk_home25ai.Home25aiContext$Companion",
        "loadHomeBanner"
    );
}
