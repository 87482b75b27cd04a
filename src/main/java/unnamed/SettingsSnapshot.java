/*
 * Holds one immutable set of module settings as public final fields: on/off flags, a few numeric
 * limits and sizes, URI and tab strings, and a set of blocked popup entries. The constructor
 * stores its arguments unchanged and only rejects a null popup set. isFeatureEnabled lets callers
 * read 22 of the flags, or a value derived from them, by string key instead of by field, and
 * featureKeys lists exactly those keys. equals, hashCode and toString cover every field in
 * declaration order, so snapshots compare by value and can be checked for changes between loads.
 */
package unnamed;

import java.util.Set;

/**
 * Every field is final and set once in the constructor, so an instance never changes after it is
 * built. A different setting state therefore means a new instance. Adding a setting means touching
 * the field list, the constructor, equals, hashCode and toString together, and isFeatureEnabled
 * and featureKeys too if it needs a key. If equals or hashCode misses a new field, two snapshots
 * that differ only in that field compare equal and hash the same.
 */
public final class SettingsSnapshot {

    /**
     * Names every key that isFeatureEnabled answers to. Each of these 22 strings has its own case
     * in that switch, and any other string reads false. Two of them,
     * home_recent_item_limit_enabled and home_recent_item_limit, read the same flag, but the
     * second also checks the limit value. A key added here without a matching case would always
     * read false. A case added without a key here would answer lookups while staying out of this
     * list.
     */
    public static final Set featureKeys = SetOperations.setOf(new String[]{"block_splash_interstitial", "remove_hot_start_splash", "accelerate_intl_splash_startup", "block_update_dialog", "replace_bottom_ai", "hide_tab_aigc", "disable_thumbnail_operator_service", "disable_media_browser_service_autostart", "disable_video_ad_preload", "disable_swan_preload", "disable_icon_resource_download", "auto_daily_sign_in", "unlock_video_speed", "unlock_video_quality", "disable_dynamic_plugin_auto_download", "block_intl_story_douyin_init", "delay_intl_non_core_diff_socket", "block_intl_album_ai_init", "follow_system_night_mode", "download_open_with", "home_recent_item_limit_enabled", "home_recent_item_limit"});

    /**
     * The first two fields are stored and take part in equals, hashCode and toString only. No
     * method in this class reads them for any other purpose.
     */
    public final boolean isDetailedLoggingEnabled;
    public final boolean isDexKitSupported;
    /**
     * Read through the keys block_splash_interstitial and remove_hot_start_splash in
     * isFeatureEnabled. Otherwise they are plain stored values.
     */
    public final boolean isSplashInterstitialBlockEnabled;
    public final boolean isHotStartSplashRemoveEnabled;
    /**
     * isPopupBlockEnabled has no string key and is never combined with blockedMarketingPopups in
     * this class. Any link between the switch and the set lives with the callers.
     */
    public final boolean isPopupBlockEnabled;
    /**
     * Raw Set of popup entries that is never null: the constructor throws before any field is
     * assigned if the argument is null. hashCode and toString rely on that and call it without a
     * null check. equals passes it to HookUtils.equalsNullable. The set is stored as given and not
     * copied here.
     */
    public final Set blockedMarketingPopups;
    /**
     * Among these dialog and prompt flags, only isUpdateDialogBlocked has a string key,
     * block_update_dialog. The others are reached only through the fields.
     */
    public final boolean isInAppDialogBlocked;
    public final boolean isUpdateDialogBlocked;
    public final boolean isFullScreenBackupBlocked;
    public final boolean isSharePushGuideBlocked;
    public final boolean isAppStoreReviewBlocked;
    public final boolean isNonWifiDownloadDialogBlocked;
    public final boolean isNotificationPromptBlocked;
    /**
     * Read through the key replace_bottom_ai.
     */
    public final boolean isBottomAiReplaced;
    /**
     * isHomeCustomizeEnabled is not consulted by isFeatureEnabled. The home section flags after it
     * are stored independently of it, and any link between them is left to the callers.
     */
    public final boolean isHomeCustomizeEnabled;
    public final boolean isHomeTopPromotionHidden;
    public final boolean isHomeSearchPlaceholderHidden;
    public final boolean isHomeSearchAigcIconHidden;
    public final boolean isHomeToolbarHidden;
    public final boolean isHomeRecommendSectionHidden;
    public final boolean isHomeMemoriesSectionHidden;
    public final boolean isHomeSaveSectionHidden;
    public final boolean isHomeRecentSectionHidden;
    /**
     * Read by two keys. home_recent_item_limit_enabled returns this flag alone.
     * home_recent_item_limit returns it only when homeRecentItemLimit is also not 3.
     */
    public final boolean isHomeRecentItemLimitEnabled;
    /**
     * Any int is accepted; there is no range check here. In isFeatureEnabled the value 3 makes the
     * home_recent_item_limit key read false even when the limit flag is on. For example, enabled
     * with 5 reads true, but enabled with 3 reads false.
     */
    public final int homeRecentItemLimit;
    /**
     * The vertical-layout flag and homeSaveItemLimit have no string keys. No range check is made
     * on the limit, so zero or negative values are stored as given.
     */
    public final boolean isHomeSaveVerticalLayoutEnabled;
    public final int homeSaveItemLimit;
    /**
     * The file-page, download-page and search-page groups each pair a customize flag with
     * per-element flags. This class stores them separately and never makes one depend on another.
     */
    public final boolean isFilePageCustomizeEnabled;
    public final boolean isFilePageBottomSafetyTipHidden;
    public final boolean isDownloadPageCustomizeEnabled;
    public final boolean isDownloadPageGameGuideHidden;
    public final boolean isDownloadPagePromotionAdHidden;
    public final boolean isDownloadPageMemberPromotionHidden;
    public final boolean isSearchPageCustomizeEnabled;
    public final boolean isSearchPageAiEntryHidden;
    public final boolean isSearchPagePlaceholderHidden;
    public final boolean isSearchPageHistoryHidden;
    public final boolean isSearchPageRecommendHidden;
    public final boolean isIntlSearchPageSvipBannerHidden;
    public final boolean isSearchPageVoiceSearchHidden;
    /**
     * Storage redirect flags have no string keys. They are read only through the fields, and each
     * is stored independently of isStorageRedirectEnabled.
     */
    public final boolean isStorageRedirectEnabled;
    public final boolean isStorageDownloadRedirectEnabled;
    /**
     * May be null. equals compares it with HookUtils.equalsNullable, hashCode counts null as 0,
     * and toString prints "null". Its contents are not checked or parsed here.
     */
    public final String storageDownloadTreeUri;
    public final boolean isStorageRemoveOuterPathEnabled;
    public final boolean isStorageRootGuardEnabled;
    public final boolean isStorageWechatBackupRedirectEnabled;
    public final boolean isStorageReaderSdkRedirectEnabled;
    /**
     * Stored and compared like the other flags. Nothing in this class reads it beyond equals,
     * hashCode and toString.
     */
    public final boolean isTransferSvipCardBlocked;
    /**
     * The my-page flags and the offset that follows are independent fields. The class does not
     * enforce that only one of the auto-follow and manual-offset modes is set.
     */
    public final boolean isMyPageCustomizeEnabled;
    public final boolean isMyPageContentAutoFollowMemberCardEnabled;
    public final boolean isMyPageContentManualOffsetEnabled;
    /**
     * Signed offset with no bounds check. Negative values are kept and printed as they are.
     */
    public final int myPageContentOffsetYDp;
    /**
     * The about-me removal and hide flags, through isAboutMeAiCoinAssetHidden, have no string
     * keys. They differ from each other only in which field they feed.
     */
    public final boolean isGameCenterRemoved;
    public final boolean isAboutMeBannerRemoved;
    public final boolean isMyServiceRemoved;
    public final boolean isAboutMeCoinCenterBubbleHidden;
    public final boolean isAboutMeSignInDotHidden;
    public final boolean isAboutMeManageSpaceTextHidden;
    public final boolean isAboutMeRewardTextHidden;
    public final boolean isAboutMeAccountExitTextHidden;
    public final boolean isAboutMeStarSkinTextHidden;
    public final boolean isHomeFabRemoved;
    public final boolean isRenewButtonHidden;
    public final boolean isBottomBarBadgeBlocked;
    public final boolean isAlbumBackupBarBlocked;
    public final boolean isAboutMeAiCoinAssetHidden;
    /**
     * The member-card group spans from this flag to isMemberCardBackgroundViewedOnClick. None of
     * these fields has a string key in isFeatureEnabled.
     */
    public final boolean isMemberCardCustomizeEnabled;
    public final boolean isMemberCardBackgroundReplaced;
    /**
     * Nullable background reference, handled for null in equals, hashCode and toString like
     * storageDownloadTreeUri. Its format is not validated here.
     */
    public final String memberCardBackgroundUri;
    /**
     * Blur, scale, rotation and the two offsets are plain ints with no clamping. For example, a
     * rotation of 720 or a scale of 0 is stored unchanged.
     */
    public final int memberCardBackgroundBlurRadius;
    public final int memberCardBackgroundScalePercent;
    public final int memberCardBackgroundRotationDegrees;
    public final int memberCardBackgroundOffsetXPermille;
    public final int memberCardBackgroundOffsetYPermille;
    /**
     * The size flag and the width and height values are separate fields. The dimensions are kept
     * even when the flag is off, and equals still compares them.
     */
    public final boolean isMemberCardSizeAdjusted;
    public final int memberCardWidthDp;
    public final int memberCardHeightDp;
    /**
     * Per-element member-card visibility flags. Each one is stored and compared separately, and
     * none implies another.
     */
    public final boolean isMemberCardOperationHidden;
    public final boolean isMemberCardBenefitHidden;
    public final boolean isMemberCardFirstBenefitHidden;
    public final boolean isMemberCardSecondBenefitHidden;
    public final boolean isMemberCardThirdBenefitHidden;
    public final boolean isMemberCardBenefitBarHidden;
    public final boolean isMemberCardSvipLevelHidden;
    public final boolean isMemberCardSvipStatusHidden;
    public final boolean isMemberCardRenewButtonHidden;
    public final boolean isIntlMemberCardSvipLevelHidden;
    public final boolean isIntlMemberCardUpgradeButtonHidden;
    /**
     * Two click-related flags with no string keys. Nothing here stops both from being true at
     * once.
     */
    public final boolean isMemberCardClickRemoved;
    public final boolean isMemberCardBackgroundViewedOnClick;
    /**
     * isNightModeSupportEnabled has no key. The next flag is read through follow_system_night_mode
     * on its own, without regard to this one.
     */
    public final boolean isNightModeSupportEnabled;
    public final boolean isFollowSystemNightModeEnabled;
    /**
     * Stored only; it has no string key.
     */
    public final boolean isAdaptiveStartupSplashEnabled;
    /**
     * The startup-tab flag and the tab string are independent. The string may be null and is kept
     * even when the flag is off.
     */
    public final boolean isDefaultStartupTabEnabled;
    public final String defaultStartupTab;
    /**
     * Read through download_open_with.
     */
    public final boolean isDownloadOpenWithEnabled;
    /**
     * These three flags are read through auto_daily_sign_in, unlock_video_speed and
     * unlock_video_quality.
     */
    public final boolean isAutoDailySignInEnabled;
    public final boolean isVideoSpeedUnlockEnabled;
    public final boolean isVideoQualityUnlockEnabled;
    /**
     * isPerformanceOptimizeEnabled has no key, and isFeatureEnabled never consults it. The startup
     * flags below that do have keys return their own field alone, whatever this flag holds.
     */
    public final boolean isPerformanceOptimizeEnabled;
    /**
     * Read through accelerate_intl_splash_startup.
     */
    public final boolean isIntlSplashStartupAccelerateEnabled;
    /**
     * Startup and background-work flags. Of these, thumbnail operator service, media browser
     * autostart, video ad preload, swan preload, icon resource download and dynamic plugin auto
     * download have string keys. The rest are field-only.
     */
    public final boolean isGarbageCleanServiceRegisterDisabled;
    public final boolean isDatapackSocketRegisterDisabled;
    public final boolean isAigcBackgroundComponentDisabled;
    public final boolean isDynamicPluginAutoDownloadDisabled;
    public final boolean isOemPushServiceDisabled;
    public final boolean isVideoAdPreloadDisabled;
    public final boolean isAdSdkInitDisabled;
    public final boolean isSwanPreloadDisabled;
    public final boolean isThumbnailOperatorServiceDisabled;
    public final boolean isIncentiveBusinessServiceDisabled;
    public final boolean isMediaBrowserServiceAutostartDisabled;
    public final boolean isIconResourceDownloadDisabled;
    public final boolean isB2fGuidancePrefetchDisabled;
    /**
     * Region-prefixed startup flags. Three have keys: block_intl_story_douyin_init,
     * delay_intl_non_core_diff_socket and block_intl_album_ai_init. The others are field-only.
     */
    public final boolean isIntlOfflinePackageInitBlocked;
    public final boolean isIntlFeedPreloadDelayed;
    public final boolean isIntlTaskScoreRefreshDelayed;
    public final boolean isIntlStoryDouyinInitBlocked;
    public final boolean isIntlNonCoreDiffSocketDelayed;
    public final boolean isIntlFloatViewStartupDelayed;
    public final boolean isIntlAudioCircleStartupShowBlocked;
    public final boolean isIntlAigcWidgetBackgroundBlocked;
    public final boolean isIntlAlbumAiInitBlocked;
    /**
     * The bottom-bar master flag and the per-tab flags are separate fields. Only the AIGC tab flag
     * has a key, hide_tab_aigc, and that key returns the tab flag without checking
     * isBottomBarCustomEnabled.
     */
    public final boolean isBottomBarCustomEnabled;
    public final boolean isBottomBarTabFileHidden;
    public final boolean isBottomBarTabShareHidden;
    public final boolean isBottomBarTabVipHidden;
    public final boolean isBottomBarTabAigcHidden;
    public final boolean isBottomBarTabHomeHidden;
    public final boolean isBottomBarTabMineHidden;
    /**
     * The last field. hashCode adds it without the trailing multiply applied to every earlier
     * field.
     */
    public final boolean areRestrictedFeaturesUnlocked;

    /**
     * Takes one argument per field, in field declaration order. Because most parameters are
     * booleans, swapping two adjacent ones still compiles and silently changes meaning, so callers
     * must keep this exact order. Ints and strings are stored without validation; only the popup
     * set is checked.
     */
    public SettingsSnapshot(
        boolean isDetailedLoggingEnabled,
        boolean isDexKitSupported,
        boolean isSplashInterstitialBlockEnabled,
        boolean isHotStartSplashRemoveEnabled,
        boolean isPopupBlockEnabled,
        Set blockedMarketingPopups,
        boolean isInAppDialogBlocked,
        boolean isUpdateDialogBlocked,
        boolean isFullScreenBackupBlocked,
        boolean isSharePushGuideBlocked,
        boolean isAppStoreReviewBlocked,
        boolean isNonWifiDownloadDialogBlocked,
        boolean isNotificationPromptBlocked,
        boolean isBottomAiReplaced,
        boolean isHomeCustomizeEnabled,
        boolean isHomeTopPromotionHidden,
        boolean isHomeSearchPlaceholderHidden,
        boolean isHomeSearchAigcIconHidden,
        boolean isHomeToolbarHidden,
        boolean isHomeRecommendSectionHidden,
        boolean isHomeMemoriesSectionHidden,
        boolean isHomeSaveSectionHidden,
        boolean isHomeRecentSectionHidden,
        boolean isHomeRecentItemLimitEnabled,
        int homeRecentItemLimit,
        boolean isHomeSaveVerticalLayoutEnabled,
        int homeSaveItemLimit,
        boolean isFilePageCustomizeEnabled,
        boolean isFilePageBottomSafetyTipHidden,
        boolean isDownloadPageCustomizeEnabled,
        boolean isDownloadPageGameGuideHidden,
        boolean isDownloadPagePromotionAdHidden,
        boolean isDownloadPageMemberPromotionHidden,
        boolean isSearchPageCustomizeEnabled,
        boolean isSearchPageAiEntryHidden,
        boolean isSearchPagePlaceholderHidden,
        boolean isSearchPageHistoryHidden,
        boolean isSearchPageRecommendHidden,
        boolean isIntlSearchPageSvipBannerHidden,
        boolean isSearchPageVoiceSearchHidden,
        boolean isStorageRedirectEnabled,
        boolean isStorageDownloadRedirectEnabled,
        String storageDownloadTreeUri,
        boolean isStorageRemoveOuterPathEnabled,
        boolean isStorageRootGuardEnabled,
        boolean isStorageWechatBackupRedirectEnabled,
        boolean isStorageReaderSdkRedirectEnabled,
        boolean isTransferSvipCardBlocked,
        boolean isMyPageCustomizeEnabled,
        boolean isMyPageContentAutoFollowMemberCardEnabled,
        boolean isMyPageContentManualOffsetEnabled,
        int myPageContentOffsetYDp,
        boolean isGameCenterRemoved,
        boolean isAboutMeBannerRemoved,
        boolean isMyServiceRemoved,
        boolean isAboutMeCoinCenterBubbleHidden,
        boolean isAboutMeSignInDotHidden,
        boolean isAboutMeManageSpaceTextHidden,
        boolean isAboutMeRewardTextHidden,
        boolean isAboutMeAccountExitTextHidden,
        boolean isAboutMeStarSkinTextHidden,
        boolean isHomeFabRemoved,
        boolean isRenewButtonHidden,
        boolean isBottomBarBadgeBlocked,
        boolean isAlbumBackupBarBlocked,
        boolean isAboutMeAiCoinAssetHidden,
        boolean isMemberCardCustomizeEnabled,
        boolean isMemberCardBackgroundReplaced,
        String memberCardBackgroundUri,
        int memberCardBackgroundBlurRadius,
        int memberCardBackgroundScalePercent,
        int memberCardBackgroundRotationDegrees,
        int memberCardBackgroundOffsetXPermille,
        int memberCardBackgroundOffsetYPermille,
        boolean isMemberCardSizeAdjusted,
        int memberCardWidthDp,
        int memberCardHeightDp,
        boolean isMemberCardOperationHidden,
        boolean isMemberCardBenefitHidden,
        boolean isMemberCardFirstBenefitHidden,
        boolean isMemberCardSecondBenefitHidden,
        boolean isMemberCardThirdBenefitHidden,
        boolean isMemberCardBenefitBarHidden,
        boolean isMemberCardSvipLevelHidden,
        boolean isMemberCardSvipStatusHidden,
        boolean isMemberCardRenewButtonHidden,
        boolean isIntlMemberCardSvipLevelHidden,
        boolean isIntlMemberCardUpgradeButtonHidden,
        boolean isMemberCardClickRemoved,
        boolean isMemberCardBackgroundViewedOnClick,
        boolean isNightModeSupportEnabled,
        boolean isFollowSystemNightModeEnabled,
        boolean isAdaptiveStartupSplashEnabled,
        boolean isDefaultStartupTabEnabled,
        String defaultStartupTab,
        boolean isDownloadOpenWithEnabled,
        boolean isAutoDailySignInEnabled,
        boolean isVideoSpeedUnlockEnabled,
        boolean isVideoQualityUnlockEnabled,
        boolean isPerformanceOptimizeEnabled,
        boolean isIntlSplashStartupAccelerateEnabled,
        boolean isGarbageCleanServiceRegisterDisabled,
        boolean isDatapackSocketRegisterDisabled,
        boolean isAigcBackgroundComponentDisabled,
        boolean isDynamicPluginAutoDownloadDisabled,
        boolean isOemPushServiceDisabled,
        boolean isVideoAdPreloadDisabled,
        boolean isAdSdkInitDisabled,
        boolean isSwanPreloadDisabled,
        boolean isThumbnailOperatorServiceDisabled,
        boolean isIncentiveBusinessServiceDisabled,
        boolean isMediaBrowserServiceAutostartDisabled,
        boolean isIconResourceDownloadDisabled,
        boolean isB2fGuidancePrefetchDisabled,
        boolean isIntlOfflinePackageInitBlocked,
        boolean isIntlFeedPreloadDelayed,
        boolean isIntlTaskScoreRefreshDelayed,
        boolean isIntlStoryDouyinInitBlocked,
        boolean isIntlNonCoreDiffSocketDelayed,
        boolean isIntlFloatViewStartupDelayed,
        boolean isIntlAudioCircleStartupShowBlocked,
        boolean isIntlAigcWidgetBackgroundBlocked,
        boolean isIntlAlbumAiInitBlocked,
        boolean isBottomBarCustomEnabled,
        boolean isBottomBarTabFileHidden,
        boolean isBottomBarTabShareHidden,
        boolean isBottomBarTabVipHidden,
        boolean isBottomBarTabAigcHidden,
        boolean isBottomBarTabHomeHidden,
        boolean isBottomBarTabMineHidden,
        boolean areRestrictedFeaturesUnlocked
    ) {
        // Calling getClass on the set throws NullPointerException when it is null. That happens
        // before any field is assigned, so a snapshot with a null set is never created, and later
        // code that calls the set's methods without a guard depends on this.
        blockedMarketingPopups.getClass();
        // Every remaining statement copies one argument into the field of the same name, with no
        // conversion. A field therefore always reads back exactly what the caller passed in.
        this.isDetailedLoggingEnabled = isDetailedLoggingEnabled;
        this.isDexKitSupported = isDexKitSupported;
        this.isSplashInterstitialBlockEnabled = isSplashInterstitialBlockEnabled;
        this.isHotStartSplashRemoveEnabled = isHotStartSplashRemoveEnabled;
        this.isPopupBlockEnabled = isPopupBlockEnabled;
        this.blockedMarketingPopups = blockedMarketingPopups;
        this.isInAppDialogBlocked = isInAppDialogBlocked;
        this.isUpdateDialogBlocked = isUpdateDialogBlocked;
        this.isFullScreenBackupBlocked = isFullScreenBackupBlocked;
        this.isSharePushGuideBlocked = isSharePushGuideBlocked;
        this.isAppStoreReviewBlocked = isAppStoreReviewBlocked;
        this.isNonWifiDownloadDialogBlocked = isNonWifiDownloadDialogBlocked;
        this.isNotificationPromptBlocked = isNotificationPromptBlocked;
        this.isBottomAiReplaced = isBottomAiReplaced;
        this.isHomeCustomizeEnabled = isHomeCustomizeEnabled;
        this.isHomeTopPromotionHidden = isHomeTopPromotionHidden;
        this.isHomeSearchPlaceholderHidden = isHomeSearchPlaceholderHidden;
        this.isHomeSearchAigcIconHidden = isHomeSearchAigcIconHidden;
        this.isHomeToolbarHidden = isHomeToolbarHidden;
        this.isHomeRecommendSectionHidden = isHomeRecommendSectionHidden;
        this.isHomeMemoriesSectionHidden = isHomeMemoriesSectionHidden;
        this.isHomeSaveSectionHidden = isHomeSaveSectionHidden;
        this.isHomeRecentSectionHidden = isHomeRecentSectionHidden;
        this.isHomeRecentItemLimitEnabled = isHomeRecentItemLimitEnabled;
        this.homeRecentItemLimit = homeRecentItemLimit;
        this.isHomeSaveVerticalLayoutEnabled = isHomeSaveVerticalLayoutEnabled;
        this.homeSaveItemLimit = homeSaveItemLimit;
        this.isFilePageCustomizeEnabled = isFilePageCustomizeEnabled;
        this.isFilePageBottomSafetyTipHidden = isFilePageBottomSafetyTipHidden;
        this.isDownloadPageCustomizeEnabled = isDownloadPageCustomizeEnabled;
        this.isDownloadPageGameGuideHidden = isDownloadPageGameGuideHidden;
        this.isDownloadPagePromotionAdHidden = isDownloadPagePromotionAdHidden;
        this.isDownloadPageMemberPromotionHidden = isDownloadPageMemberPromotionHidden;
        this.isSearchPageCustomizeEnabled = isSearchPageCustomizeEnabled;
        this.isSearchPageAiEntryHidden = isSearchPageAiEntryHidden;
        this.isSearchPagePlaceholderHidden = isSearchPagePlaceholderHidden;
        this.isSearchPageHistoryHidden = isSearchPageHistoryHidden;
        this.isSearchPageRecommendHidden = isSearchPageRecommendHidden;
        this.isIntlSearchPageSvipBannerHidden = isIntlSearchPageSvipBannerHidden;
        this.isSearchPageVoiceSearchHidden = isSearchPageVoiceSearchHidden;
        this.isStorageRedirectEnabled = isStorageRedirectEnabled;
        this.isStorageDownloadRedirectEnabled = isStorageDownloadRedirectEnabled;
        this.storageDownloadTreeUri = storageDownloadTreeUri;
        this.isStorageRemoveOuterPathEnabled = isStorageRemoveOuterPathEnabled;
        this.isStorageRootGuardEnabled = isStorageRootGuardEnabled;
        this.isStorageWechatBackupRedirectEnabled = isStorageWechatBackupRedirectEnabled;
        this.isStorageReaderSdkRedirectEnabled = isStorageReaderSdkRedirectEnabled;
        this.isTransferSvipCardBlocked = isTransferSvipCardBlocked;
        this.isMyPageCustomizeEnabled = isMyPageCustomizeEnabled;
        this.isMyPageContentAutoFollowMemberCardEnabled = isMyPageContentAutoFollowMemberCardEnabled;
        this.isMyPageContentManualOffsetEnabled = isMyPageContentManualOffsetEnabled;
        this.myPageContentOffsetYDp = myPageContentOffsetYDp;
        this.isGameCenterRemoved = isGameCenterRemoved;
        this.isAboutMeBannerRemoved = isAboutMeBannerRemoved;
        this.isMyServiceRemoved = isMyServiceRemoved;
        this.isAboutMeCoinCenterBubbleHidden = isAboutMeCoinCenterBubbleHidden;
        this.isAboutMeSignInDotHidden = isAboutMeSignInDotHidden;
        this.isAboutMeManageSpaceTextHidden = isAboutMeManageSpaceTextHidden;
        this.isAboutMeRewardTextHidden = isAboutMeRewardTextHidden;
        this.isAboutMeAccountExitTextHidden = isAboutMeAccountExitTextHidden;
        this.isAboutMeStarSkinTextHidden = isAboutMeStarSkinTextHidden;
        this.isHomeFabRemoved = isHomeFabRemoved;
        this.isRenewButtonHidden = isRenewButtonHidden;
        this.isBottomBarBadgeBlocked = isBottomBarBadgeBlocked;
        this.isAlbumBackupBarBlocked = isAlbumBackupBarBlocked;
        this.isAboutMeAiCoinAssetHidden = isAboutMeAiCoinAssetHidden;
        this.isMemberCardCustomizeEnabled = isMemberCardCustomizeEnabled;
        this.isMemberCardBackgroundReplaced = isMemberCardBackgroundReplaced;
        this.memberCardBackgroundUri = memberCardBackgroundUri;
        this.memberCardBackgroundBlurRadius = memberCardBackgroundBlurRadius;
        this.memberCardBackgroundScalePercent = memberCardBackgroundScalePercent;
        this.memberCardBackgroundRotationDegrees = memberCardBackgroundRotationDegrees;
        this.memberCardBackgroundOffsetXPermille = memberCardBackgroundOffsetXPermille;
        this.memberCardBackgroundOffsetYPermille = memberCardBackgroundOffsetYPermille;
        this.isMemberCardSizeAdjusted = isMemberCardSizeAdjusted;
        this.memberCardWidthDp = memberCardWidthDp;
        this.memberCardHeightDp = memberCardHeightDp;
        this.isMemberCardOperationHidden = isMemberCardOperationHidden;
        this.isMemberCardBenefitHidden = isMemberCardBenefitHidden;
        this.isMemberCardFirstBenefitHidden = isMemberCardFirstBenefitHidden;
        this.isMemberCardSecondBenefitHidden = isMemberCardSecondBenefitHidden;
        this.isMemberCardThirdBenefitHidden = isMemberCardThirdBenefitHidden;
        this.isMemberCardBenefitBarHidden = isMemberCardBenefitBarHidden;
        this.isMemberCardSvipLevelHidden = isMemberCardSvipLevelHidden;
        this.isMemberCardSvipStatusHidden = isMemberCardSvipStatusHidden;
        this.isMemberCardRenewButtonHidden = isMemberCardRenewButtonHidden;
        this.isIntlMemberCardSvipLevelHidden = isIntlMemberCardSvipLevelHidden;
        this.isIntlMemberCardUpgradeButtonHidden = isIntlMemberCardUpgradeButtonHidden;
        this.isMemberCardClickRemoved = isMemberCardClickRemoved;
        this.isMemberCardBackgroundViewedOnClick = isMemberCardBackgroundViewedOnClick;
        this.isNightModeSupportEnabled = isNightModeSupportEnabled;
        this.isFollowSystemNightModeEnabled = isFollowSystemNightModeEnabled;
        this.isAdaptiveStartupSplashEnabled = isAdaptiveStartupSplashEnabled;
        this.isDefaultStartupTabEnabled = isDefaultStartupTabEnabled;
        this.defaultStartupTab = defaultStartupTab;
        this.isDownloadOpenWithEnabled = isDownloadOpenWithEnabled;
        this.isAutoDailySignInEnabled = isAutoDailySignInEnabled;
        this.isVideoSpeedUnlockEnabled = isVideoSpeedUnlockEnabled;
        this.isVideoQualityUnlockEnabled = isVideoQualityUnlockEnabled;
        this.isPerformanceOptimizeEnabled = isPerformanceOptimizeEnabled;
        this.isIntlSplashStartupAccelerateEnabled = isIntlSplashStartupAccelerateEnabled;
        this.isGarbageCleanServiceRegisterDisabled = isGarbageCleanServiceRegisterDisabled;
        this.isDatapackSocketRegisterDisabled = isDatapackSocketRegisterDisabled;
        this.isAigcBackgroundComponentDisabled = isAigcBackgroundComponentDisabled;
        this.isDynamicPluginAutoDownloadDisabled = isDynamicPluginAutoDownloadDisabled;
        this.isOemPushServiceDisabled = isOemPushServiceDisabled;
        this.isVideoAdPreloadDisabled = isVideoAdPreloadDisabled;
        this.isAdSdkInitDisabled = isAdSdkInitDisabled;
        this.isSwanPreloadDisabled = isSwanPreloadDisabled;
        this.isThumbnailOperatorServiceDisabled = isThumbnailOperatorServiceDisabled;
        this.isIncentiveBusinessServiceDisabled = isIncentiveBusinessServiceDisabled;
        this.isMediaBrowserServiceAutostartDisabled = isMediaBrowserServiceAutostartDisabled;
        this.isIconResourceDownloadDisabled = isIconResourceDownloadDisabled;
        this.isB2fGuidancePrefetchDisabled = isB2fGuidancePrefetchDisabled;
        this.isIntlOfflinePackageInitBlocked = isIntlOfflinePackageInitBlocked;
        this.isIntlFeedPreloadDelayed = isIntlFeedPreloadDelayed;
        this.isIntlTaskScoreRefreshDelayed = isIntlTaskScoreRefreshDelayed;
        this.isIntlStoryDouyinInitBlocked = isIntlStoryDouyinInitBlocked;
        this.isIntlNonCoreDiffSocketDelayed = isIntlNonCoreDiffSocketDelayed;
        this.isIntlFloatViewStartupDelayed = isIntlFloatViewStartupDelayed;
        this.isIntlAudioCircleStartupShowBlocked = isIntlAudioCircleStartupShowBlocked;
        this.isIntlAigcWidgetBackgroundBlocked = isIntlAigcWidgetBackgroundBlocked;
        this.isIntlAlbumAiInitBlocked = isIntlAlbumAiInitBlocked;
        this.isBottomBarCustomEnabled = isBottomBarCustomEnabled;
        this.isBottomBarTabFileHidden = isBottomBarTabFileHidden;
        this.isBottomBarTabShareHidden = isBottomBarTabShareHidden;
        this.isBottomBarTabVipHidden = isBottomBarTabVipHidden;
        this.isBottomBarTabAigcHidden = isBottomBarTabAigcHidden;
        this.isBottomBarTabHomeHidden = isBottomBarTabHomeHidden;
        this.isBottomBarTabMineHidden = isBottomBarTabMineHidden;
        // After this assignment every field is set. No method on the class writes to a field
        // afterwards.
        this.areRestrictedFeaturesUnlocked = areRestrictedFeaturesUnlocked;
    }

    // A null key and keys not listed here count as disabled.
    public final boolean isFeatureEnabled(String key) {
        // A null key returns false before key.hashCode() is called, so this method never throws
        // for null.
        if (key == null) return false;
        // Each case label is the String.hashCode of the key compared on the line below it.
        // Matching the hash picks a case, and the equals check then confirms the exact text,
        // because a different string can share a hash. A string that hits a label but fails equals
        // returns false at once instead of trying other cases. Changing a key's text means
        // updating both its label and its literal.
        switch (key.hashCode()) {
            // Most cases return their mapped field unchanged, so the answer is just that stored
            // flag. Only the home_recent_item_limit case derives its result from two fields.
            case -2104936347:
                if (!key.equals("delay_intl_non_core_diff_socket")) return false;
                return isIntlNonCoreDiffSocketDelayed;
            case -1980842812:
                if (!key.equals("disable_thumbnail_operator_service")) return false;
                return isThumbnailOperatorServiceDisabled;
            case -1917741467:
                if (!key.equals("accelerate_intl_splash_startup")) return false;
                return isIntlSplashStartupAccelerateEnabled;
            case -1483207183:
                if (!key.equals("remove_hot_start_splash")) return false;
                return isHotStartSplashRemoveEnabled;
            case -1441117135:
                if (!key.equals("auto_daily_sign_in")) return false;
                return isAutoDailySignInEnabled;
            case -1371907988:
                if (!key.equals("follow_system_night_mode")) return false;
                return isFollowSystemNightModeEnabled;
            case -1291849560:
                if (!key.equals("disable_video_ad_preload")) return false;
                return isVideoAdPreloadDisabled;
            case -1155705085:
                if (!key.equals("disable_dynamic_plugin_auto_download")) return false;
                return isDynamicPluginAutoDownloadDisabled;
            case -1105306731:
                if (!key.equals("home_recent_item_limit_enabled")) return false;
                return isHomeRecentItemLimitEnabled;
            case -746645172:
                if (!key.equals("block_update_dialog")) return false;
                return isUpdateDialogBlocked;
            case -738328847:
                if (!key.equals("replace_bottom_ai")) return false;
                return isBottomAiReplaced;
            case -698325240:
                if (!key.equals("unlock_video_speed")) return false;
                return isVideoSpeedUnlockEnabled;
            case -17002670:
                if (!key.equals("block_splash_interstitial")) return false;
                return isSplashInterstitialBlockEnabled;
            case -9222830:
                if (!key.equals("disable_swan_preload")) return false;
                return isSwanPreloadDisabled;
            case 86858404:
                if (!key.equals("download_open_with")) return false;
                return isDownloadOpenWithEnabled;
            case 160307079:
                if (!key.equals("block_intl_album_ai_init")) return false;
                return isIntlAlbumAiInitBlocked;
            case 802096064:
                if (!key.equals("disable_media_browser_service_autostart")) return false;
                return isMediaBrowserServiceAutostartDisabled;
            case 1271346826:
                if (!key.equals("disable_icon_resource_download")) return false;
                return isIconResourceDownloadDisabled;
            case 1583312019:
                if (!key.equals("home_recent_item_limit")) return false;
                // true only when both parts hold. Enabled with a limit of 5 gives true && 5 != 3,
                // which is true. Enabled with a limit of 3 gives false. Disabled gives false
                // whatever the limit is, because && stops at the first operand.
                return isHomeRecentItemLimitEnabled && homeRecentItemLimit != 3;
            case 1583971200:
                if (!key.equals("unlock_video_quality")) return false;
                return isVideoQualityUnlockEnabled;
            case 1656127201:
                if (!key.equals("block_intl_story_douyin_init")) return false;
                return isIntlStoryDouyinInitBlocked;
            case 1723087819:
                if (!key.equals("hide_tab_aigc")) return false;
                return isBottomBarTabAigcHidden;
            // Strings whose hash matches no label, such as the names of fields that have no key,
            // always land here.
            default:
                return false;
        }
    }

    /**
     * Value equality over every field, in declaration order. Booleans and ints are compared with
     * !=, while the set and the three strings go through HookUtils.equalsNullable. The first
     * difference returns false, so the order only affects how soon a mismatch is found, not the
     * result. It agrees with hashCode because both read the same fields.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check is a fast path: a snapshot equals itself without comparing any
        // fields.
        if (this == other) return true;
        // The instanceof test returns false for null and for other types before the cast below can
        // fail. Because the class is final, no subclass can break symmetry.
        if (!(other instanceof SettingsSnapshot)) return false;
        SettingsSnapshot that = (SettingsSnapshot) other;
        // Each boolean line compares one field pair. A new field left out of this chain would let
        // two snapshots that differ only in that field count as equal.
        if (this.isDetailedLoggingEnabled != that.isDetailedLoggingEnabled) return false;
        if (this.isDexKitSupported != that.isDexKitSupported) return false;
        if (this.isSplashInterstitialBlockEnabled != that.isSplashInterstitialBlockEnabled) return false;
        if (this.isHotStartSplashRemoveEnabled != that.isHotStartSplashRemoveEnabled) return false;
        if (this.isPopupBlockEnabled != that.isPopupBlockEnabled) return false;
        // The popup set is the only collection field. For java.util.Set implementations, equality
        // by contract depends on elements, not on insertion order.
        if (!HookUtils.equalsNullable(blockedMarketingPopups, that.blockedMarketingPopups)) return false;
        if (this.isInAppDialogBlocked != that.isInAppDialogBlocked) return false;
        if (this.isUpdateDialogBlocked != that.isUpdateDialogBlocked) return false;
        if (this.isFullScreenBackupBlocked != that.isFullScreenBackupBlocked) return false;
        if (this.isSharePushGuideBlocked != that.isSharePushGuideBlocked) return false;
        if (this.isAppStoreReviewBlocked != that.isAppStoreReviewBlocked) return false;
        if (this.isNonWifiDownloadDialogBlocked != that.isNonWifiDownloadDialogBlocked) return false;
        if (this.isNotificationPromptBlocked != that.isNotificationPromptBlocked) return false;
        if (this.isBottomAiReplaced != that.isBottomAiReplaced) return false;
        if (this.isHomeCustomizeEnabled != that.isHomeCustomizeEnabled) return false;
        if (this.isHomeTopPromotionHidden != that.isHomeTopPromotionHidden) return false;
        if (this.isHomeSearchPlaceholderHidden != that.isHomeSearchPlaceholderHidden) return false;
        if (this.isHomeSearchAigcIconHidden != that.isHomeSearchAigcIconHidden) return false;
        if (this.isHomeToolbarHidden != that.isHomeToolbarHidden) return false;
        if (this.isHomeRecommendSectionHidden != that.isHomeRecommendSectionHidden) return false;
        if (this.isHomeMemoriesSectionHidden != that.isHomeMemoriesSectionHidden) return false;
        if (this.isHomeSaveSectionHidden != that.isHomeSaveSectionHidden) return false;
        if (this.isHomeRecentSectionHidden != that.isHomeRecentSectionHidden) return false;
        // The limit flag and the limit value are compared separately. Two snapshots with the flag
        // off but different limits are therefore not equal, even though home_recent_item_limit
        // reads false for both.
        if (this.isHomeRecentItemLimitEnabled != that.isHomeRecentItemLimitEnabled) return false;
        if (this.homeRecentItemLimit != that.homeRecentItemLimit) return false;
        if (this.isHomeSaveVerticalLayoutEnabled != that.isHomeSaveVerticalLayoutEnabled) return false;
        if (this.homeSaveItemLimit != that.homeSaveItemLimit) return false;
        if (this.isFilePageCustomizeEnabled != that.isFilePageCustomizeEnabled) return false;
        if (this.isFilePageBottomSafetyTipHidden != that.isFilePageBottomSafetyTipHidden) return false;
        if (this.isDownloadPageCustomizeEnabled != that.isDownloadPageCustomizeEnabled) return false;
        if (this.isDownloadPageGameGuideHidden != that.isDownloadPageGameGuideHidden) return false;
        if (this.isDownloadPagePromotionAdHidden != that.isDownloadPagePromotionAdHidden) return false;
        if (this.isDownloadPageMemberPromotionHidden != that.isDownloadPageMemberPromotionHidden) return false;
        if (this.isSearchPageCustomizeEnabled != that.isSearchPageCustomizeEnabled) return false;
        if (this.isSearchPageAiEntryHidden != that.isSearchPageAiEntryHidden) return false;
        if (this.isSearchPagePlaceholderHidden != that.isSearchPagePlaceholderHidden) return false;
        if (this.isSearchPageHistoryHidden != that.isSearchPageHistoryHidden) return false;
        if (this.isSearchPageRecommendHidden != that.isSearchPageRecommendHidden) return false;
        if (this.isIntlSearchPageSvipBannerHidden != that.isIntlSearchPageSvipBannerHidden) return false;
        if (this.isSearchPageVoiceSearchHidden != that.isSearchPageVoiceSearchHidden) return false;
        if (this.isStorageRedirectEnabled != that.isStorageRedirectEnabled) return false;
        if (this.isStorageDownloadRedirectEnabled != that.isStorageDownloadRedirectEnabled) return false;
        // The nullable strings are compared through the same helper as the set. Under that
        // comparison, two nulls and two equal strings both pass this line.
        if (!HookUtils.equalsNullable(storageDownloadTreeUri, that.storageDownloadTreeUri)) return false;
        if (this.isStorageRemoveOuterPathEnabled != that.isStorageRemoveOuterPathEnabled) return false;
        if (this.isStorageRootGuardEnabled != that.isStorageRootGuardEnabled) return false;
        if (this.isStorageWechatBackupRedirectEnabled != that.isStorageWechatBackupRedirectEnabled) return false;
        if (this.isStorageReaderSdkRedirectEnabled != that.isStorageReaderSdkRedirectEnabled) return false;
        if (this.isTransferSvipCardBlocked != that.isTransferSvipCardBlocked) return false;
        if (this.isMyPageCustomizeEnabled != that.isMyPageCustomizeEnabled) return false;
        if (this.isMyPageContentAutoFollowMemberCardEnabled != that.isMyPageContentAutoFollowMemberCardEnabled) return false;
        if (this.isMyPageContentManualOffsetEnabled != that.isMyPageContentManualOffsetEnabled) return false;
        if (this.myPageContentOffsetYDp != that.myPageContentOffsetYDp) return false;
        if (this.isGameCenterRemoved != that.isGameCenterRemoved) return false;
        if (this.isAboutMeBannerRemoved != that.isAboutMeBannerRemoved) return false;
        if (this.isMyServiceRemoved != that.isMyServiceRemoved) return false;
        if (this.isAboutMeCoinCenterBubbleHidden != that.isAboutMeCoinCenterBubbleHidden) return false;
        if (this.isAboutMeSignInDotHidden != that.isAboutMeSignInDotHidden) return false;
        if (this.isAboutMeManageSpaceTextHidden != that.isAboutMeManageSpaceTextHidden) return false;
        if (this.isAboutMeRewardTextHidden != that.isAboutMeRewardTextHidden) return false;
        if (this.isAboutMeAccountExitTextHidden != that.isAboutMeAccountExitTextHidden) return false;
        if (this.isAboutMeStarSkinTextHidden != that.isAboutMeStarSkinTextHidden) return false;
        if (this.isHomeFabRemoved != that.isHomeFabRemoved) return false;
        if (this.isRenewButtonHidden != that.isRenewButtonHidden) return false;
        if (this.isBottomBarBadgeBlocked != that.isBottomBarBadgeBlocked) return false;
        if (this.isAlbumBackupBarBlocked != that.isAlbumBackupBarBlocked) return false;
        if (this.isAboutMeAiCoinAssetHidden != that.isAboutMeAiCoinAssetHidden) return false;
        if (this.isMemberCardCustomizeEnabled != that.isMemberCardCustomizeEnabled) return false;
        if (this.isMemberCardBackgroundReplaced != that.isMemberCardBackgroundReplaced) return false;
        if (!HookUtils.equalsNullable(memberCardBackgroundUri, that.memberCardBackgroundUri)) return false;
        if (this.memberCardBackgroundBlurRadius != that.memberCardBackgroundBlurRadius) return false;
        if (this.memberCardBackgroundScalePercent != that.memberCardBackgroundScalePercent) return false;
        if (this.memberCardBackgroundRotationDegrees != that.memberCardBackgroundRotationDegrees) return false;
        if (this.memberCardBackgroundOffsetXPermille != that.memberCardBackgroundOffsetXPermille) return false;
        if (this.memberCardBackgroundOffsetYPermille != that.memberCardBackgroundOffsetYPermille) return false;
        if (this.isMemberCardSizeAdjusted != that.isMemberCardSizeAdjusted) return false;
        if (this.memberCardWidthDp != that.memberCardWidthDp) return false;
        if (this.memberCardHeightDp != that.memberCardHeightDp) return false;
        if (this.isMemberCardOperationHidden != that.isMemberCardOperationHidden) return false;
        if (this.isMemberCardBenefitHidden != that.isMemberCardBenefitHidden) return false;
        if (this.isMemberCardFirstBenefitHidden != that.isMemberCardFirstBenefitHidden) return false;
        if (this.isMemberCardSecondBenefitHidden != that.isMemberCardSecondBenefitHidden) return false;
        if (this.isMemberCardThirdBenefitHidden != that.isMemberCardThirdBenefitHidden) return false;
        if (this.isMemberCardBenefitBarHidden != that.isMemberCardBenefitBarHidden) return false;
        if (this.isMemberCardSvipLevelHidden != that.isMemberCardSvipLevelHidden) return false;
        if (this.isMemberCardSvipStatusHidden != that.isMemberCardSvipStatusHidden) return false;
        if (this.isMemberCardRenewButtonHidden != that.isMemberCardRenewButtonHidden) return false;
        if (this.isIntlMemberCardSvipLevelHidden != that.isIntlMemberCardSvipLevelHidden) return false;
        if (this.isIntlMemberCardUpgradeButtonHidden != that.isIntlMemberCardUpgradeButtonHidden) return false;
        if (this.isMemberCardClickRemoved != that.isMemberCardClickRemoved) return false;
        if (this.isMemberCardBackgroundViewedOnClick != that.isMemberCardBackgroundViewedOnClick) return false;
        if (this.isNightModeSupportEnabled != that.isNightModeSupportEnabled) return false;
        if (this.isFollowSystemNightModeEnabled != that.isFollowSystemNightModeEnabled) return false;
        if (this.isAdaptiveStartupSplashEnabled != that.isAdaptiveStartupSplashEnabled) return false;
        if (this.isDefaultStartupTabEnabled != that.isDefaultStartupTabEnabled) return false;
        if (!HookUtils.equalsNullable(defaultStartupTab, that.defaultStartupTab)) return false;
        if (this.isDownloadOpenWithEnabled != that.isDownloadOpenWithEnabled) return false;
        if (this.isAutoDailySignInEnabled != that.isAutoDailySignInEnabled) return false;
        if (this.isVideoSpeedUnlockEnabled != that.isVideoSpeedUnlockEnabled) return false;
        if (this.isVideoQualityUnlockEnabled != that.isVideoQualityUnlockEnabled) return false;
        if (this.isPerformanceOptimizeEnabled != that.isPerformanceOptimizeEnabled) return false;
        if (this.isIntlSplashStartupAccelerateEnabled != that.isIntlSplashStartupAccelerateEnabled) return false;
        if (this.isGarbageCleanServiceRegisterDisabled != that.isGarbageCleanServiceRegisterDisabled) return false;
        if (this.isDatapackSocketRegisterDisabled != that.isDatapackSocketRegisterDisabled) return false;
        if (this.isAigcBackgroundComponentDisabled != that.isAigcBackgroundComponentDisabled) return false;
        if (this.isDynamicPluginAutoDownloadDisabled != that.isDynamicPluginAutoDownloadDisabled) return false;
        if (this.isOemPushServiceDisabled != that.isOemPushServiceDisabled) return false;
        if (this.isVideoAdPreloadDisabled != that.isVideoAdPreloadDisabled) return false;
        if (this.isAdSdkInitDisabled != that.isAdSdkInitDisabled) return false;
        if (this.isSwanPreloadDisabled != that.isSwanPreloadDisabled) return false;
        if (this.isThumbnailOperatorServiceDisabled != that.isThumbnailOperatorServiceDisabled) return false;
        if (this.isIncentiveBusinessServiceDisabled != that.isIncentiveBusinessServiceDisabled) return false;
        if (this.isMediaBrowserServiceAutostartDisabled != that.isMediaBrowserServiceAutostartDisabled) return false;
        if (this.isIconResourceDownloadDisabled != that.isIconResourceDownloadDisabled) return false;
        if (this.isB2fGuidancePrefetchDisabled != that.isB2fGuidancePrefetchDisabled) return false;
        if (this.isIntlOfflinePackageInitBlocked != that.isIntlOfflinePackageInitBlocked) return false;
        if (this.isIntlFeedPreloadDelayed != that.isIntlFeedPreloadDelayed) return false;
        if (this.isIntlTaskScoreRefreshDelayed != that.isIntlTaskScoreRefreshDelayed) return false;
        if (this.isIntlStoryDouyinInitBlocked != that.isIntlStoryDouyinInitBlocked) return false;
        if (this.isIntlNonCoreDiffSocketDelayed != that.isIntlNonCoreDiffSocketDelayed) return false;
        if (this.isIntlFloatViewStartupDelayed != that.isIntlFloatViewStartupDelayed) return false;
        if (this.isIntlAudioCircleStartupShowBlocked != that.isIntlAudioCircleStartupShowBlocked) return false;
        if (this.isIntlAigcWidgetBackgroundBlocked != that.isIntlAigcWidgetBackgroundBlocked) return false;
        if (this.isIntlAlbumAiInitBlocked != that.isIntlAlbumAiInitBlocked) return false;
        if (this.isBottomBarCustomEnabled != that.isBottomBarCustomEnabled) return false;
        if (this.isBottomBarTabFileHidden != that.isBottomBarTabFileHidden) return false;
        if (this.isBottomBarTabShareHidden != that.isBottomBarTabShareHidden) return false;
        if (this.isBottomBarTabVipHidden != that.isBottomBarTabVipHidden) return false;
        if (this.isBottomBarTabAigcHidden != that.isBottomBarTabAigcHidden) return false;
        if (this.isBottomBarTabHomeHidden != that.isBottomBarTabHomeHidden) return false;
        if (this.isBottomBarTabMineHidden != that.isBottomBarTabMineHidden) return false;
        // The last field's comparison result becomes the return value, so reaching it means every
        // earlier field matched.
        return this.areRestrictedFeaturesUnlocked == that.areRestrictedFeaturesUnlocked;
    }

    /**
     * Builds the hash by folding the fields one at a time into a running int, in the same order
     * equals reads them, mostly through CommonUtils.hashBoolean and hashInt with the multiplier
     * 31. Snapshots that are equal under equals read identical values in the same order, so they
     * produce the same hash. int overflow wraps silently, as Java defines.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash from the first field. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so true seeds 1231 × 31 = 38161.
        int hash = Boolean.hashCode(isDetailedLoggingEnabled) * 31;
        // Each following call takes the field, the running hash and 31, and its result replaces
        // the running hash. The position of each call therefore decides how the field weighs into
        // the final value.
        hash = CommonUtils.hashBoolean(isDexKitSupported, hash, 31);
        hash = CommonUtils.hashBoolean(isSplashInterstitialBlockEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isHotStartSplashRemoveEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isPopupBlockEnabled, hash, 31);
        // Inlined step for the set: add its hashCode, then multiply by 31. It has no null guard,
        // which relies on the constructor's check. By the Set contract, the set's hashCode is the
        // sum of its element hashes, so the order of elements does not change it.
        hash = (blockedMarketingPopups.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(isInAppDialogBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isUpdateDialogBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isFullScreenBackupBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isSharePushGuideBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isAppStoreReviewBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isNonWifiDownloadDialogBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isNotificationPromptBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomAiReplaced, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeTopPromotionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeSearchPlaceholderHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeSearchAigcIconHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeToolbarHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeRecommendSectionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeMemoriesSectionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeSaveSectionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeRecentSectionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeRecentItemLimitEnabled, hash, 31);
        // The int fields go through hashInt in the same way the booleans go through hashBoolean,
        // at their declaration positions.
        hash = CommonUtils.hashInt(homeRecentItemLimit, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeSaveVerticalLayoutEnabled, hash, 31);
        hash = CommonUtils.hashInt(homeSaveItemLimit, hash, 31);
        hash = CommonUtils.hashBoolean(isFilePageCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isFilePageBottomSafetyTipHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isDownloadPageCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isDownloadPageGameGuideHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isDownloadPagePromotionAdHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isDownloadPageMemberPromotionHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPageCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPageAiEntryHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPagePlaceholderHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPageHistoryHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPageRecommendHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlSearchPageSvipBannerHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isSearchPageVoiceSearchHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isStorageRedirectEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isStorageDownloadRedirectEnabled, hash, 31);
        // A null string adds 0 before the multiply. For example, with a running hash of 10 and a
        // null URI, the result is (10 + 0) × 31 = 310. The same pattern is used for
        // memberCardBackgroundUri and defaultStartupTab.
        hash = (hash + (storageDownloadTreeUri != null ? storageDownloadTreeUri.hashCode() : 0)) * 31;
        hash = CommonUtils.hashBoolean(isStorageRemoveOuterPathEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isStorageRootGuardEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isStorageWechatBackupRedirectEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isStorageReaderSdkRedirectEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isTransferSvipCardBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isMyPageCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isMyPageContentAutoFollowMemberCardEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isMyPageContentManualOffsetEnabled, hash, 31);
        hash = CommonUtils.hashInt(myPageContentOffsetYDp, hash, 31);
        hash = CommonUtils.hashBoolean(isGameCenterRemoved, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeBannerRemoved, hash, 31);
        hash = CommonUtils.hashBoolean(isMyServiceRemoved, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeCoinCenterBubbleHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeSignInDotHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeManageSpaceTextHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeRewardTextHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeAccountExitTextHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeStarSkinTextHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isHomeFabRemoved, hash, 31);
        hash = CommonUtils.hashBoolean(isRenewButtonHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarBadgeBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isAlbumBackupBarBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isAboutMeAiCoinAssetHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardCustomizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardBackgroundReplaced, hash, 31);
        hash = (hash + (memberCardBackgroundUri != null ? memberCardBackgroundUri.hashCode() : 0)) * 31;
        hash = CommonUtils.hashInt(memberCardBackgroundBlurRadius, hash, 31);
        hash = CommonUtils.hashInt(memberCardBackgroundScalePercent, hash, 31);
        hash = CommonUtils.hashInt(memberCardBackgroundRotationDegrees, hash, 31);
        hash = CommonUtils.hashInt(memberCardBackgroundOffsetXPermille, hash, 31);
        hash = CommonUtils.hashInt(memberCardBackgroundOffsetYPermille, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardSizeAdjusted, hash, 31);
        hash = CommonUtils.hashInt(memberCardWidthDp, hash, 31);
        hash = CommonUtils.hashInt(memberCardHeightDp, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardOperationHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardBenefitHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardFirstBenefitHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardSecondBenefitHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardThirdBenefitHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardBenefitBarHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardSvipLevelHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardSvipStatusHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardRenewButtonHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlMemberCardSvipLevelHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlMemberCardUpgradeButtonHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardClickRemoved, hash, 31);
        hash = CommonUtils.hashBoolean(isMemberCardBackgroundViewedOnClick, hash, 31);
        hash = CommonUtils.hashBoolean(isNightModeSupportEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isFollowSystemNightModeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isAdaptiveStartupSplashEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isDefaultStartupTabEnabled, hash, 31);
        hash = (hash + (defaultStartupTab != null ? defaultStartupTab.hashCode() : 0)) * 31;
        hash = CommonUtils.hashBoolean(isDownloadOpenWithEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isAutoDailySignInEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isVideoSpeedUnlockEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isVideoQualityUnlockEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isPerformanceOptimizeEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlSplashStartupAccelerateEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isGarbageCleanServiceRegisterDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isDatapackSocketRegisterDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isAigcBackgroundComponentDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isDynamicPluginAutoDownloadDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isOemPushServiceDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isVideoAdPreloadDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isAdSdkInitDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isSwanPreloadDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isThumbnailOperatorServiceDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isIncentiveBusinessServiceDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isMediaBrowserServiceAutostartDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isIconResourceDownloadDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isB2fGuidancePrefetchDisabled, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlOfflinePackageInitBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlFeedPreloadDelayed, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlTaskScoreRefreshDelayed, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlStoryDouyinInitBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlNonCoreDiffSocketDelayed, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlFloatViewStartupDelayed, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlAudioCircleStartupShowBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlAigcWidgetBackgroundBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isIntlAlbumAiInitBlocked, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarCustomEnabled, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabFileHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabShareHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabVipHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabAigcHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabHomeHidden, hash, 31);
        hash = CommonUtils.hashBoolean(isBottomBarTabMineHidden, hash, 31);
        // The last field's Boolean hash is added without multiplying by 31, which ends the chain.
        // Moving this field or inserting one after it changes every hash value.
        return Boolean.hashCode(areRestrictedFeaturesUnlocked) + hash;
    }

    /**
     * Builds a one-line description listing every field as name=value in declaration order,
     * wrapped in the class name and parentheses. Strings and the set are appended directly, so
     * null strings print as "null" and the set prints through its own toString.
     */
    @Override
    public final String toString() {
        // The builder starts with the class name, the opening parenthesis and the label for the
        // first field, and each value is appended after its label.
        StringBuilder sb = new StringBuilder("SettingsSnapshot(isDetailedLoggingEnabled=");
        sb.append(isDetailedLoggingEnabled);
        sb.append(", isDexKitSupported=");
        sb.append(isDexKitSupported);
        sb.append(", isSplashInterstitialBlockEnabled=");
        // Each appendBoolPair call receives the label of the value appended right after it as its
        // last argument. A call and the line after it must stay paired, or labels and values fall
        // out of step.
        CommonUtils.appendBoolPair(sb, isSplashInterstitialBlockEnabled, ", isHotStartSplashRemoveEnabled=", isHotStartSplashRemoveEnabled, ", isPopupBlockEnabled=");
        sb.append(isPopupBlockEnabled);
        sb.append(", blockedMarketingPopups=");
        // Appended through StringBuilder.append(Object), so the output text is whatever the set's
        // toString returns.
        sb.append(blockedMarketingPopups);
        sb.append(", isInAppDialogBlocked=");
        CommonUtils.appendBoolPair(sb, isInAppDialogBlocked, ", isUpdateDialogBlocked=", isUpdateDialogBlocked, ", isFullScreenBackupBlocked=");
        CommonUtils.appendBoolPair(sb, isFullScreenBackupBlocked, ", isSharePushGuideBlocked=", isSharePushGuideBlocked, ", isAppStoreReviewBlocked=");
        CommonUtils.appendBoolPair(sb, isAppStoreReviewBlocked, ", isNonWifiDownloadDialogBlocked=", isNonWifiDownloadDialogBlocked, ", isNotificationPromptBlocked=");
        CommonUtils.appendBoolPair(sb, isNotificationPromptBlocked, ", isBottomAiReplaced=", isBottomAiReplaced, ", isHomeCustomizeEnabled=");
        CommonUtils.appendBoolPair(sb, isHomeCustomizeEnabled, ", isHomeTopPromotionHidden=", isHomeTopPromotionHidden, ", isHomeSearchPlaceholderHidden=");
        CommonUtils.appendBoolPair(sb, isHomeSearchPlaceholderHidden, ", isHomeSearchAigcIconHidden=", isHomeSearchAigcIconHidden, ", isHomeToolbarHidden=");
        CommonUtils.appendBoolPair(sb, isHomeToolbarHidden, ", isHomeRecommendSectionHidden=", isHomeRecommendSectionHidden, ", isHomeMemoriesSectionHidden=");
        CommonUtils.appendBoolPair(sb, isHomeMemoriesSectionHidden, ", isHomeSaveSectionHidden=", isHomeSaveSectionHidden, ", isHomeRecentSectionHidden=");
        CommonUtils.appendBoolPair(sb, isHomeRecentSectionHidden, ", isHomeRecentItemLimitEnabled=", isHomeRecentItemLimitEnabled, ", homeRecentItemLimit=");
        sb.append(homeRecentItemLimit);
        sb.append(", isHomeSaveVerticalLayoutEnabled=");
        sb.append(isHomeSaveVerticalLayoutEnabled);
        sb.append(", homeSaveItemLimit=");
        sb.append(homeSaveItemLimit);
        sb.append(", isFilePageCustomizeEnabled=");
        sb.append(isFilePageCustomizeEnabled);
        sb.append(", isFilePageBottomSafetyTipHidden=");
        CommonUtils.appendBoolPair(sb, isFilePageBottomSafetyTipHidden, ", isDownloadPageCustomizeEnabled=", isDownloadPageCustomizeEnabled, ", isDownloadPageGameGuideHidden=");
        CommonUtils.appendBoolPair(sb, isDownloadPageGameGuideHidden, ", isDownloadPagePromotionAdHidden=", isDownloadPagePromotionAdHidden, ", isDownloadPageMemberPromotionHidden=");
        CommonUtils.appendBoolPair(sb, isDownloadPageMemberPromotionHidden, ", isSearchPageCustomizeEnabled=", isSearchPageCustomizeEnabled, ", isSearchPageAiEntryHidden=");
        CommonUtils.appendBoolPair(sb, isSearchPageAiEntryHidden, ", isSearchPagePlaceholderHidden=", isSearchPagePlaceholderHidden, ", isSearchPageHistoryHidden=");
        CommonUtils.appendBoolPair(sb, isSearchPageHistoryHidden, ", isSearchPageRecommendHidden=", isSearchPageRecommendHidden, ", isIntlSearchPageSvipBannerHidden=");
        CommonUtils.appendBoolPair(sb, isIntlSearchPageSvipBannerHidden, ", isSearchPageVoiceSearchHidden=", isSearchPageVoiceSearchHidden, ", isStorageRedirectEnabled=");
        CommonUtils.appendBoolPair(sb, isStorageRedirectEnabled, ", isStorageDownloadRedirectEnabled=", isStorageDownloadRedirectEnabled, ", storageDownloadTreeUri=");
        // A null URI is appended as the text "null", because StringBuilder.append(String) writes
        // that for null.
        sb.append(storageDownloadTreeUri);
        sb.append(", isStorageRemoveOuterPathEnabled=");
        sb.append(isStorageRemoveOuterPathEnabled);
        sb.append(", isStorageRootGuardEnabled=");
        CommonUtils.appendBoolPair(sb, isStorageRootGuardEnabled, ", isStorageWechatBackupRedirectEnabled=", isStorageWechatBackupRedirectEnabled, ", isStorageReaderSdkRedirectEnabled=");
        CommonUtils.appendBoolPair(sb, isStorageReaderSdkRedirectEnabled, ", isTransferSvipCardBlocked=", isTransferSvipCardBlocked, ", isMyPageCustomizeEnabled=");
        CommonUtils.appendBoolPair(sb, isMyPageCustomizeEnabled, ", isMyPageContentAutoFollowMemberCardEnabled=", isMyPageContentAutoFollowMemberCardEnabled, ", isMyPageContentManualOffsetEnabled=");
        sb.append(isMyPageContentManualOffsetEnabled);
        sb.append(", myPageContentOffsetYDp=");
        sb.append(myPageContentOffsetYDp);
        sb.append(", isGameCenterRemoved=");
        CommonUtils.appendBoolPair(sb, isGameCenterRemoved, ", isAboutMeBannerRemoved=", isAboutMeBannerRemoved, ", isMyServiceRemoved=");
        CommonUtils.appendBoolPair(sb, isMyServiceRemoved, ", isAboutMeCoinCenterBubbleHidden=", isAboutMeCoinCenterBubbleHidden, ", isAboutMeSignInDotHidden=");
        CommonUtils.appendBoolPair(sb, isAboutMeSignInDotHidden, ", isAboutMeManageSpaceTextHidden=", isAboutMeManageSpaceTextHidden, ", isAboutMeRewardTextHidden=");
        CommonUtils.appendBoolPair(sb, isAboutMeRewardTextHidden, ", isAboutMeAccountExitTextHidden=", isAboutMeAccountExitTextHidden, ", isAboutMeStarSkinTextHidden=");
        CommonUtils.appendBoolPair(sb, isAboutMeStarSkinTextHidden, ", isHomeFabRemoved=", isHomeFabRemoved, ", isRenewButtonHidden=");
        CommonUtils.appendBoolPair(sb, isRenewButtonHidden, ", isBottomBarBadgeBlocked=", isBottomBarBadgeBlocked, ", isAlbumBackupBarBlocked=");
        CommonUtils.appendBoolPair(sb, isAlbumBackupBarBlocked, ", isAboutMeAiCoinAssetHidden=", isAboutMeAiCoinAssetHidden, ", isMemberCardCustomizeEnabled=");
        CommonUtils.appendBoolPair(sb, isMemberCardCustomizeEnabled, ", isMemberCardBackgroundReplaced=", isMemberCardBackgroundReplaced, ", memberCardBackgroundUri=");
        sb.append(memberCardBackgroundUri);
        sb.append(", memberCardBackgroundBlurRadius=");
        sb.append(memberCardBackgroundBlurRadius);
        sb.append(", memberCardBackgroundScalePercent=");
        sb.append(memberCardBackgroundScalePercent);
        sb.append(", memberCardBackgroundRotationDegrees=");
        sb.append(memberCardBackgroundRotationDegrees);
        sb.append(", memberCardBackgroundOffsetXPermille=");
        sb.append(memberCardBackgroundOffsetXPermille);
        sb.append(", memberCardBackgroundOffsetYPermille=");
        sb.append(memberCardBackgroundOffsetYPermille);
        sb.append(", isMemberCardSizeAdjusted=");
        sb.append(isMemberCardSizeAdjusted);
        sb.append(", memberCardWidthDp=");
        sb.append(memberCardWidthDp);
        sb.append(", memberCardHeightDp=");
        sb.append(memberCardHeightDp);
        sb.append(", isMemberCardOperationHidden=");
        sb.append(isMemberCardOperationHidden);
        sb.append(", isMemberCardBenefitHidden=");
        CommonUtils.appendBoolPair(sb, isMemberCardBenefitHidden, ", isMemberCardFirstBenefitHidden=", isMemberCardFirstBenefitHidden, ", isMemberCardSecondBenefitHidden=");
        CommonUtils.appendBoolPair(sb, isMemberCardSecondBenefitHidden, ", isMemberCardThirdBenefitHidden=", isMemberCardThirdBenefitHidden, ", isMemberCardBenefitBarHidden=");
        CommonUtils.appendBoolPair(sb, isMemberCardBenefitBarHidden, ", isMemberCardSvipLevelHidden=", isMemberCardSvipLevelHidden, ", isMemberCardSvipStatusHidden=");
        CommonUtils.appendBoolPair(sb, isMemberCardSvipStatusHidden, ", isMemberCardRenewButtonHidden=", isMemberCardRenewButtonHidden, ", isIntlMemberCardSvipLevelHidden=");
        CommonUtils.appendBoolPair(sb, isIntlMemberCardSvipLevelHidden, ", isIntlMemberCardUpgradeButtonHidden=", isIntlMemberCardUpgradeButtonHidden, ", isMemberCardClickRemoved=");
        CommonUtils.appendBoolPair(sb, isMemberCardClickRemoved, ", isMemberCardBackgroundViewedOnClick=", isMemberCardBackgroundViewedOnClick, ", isNightModeSupportEnabled=");
        CommonUtils.appendBoolPair(sb, isNightModeSupportEnabled, ", isFollowSystemNightModeEnabled=", isFollowSystemNightModeEnabled, ", isAdaptiveStartupSplashEnabled=");
        CommonUtils.appendBoolPair(sb, isAdaptiveStartupSplashEnabled, ", isDefaultStartupTabEnabled=", isDefaultStartupTabEnabled, ", defaultStartupTab=");
        sb.append(defaultStartupTab);
        sb.append(", isDownloadOpenWithEnabled=");
        sb.append(isDownloadOpenWithEnabled);
        sb.append(", isAutoDailySignInEnabled=");
        CommonUtils.appendBoolPair(sb, isAutoDailySignInEnabled, ", isVideoSpeedUnlockEnabled=", isVideoSpeedUnlockEnabled, ", isVideoQualityUnlockEnabled=");
        CommonUtils.appendBoolPair(sb, isVideoQualityUnlockEnabled, ", isPerformanceOptimizeEnabled=", isPerformanceOptimizeEnabled, ", isIntlSplashStartupAccelerateEnabled=");
        CommonUtils.appendBoolPair(sb, isIntlSplashStartupAccelerateEnabled, ", isGarbageCleanServiceRegisterDisabled=", isGarbageCleanServiceRegisterDisabled, ", isDatapackSocketRegisterDisabled=");
        CommonUtils.appendBoolPair(sb, isDatapackSocketRegisterDisabled, ", isAigcBackgroundComponentDisabled=", isAigcBackgroundComponentDisabled, ", isDynamicPluginAutoDownloadDisabled=");
        CommonUtils.appendBoolPair(sb, isDynamicPluginAutoDownloadDisabled, ", isOemPushServiceDisabled=", isOemPushServiceDisabled, ", isVideoAdPreloadDisabled=");
        CommonUtils.appendBoolPair(sb, isVideoAdPreloadDisabled, ", isAdSdkInitDisabled=", isAdSdkInitDisabled, ", isSwanPreloadDisabled=");
        CommonUtils.appendBoolPair(sb, isSwanPreloadDisabled, ", isThumbnailOperatorServiceDisabled=", isThumbnailOperatorServiceDisabled, ", isIncentiveBusinessServiceDisabled=");
        CommonUtils.appendBoolPair(sb, isIncentiveBusinessServiceDisabled, ", isMediaBrowserServiceAutostartDisabled=", isMediaBrowserServiceAutostartDisabled, ", isIconResourceDownloadDisabled=");
        CommonUtils.appendBoolPair(sb, isIconResourceDownloadDisabled, ", isB2fGuidancePrefetchDisabled=", isB2fGuidancePrefetchDisabled, ", isIntlOfflinePackageInitBlocked=");
        CommonUtils.appendBoolPair(sb, isIntlOfflinePackageInitBlocked, ", isIntlFeedPreloadDelayed=", isIntlFeedPreloadDelayed, ", isIntlTaskScoreRefreshDelayed=");
        CommonUtils.appendBoolPair(sb, isIntlTaskScoreRefreshDelayed, ", isIntlStoryDouyinInitBlocked=", isIntlStoryDouyinInitBlocked, ", isIntlNonCoreDiffSocketDelayed=");
        CommonUtils.appendBoolPair(sb, isIntlNonCoreDiffSocketDelayed, ", isIntlFloatViewStartupDelayed=", isIntlFloatViewStartupDelayed, ", isIntlAudioCircleStartupShowBlocked=");
        CommonUtils.appendBoolPair(sb, isIntlAudioCircleStartupShowBlocked, ", isIntlAigcWidgetBackgroundBlocked=", isIntlAigcWidgetBackgroundBlocked, ", isIntlAlbumAiInitBlocked=");
        CommonUtils.appendBoolPair(sb, isIntlAlbumAiInitBlocked, ", isBottomBarCustomEnabled=", isBottomBarCustomEnabled, ", isBottomBarTabFileHidden=");
        CommonUtils.appendBoolPair(sb, isBottomBarTabFileHidden, ", isBottomBarTabShareHidden=", isBottomBarTabShareHidden, ", isBottomBarTabVipHidden=");
        CommonUtils.appendBoolPair(sb, isBottomBarTabVipHidden, ", isBottomBarTabAigcHidden=", isBottomBarTabAigcHidden, ", isBottomBarTabHomeHidden=");
        CommonUtils.appendBoolPair(sb, isBottomBarTabHomeHidden, ", isBottomBarTabMineHidden=", isBottomBarTabMineHidden, ", areRestrictedFeaturesUnlocked=");
        sb.append(areRestrictedFeaturesUnlocked);
        // The closing parenthesis matches the one opened on the first line of the builder. Every
        // field from isDetailedLoggingEnabled to areRestrictedFeaturesUnlocked appears once
        // between them.
        sb.append(")");
        return sb.toString();
    }
}
