/*
 * Holds a mode number that picks either a feature check or a text-coloring action. As a
 * TriPredicate, test() combines the readiness flag of ReadyPathInfo with toggles from
 * SettingsSnapshot and, in some modes, option flags from DerivedSettings, giving a Boolean that
 * gates a feature. As a BinaryFunction, apply() colors a TextView from a ThemeColors palette.
 * Modes 0 to 23 have their own test() branches and any other value takes the bottom-bar branch,
 * while apply() has branches for 25 to 27 and sets the secondary color for every other value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.CheckedTextView;
import android.widget.TextView;

public final class FeatureRule implements TriPredicate, BinaryFunction {
    public final int mode;

    public FeatureRule(int mode) {
        this.mode = mode;
    }

    /**
     * Always throws; the message is the prefix followed by the value's string form, so ("x", "bad:
     * ") gives "bad: x".
     */
    public static void throwError(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public Boolean test(ReadyPathInfo readyPathInfo, SettingsSnapshot settingsSnapshot, DerivedSettings itemInfo) {
        SettingsSnapshot config = settingsSnapshot;
        boolean result = false;
        // Every test branch requires readyPathInfo.cacheable, so the result is always false when it is
        // not ready.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isNightModeSupportEnabled);
            case 1:
                // Modes 1, 2, 3, 6 and 7 need both the page toggle and the matching option flag
                // from itemInfo, so either one being off gives false.
                return Boolean.valueOf(readyPathInfo.cacheable && config.isMemberCardCustomizeEnabled && itemInfo.hasMemberCardCustomizeOption);
            case 2:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isDownloadPageCustomizeEnabled && itemInfo.hasDownloadPageCustomizeOption);
            case 3:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isSearchPageCustomizeEnabled && itemInfo.hasSearchPageCustomizeOption);
            case 4:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isAdaptiveStartupSplashEnabled);
            case 5:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isBottomBarCustomEnabled && config.isBottomBarBadgeBlocked);
            case 6:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isHomeCustomizeEnabled && itemInfo.hasHomeCustomizeOption);
            case 7:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isFilePageCustomizeEnabled && itemInfo.hasFilePageCustomizeOption);
            case 8:
                // Needs the My page toggle plus at least one of the two content-offset options.
                return Boolean.valueOf(readyPathInfo.cacheable && config.isMyPageCustomizeEnabled
                        && (config.isMyPageContentAutoFollowMemberCardEnabled || config.isMyPageContentManualOffsetEnabled));
            case 9:
                return Boolean.valueOf(readyPathInfo.cacheable && (config.isStorageRedirectEnabled || config.isStorageRootGuardEnabled));
            case 10:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isMyPageCustomizeEnabled && config.isAboutMeCoinCenterBubbleHidden);
            case 11:
                // Modes 11, 18 and 19 share one condition: the set of blocked marketing popups
                // must not be empty.
                return Boolean.valueOf(readyPathInfo.cacheable && !config.blockedMarketingPopups.isEmpty());
            case 12:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isMyPageCustomizeEnabled && config.isAboutMeBannerRemoved);
            case 13:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isMyPageCustomizeEnabled
                        && (config.isMyServiceRemoved || config.isAboutMeSignInDotHidden));
            case 14:
                if (readyPathInfo.cacheable && config.isMyPageCustomizeEnabled) {
                    // Each text option counts only if its key is listed and its toggle is on; for
                    // example, a listed and hidden reward text gives true even when the other
                    // three fail.
                    result = (readyPathInfo.isListed("hide_about_me_manage_space_text") && config.isAboutMeManageSpaceTextHidden)
                            || (readyPathInfo.isListed("hide_about_me_reward_text") && config.isAboutMeRewardTextHidden)
                            || (readyPathInfo.isListed("hide_about_me_account_exit_text") && config.isAboutMeAccountExitTextHidden)
                            || (readyPathInfo.isListed("hide_about_me_star_skin_text") && config.isAboutMeStarSkinTextHidden);
                }
                return Boolean.valueOf(result);
            case 15:
                // Excluded for one rootPath value; rootPath must be non-null here because equals
                // is called on it.
                return Boolean.valueOf(readyPathInfo.cacheable && !readyPathInfo.rootPath.equals("baidu_intl") && config.isAlbumBackupBarBlocked);
            case 16:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isHomeFabRemoved);
            case 17:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isFilePageCustomizeEnabled && config.isTransferSvipCardBlocked);
            case 18:
                return Boolean.valueOf(readyPathInfo.cacheable && !config.blockedMarketingPopups.isEmpty());
            case 19:
                return Boolean.valueOf(readyPathInfo.cacheable && !config.blockedMarketingPopups.isEmpty());
            case 20:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isSplashInterstitialBlockEnabled);
            case 21:
                // Modes 21 and 22 depend on readiness alone.
                return Boolean.valueOf(readyPathInfo.cacheable);
            case 22:
                return Boolean.valueOf(readyPathInfo.cacheable);
            case 23:
                return Boolean.valueOf(readyPathInfo.cacheable && config.isDownloadOpenWithEnabled);
            default:
                // rootPath is read before the readiness check, so it must be non-null for every
                // mode that reaches this branch.
                String rootPath = readyPathInfo.rootPath;
                // hide_tab_aigc only applies to the baidu_cn and baidu_samsung channels
                boolean hasAigcTab = rootPath.equals("baidu_cn") || rootPath.equals("baidu_samsung");
                if (readyPathInfo.cacheable && config.isBottomBarCustomEnabled) {
                    // True when any listed tab key has its hide toggle on; the AIGC key counts
                    // only when hasAigcTab holds.
                    result = (readyPathInfo.isListed("hide_tab_home") && config.isBottomBarTabHomeHidden)
                            || (readyPathInfo.isListed("hide_tab_file") && config.isBottomBarTabFileHidden)
                            || (readyPathInfo.isListed("hide_tab_share") && config.isBottomBarTabShareHidden)
                            || (readyPathInfo.isListed("hide_tab_vip") && config.isBottomBarTabVipHidden)
                            || (readyPathInfo.isListed("hide_tab_mine") && config.isBottomBarTabMineHidden)
                            || (hasAigcTab && readyPathInfo.isListed("hide_tab_aigc") && config.isBottomBarTabAigcHidden);
                }
                return Boolean.valueOf(result);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Every mode returns the same Unit instance, so callers get no value back.
        Unit done = Unit.INSTANCE;
        // Both arguments are cast before the mode is checked, so a wrong type fails with
        // ClassCastException in every mode.
        TextView setupTextColors = (TextView) obj;
        ThemeColors themeColors = (ThemeColors) obj2;
        switch (this.mode) {
            case 25:
                setupTextColors.setTextColor(themeColors.primaryTextColor);
                break;
            case 26:
                // Mode 26 needs a CheckedTextView, since the cast fails on a plain TextView.
                CheckedTextView checkedTextView = (CheckedTextView) setupTextColors;
                checkedTextView.setTextColor(themeColors.secondaryTextColor);
                int[] r0 = {themeColors.primaryTextColor, themeColors.checkMarkColor};
                // State sets are matched in order and the empty set matches any state, so the
                // first color applies when the listed state holds and checkMarkColor applies
                // otherwise.
                checkedTextView.setCheckMarkTintList(new ColorStateList(new int[][]{new int[]{16842912}, new int[0]}, r0));
                break;
            case 27:
                setupTextColors.setTextColor(themeColors.accentTextColor);
                break;
            default:
                // Reached by mode 24 and every value outside 25 to 27.
                setupTextColors.setTextColor(themeColors.secondaryTextColor);
                break;
        }
        return done;
    }
}
