/*
 * Lists each blockable popup with the preference key of its switch. ALL exposes the popups in
 * declaration order, and enabledIn reads their switches from SharedPreferences into a set.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The host's marketing popups that can be blocked one by one, each under its own switch key. The
 * order is the order of the popup page's switches.
 */
public enum MarketingPopup {
    /**
     * Each key is read as a boolean preference with default false, so a renamed key reads as off
     * until it is saved again.
     */
    ACTIVITY_POSTER("block_popup_activity_poster"),
    ACTIVITY_ANIMATION("block_popup_activity_animation"),
    ACTIVITY_EFFECT("block_popup_activity_effect"),
    NEWCOMER_POSTER("block_popup_newcomer_poster"),
    NEWCOMER_TASK_REWARD("block_popup_newcomer_task_reward"),
    NEWCOMER_TASK_REWARD_LAYER("block_popup_newcomer_task_reward_layer"),
    COIN_POSTER("block_popup_coin_poster"),
    LUCKY_COUPON_PACK("block_popup_lucky_coupon_pack"),
    MEMBER_COUPON_GIFT("block_popup_member_coupon_gift"),
    MEMBER_COUPON("block_popup_member_coupon"),
    MEMBER_OFFER("block_popup_member_offer"),
    MEMBER_OFFER_CARD("block_popup_member_offer_card"),
    V10_BENEFIT("block_popup_v10_benefit"),
    V10_REPURCHASE("block_popup_v10_repurchase"),
    MEMBER_BUNDLE("block_popup_member_bundle"),
    MEMBER_LIMITED_OFFER("block_popup_member_limited_offer"),
    MEMBER_RETENTION("block_popup_member_retention"),
    MEMBER_UPGRADE("block_popup_member_upgrade"),
    JOINT_MEMBER_RENEWAL("block_popup_joint_member_renewal"),
    EXPIRY_COUPON_RENEWAL("block_popup_expiry_coupon_renewal"),
    EXPIRY_PURCHASE("block_popup_expiry_purchase"),
    MY_PAGE_OFFER("block_popup_my_page_offer"),
    AD_SPACE_ENTRY("block_popup_ad_space_entry"),
    AD_BENEFIT_GUIDE("block_popup_ad_benefit_guide"),
    AD_REWATCH("block_popup_ad_rewatch"),
    FREE_MODE_PROMOTION("block_popup_free_mode_promotion"),
    FREE_MODE_CARD("block_popup_free_mode_card"),
    FREE_MODE_AD_BAR("block_popup_free_mode_ad_bar"),
    BOTTOM_MARKETING_GUIDE("block_popup_bottom_marketing_guide"),
    TOP_MARKETING_BAR("block_popup_top_marketing_bar"),
    SEARCH_MEMBER_PURCHASE("block_popup_search_member_purchase"),
    SAVE_SUCCESS_OFFER("block_popup_save_success_offer"),
    SAVE_COUNT_UPGRADE("block_popup_save_count_upgrade"),
    SAVE_SPACE_UPGRADE("block_popup_save_space_upgrade");

    /**
     * A fixed-size list over a values() array, so reordering the constants reorders anything that
     * iterates ALL.
     */
    public static final List ALL = Arrays.asList(values());
    public final String key;

    MarketingPopup(String key) {
        this.key = key;
    }

    /** The popups whose switch is on. */
    public static Set enabledIn(SharedPreferences prefs) {
        // An EnumSet keeps its members in declaration order, whatever the order in which they are
        // added.
        EnumSet enabled = EnumSet.noneOf(MarketingPopup.class);
        for (MarketingPopup flag : values()) {
            // A missing key counts as off, so empty preferences give an empty set.
            if (prefs.getBoolean(flag.key, false)) {
                enabled.add(flag);
            }
        }
        return enabled;
    }
}
