/*
 * Static registry of the supported host apps and of the settings keys the module knows. Class
 * initialization runs top to bottom: the key set is filled and popup keys are appended to it. Each
 * profile is then built from its own copy of those keys, and finally the profiles' dexKit names
 * are collected. find looks up one of the three built profiles by package name.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The host profiles, one for each package of NetdiskPackages, found by package name. Each host
 * runs the module in its main process, whose name is the package name.
 */
public final class ConfigStore {
    /**
     * The second static block fills this from the built profiles, in profile order; a name used by
     * several profiles is stored once.
     */
    public static final LinkedHashSet expectedRegistryIds = new LinkedHashSet();
    /**
     * The same set object as NetdiskPackages.packages, not a copy.
     */
    public static final Set supportedSourcePackages = NetdiskPackages.packages;
    /** Every settings key: the snapshot's and the popups'. */
    public static final Set importableKeys = new LinkedHashSet(ArrayUtils.listOf(
            "enable_detailed_logging", "enable_experimental_dexkit", "block_splash_interstitial",
            "remove_hot_start_splash", "popup_block", "block_in_app_dialog", "block_update_dialog",
            "block_full_screen_backup", "block_share_push_guide", "block_app_store_review",
            "block_non_wifi_download_dialog", "block_notification_prompt", "replace_bottom_ai", "home_customize",
            "hide_home_top_promotion", "hide_home_search_placeholder", "hide_home_search_aigc_icon",
            "hide_home_toolbar", "hide_home_recommend_section", "hide_home_memories_section", "hide_home_save_section",
            "hide_home_recent_section", "home_recent_item_limit_enabled", "home_recent_item_limit",
            "home_save_vertical_layout", "home_save_item_limit", "file_page_customize",
            "hide_file_page_bottom_safety_tip", "download_page_customize", "hide_download_page_game_guide",
            "hide_download_page_promotion_ad", "hide_download_page_member_promotion", "search_page_customize",
            "hide_search_page_ai_entry", "hide_search_page_placeholder", "hide_search_page_history",
            "hide_search_page_recommend", "hide_intl_search_page_svip_banner", "hide_search_page_voice_search",
            "storage_redirect_enabled", "storage_download_redirect", "storage_download_tree_uri",
            "storage_remove_outer_path", "storage_root_guard", "storage_wechat_backup_redirect",
            "storage_reader_sdk_redirect", "block_transfer_svip_card", "my_page_customize",
            "my_page_content_auto_follow_member_card", "my_page_content_manual_offset", "my_page_content_offset_y_dp",
            "remove_game_center", "remove_about_me_banner", "remove_my_service", "hide_about_me_coin_center_bubble",
            "hide_about_me_sign_in_dot", "hide_about_me_manage_space_text", "hide_about_me_reward_text",
            "hide_about_me_account_exit_text", "hide_about_me_star_skin_text", "remove_home_fab", "hide_renew_button",
            "block_bottom_badge", "block_album_backup_bar", "hide_about_me_ai_coin_asset", "member_card_customize",
            "replace_member_card_background", "member_card_background_uri", "member_card_background_blur_radius",
            "member_card_background_scale_percent", "member_card_background_rotation_degrees",
            "member_card_background_offset_x_permille", "member_card_background_offset_y_permille",
            "member_card_size_adjust", "member_card_size_width_dp", "member_card_size_height_dp",
            "hide_member_card_operation", "hide_member_card_benefit", "hide_member_card_first_benefit",
            "hide_member_card_second_benefit", "hide_member_card_third_benefit", "hide_member_card_benefit_bar",
            "hide_member_card_svip_level", "hide_member_card_svip_status", "hide_member_card_renew_button",
            "hide_intl_member_card_svip_level", "hide_intl_member_card_upgrade_button", "remove_member_card_click",
            "view_member_card_background_on_click", "enable_night_mode_support", "follow_system_night_mode",
            "adaptive_startup_splash", "default_startup_tab_enabled", "default_startup_tab", "download_open_with",
            "auto_daily_sign_in", "unlock_video_speed", "unlock_video_quality", "performance_optimize",
            "accelerate_intl_splash_startup", "disable_garbage_clean_service_register",
            "disable_datapack_socket_register", "disable_aigc_background_component",
            "disable_dynamic_plugin_auto_download", "disable_oem_push_service", "disable_video_ad_preload",
            "disable_ad_sdk_init", "disable_swan_preload", "disable_thumbnail_operator_service",
            "disable_incentive_business_service", "disable_media_browser_service_autostart",
            "disable_icon_resource_download", "disable_b2f_guidance_prefetch", "block_intl_offline_package_init",
            "delay_intl_feed_preload", "delay_intl_task_score_refresh", "block_intl_story_douyin_init",
            "delay_intl_non_core_diff_socket", "delay_intl_float_view_startup", "block_intl_audio_circle_startup_show",
            "block_intl_aigc_widget_background", "block_intl_album_ai_init", "custom_bottom_bar", "hide_tab_file",
            "hide_tab_share", "hide_tab_vip", "hide_tab_aigc", "hide_tab_home", "hide_tab_mine"));

    static {
        // This must run before profiles is initialized below, since availableKeys copies this set.
        // Field and block initializers run in source order, so the popup keys reach every
        // profile's copy.
        for (Object flag : MarketingPopup.ALL) {
            importableKeys.add(((MarketingPopup) flag).key);
        }
    }

    /**
     * There are three profiles, in this order: two packages sharing the settings capability built
     * from 0, with the one built from null and SlotType.BENEFIT_SLOT between them. Only the id
     * ending in _intl keeps the intl keys and skips the about-me entry. They are built during
     * class initialization, so every key set is already complete here.
     */
    public static final List profiles = ArrayUtils.listOf(
            profile("baidu_cn", "com.baidu.netdisk", new HostSettingsCapabilities(0)),
            profile("baidu_intl", "com.baidu.drive.app", new HostSettingsCapabilities(null, SlotType.BENEFIT_SLOT)),
            profile("baidu_samsung", "com.baidu.netdisk.samsung", new HostSettingsCapabilities(0)));

    static {
        // Reads each profile's capabilities.dexKit.name; this runs after profiles exists, which
        // textual order guarantees.
        for (Object profile : profiles) {
            expectedRegistryIds.add(((HostProfile) profile).capabilities.dexKit.name);
        }
    }

    private static HostProfile profile(String id, String packageName, HostSettingsCapabilities settings) {
        // One singleton set holding the package name is passed as both set arguments of
        // HostProfile.
        Set main = Collections.singleton(packageName);
        // Each host's feature keys come from availableKeys(id); the cold-start and details parts
        // are built the same way for all profiles apart from the id.
        HostConfig config = new HostConfig(new ColdStartConfig(), settings, new HostFeatureCapabilities(availableKeys(id)),
                new HostDetails(true, id, EmptyList.INSTANCE));
        // Ids ending in _intl get no about-me keys; the others name the host's AboutMeActivity
        // class.
        config.aboutMe = id.endsWith("_intl") ? null : new HostCapabilityKeys("com.baidu.netdisk.ui.aboutme.AboutMeActivity");
        return new HostProfile(id, packageName, main, main, null, config);
    }

    /** The international host offers every key; the domestic hosts every key but the international ones. */
    private static Set availableKeys(String id) {
        // Copied, so that removing keys for one host never alters importableKeys or another
        // profile's set.
        LinkedHashSet keys = new LinkedHashSet(importableKeys);
        if (!id.endsWith("_intl")) {
            // Matches the substring anywhere. For baidu_cn, hide_intl_search_page_svip_banner and
            // accelerate_intl_splash_startup are dropped while hide_home_toolbar stays; baidu_intl
            // keeps all of them.
            keys.removeIf(key -> ((String) key).contains("intl"));
        }
        return keys;
    }

    public static HostProfile find(String packageName) {
        // A linear scan in profile order that returns the first exact package match. An unknown or
        // null name gives null, since equals on the stored name is false for null.
        for (Object profile : profiles) {
            if (((HostProfile) profile).packageName.equals(packageName)) {
                return (HostProfile) profile;
            }
        }
        return null;
    }
}
