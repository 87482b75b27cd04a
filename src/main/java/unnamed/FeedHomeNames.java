/*
 * Holds fixed lists of fully qualified class names and method names as plain strings, one list per
 * kind of lookup target. Several lists repeat the same simple class name under different package
 * prefixes, so a single list covers each of those variants.
 */
package unnamed;

import java.util.List;

public abstract class FeedHomeNames {
    /**
     * Five entries: four package variants of one fragment class, plus one tab fragment with a
     * different simple name.
     */
    public static final List feedFragmentClassNames = ArrayUtils.listOf(new String[]{"com.baidu.netdisk.home25ai.feedhome.ui.view.fragment.FHFeedFragment", "com.baidu.netdisk.guest25ai.feedhome.ui.view.fragment.FHFeedFragment", "com.baidu.netdisk.newfeedhome.feedhome.ui.view.fragment.FHFeedFragment", "com.baidu.netdisk.feedhome.ui.view.fragment.FHFeedFragment", "com.baidu.netdisk.home25ai.feedhome.ui.view.fragment.FeedRecommendTabFragment"});
    public static final List saveCardViewModelClassNames = ArrayUtils.listOf(new String[]{"com.baidu.netdisk.home25ai.feedhome.ui.viewmodels.NewHomeSaveCardViewModel", "com.baidu.netdisk.guest25ai.feedhome.ui.viewmodels.NewHomeSaveCardViewModel", "com.baidu.netdisk.newfeedhome.feedhome.ui.viewmodels.NewHomeSaveCardViewModel"});
    public static final List cardMethodNames = ArrayUtils.listOf(new String[]{"cacheHomeSaveCard", "homeSaveCardInfo", "updateCardInfo"});
    /**
     * A single-element list, built with a different helper from its siblings but still exposed as
     * a List.
     */
    public static final List saveRedPotMethodNames = AppHelpers.singletonListOf("saveRedPot");
    /**
     * Four package variants; unlike the view model list, this one also includes the variant with
     * no prefix segment before feedhome.
     */
    public static final List recentCardUseCaseClassNames = ArrayUtils.listOf(new String[]{"com.baidu.netdisk.home25ai.feedhome.domain.GetRecentCardDataUseCase", "com.baidu.netdisk.guest25ai.feedhome.domain.GetRecentCardDataUseCase", "com.baidu.netdisk.newfeedhome.feedhome.domain.GetRecentCardDataUseCase", "com.baidu.netdisk.feedhome.domain.GetRecentCardDataUseCase"});

}
