/*
 * Reads the module's switches and numbers from a preferences file in the host's own storage and
 * turns them into a SettingsSnapshot, one preference per constructor argument. putSettingsState
 * then publishes that snapshot in the shared settings field, which hooks read without touching the
 * preferences again; when the host application attaches, it is built from the attached context's
 * preferences. A second file keeps values learned from the host apart from the user's choices. The
 * remaining methods only write debug lines or render preferences as text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/**
 * The module's settings, kept in the host's SharedPreferences, and the one snapshot of them that
 * the hooks read.
 */
public final class AppConfig {
    /**
     * Every member is static, so this instance carries no state of its own; the settings live in
     * the static fields.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    /** The current settings; replaced whole each time they are read again. */
    public static volatile SettingsSnapshot settings;
    /** The host application, once it is attached. */
    public static Context appContext;

    /**
     * Called with the host's context, so the file sits in the host's data directory rather than
     * the module's; whoever writes settings and snapshot must use this same name, or a snapshot
     * sees only defaults.
     */
    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to the app that owns the context, here the host.
        return context.getSharedPreferences("module_settings", Context.MODE_PRIVATE);
    }

    /** What the module learned of the host itself, such as its member card's size. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        // A separate file from module_settings, so reading or rewriting the user's choices never
        // touches values learned from the host.
        return context.getSharedPreferences("module_defaults", Context.MODE_PRIVATE);
    }

    /**
     * Reads each key once with a fallback for a missing key: switches default to off, the recent
     * and save item limits to 3, the background scale to 100, other numbers to 0, and the two URIs
     * and the startup tab to null. A fresh, empty file therefore yields a snapshot with every
     * switch read here off.
     */
    public static SettingsSnapshot snapshot(SharedPreferences prefs) {
        // Arguments are positional: their order must match SettingsSnapshot's constructor exactly,
        // and since most are booleans, a swapped pair still compiles but crosses two features. The
        // last argument is a fixed false rather than a stored preference, and the marketing popup
        // switch comes from MarketingPopup reading the same preferences instead of a single key.
        // Renaming any key string orphans values already stored under the old name.
        return new SettingsSnapshot(
                prefs.getBoolean("enable_detailed_logging", false),
                prefs.getBoolean("enable_experimental_dexkit", false),
                prefs.getBoolean("block_splash_interstitial", false),
                prefs.getBoolean("remove_hot_start_splash", false),
                prefs.getBoolean("popup_block", false),
                MarketingPopup.enabledIn(prefs),
                prefs.getBoolean("block_in_app_dialog", false),
                prefs.getBoolean("block_update_dialog", false),
                prefs.getBoolean("block_full_screen_backup", false),
                prefs.getBoolean("block_share_push_guide", false),
                prefs.getBoolean("block_app_store_review", false),
                prefs.getBoolean("block_non_wifi_download_dialog", false),
                prefs.getBoolean("block_notification_prompt", false),
                prefs.getBoolean("replace_bottom_ai", false),
                prefs.getBoolean("home_customize", false),
                prefs.getBoolean("hide_home_top_promotion", false),
                prefs.getBoolean("hide_home_search_placeholder", false),
                prefs.getBoolean("hide_home_search_aigc_icon", false),
                prefs.getBoolean("hide_home_toolbar", false),
                prefs.getBoolean("hide_home_recommend_section", false),
                prefs.getBoolean("hide_home_memories_section", false),
                prefs.getBoolean("hide_home_save_section", false),
                prefs.getBoolean("hide_home_recent_section", false),
                prefs.getBoolean("home_recent_item_limit_enabled", false),
                prefs.getInt("home_recent_item_limit", 3),
                prefs.getBoolean("home_save_vertical_layout", false),
                prefs.getInt("home_save_item_limit", 3),
                prefs.getBoolean("file_page_customize", false),
                prefs.getBoolean("hide_file_page_bottom_safety_tip", false),
                prefs.getBoolean("download_page_customize", false),
                prefs.getBoolean("hide_download_page_game_guide", false),
                prefs.getBoolean("hide_download_page_promotion_ad", false),
                prefs.getBoolean("hide_download_page_member_promotion", false),
                prefs.getBoolean("search_page_customize", false),
                prefs.getBoolean("hide_search_page_ai_entry", false),
                prefs.getBoolean("hide_search_page_placeholder", false),
                prefs.getBoolean("hide_search_page_history", false),
                prefs.getBoolean("hide_search_page_recommend", false),
                prefs.getBoolean("hide_intl_search_page_svip_banner", false),
                prefs.getBoolean("hide_search_page_voice_search", false),
                prefs.getBoolean("storage_redirect_enabled", false),
                prefs.getBoolean("storage_download_redirect", false),
                prefs.getString("storage_download_tree_uri", null),
                prefs.getBoolean("storage_remove_outer_path", false),
                prefs.getBoolean("storage_root_guard", false),
                prefs.getBoolean("storage_wechat_backup_redirect", false),
                prefs.getBoolean("storage_reader_sdk_redirect", false),
                prefs.getBoolean("block_transfer_svip_card", false),
                prefs.getBoolean("my_page_customize", false),
                prefs.getBoolean("my_page_content_auto_follow_member_card", false),
                prefs.getBoolean("my_page_content_manual_offset", false),
                prefs.getInt("my_page_content_offset_y_dp", 0),
                prefs.getBoolean("remove_game_center", false),
                prefs.getBoolean("remove_about_me_banner", false),
                prefs.getBoolean("remove_my_service", false),
                prefs.getBoolean("hide_about_me_coin_center_bubble", false),
                prefs.getBoolean("hide_about_me_sign_in_dot", false),
                prefs.getBoolean("hide_about_me_manage_space_text", false),
                prefs.getBoolean("hide_about_me_reward_text", false),
                prefs.getBoolean("hide_about_me_account_exit_text", false),
                prefs.getBoolean("hide_about_me_star_skin_text", false),
                prefs.getBoolean("remove_home_fab", false),
                prefs.getBoolean("hide_renew_button", false),
                prefs.getBoolean("block_bottom_badge", false),
                prefs.getBoolean("block_album_backup_bar", false),
                prefs.getBoolean("hide_about_me_ai_coin_asset", false),
                prefs.getBoolean("member_card_customize", false),
                prefs.getBoolean("replace_member_card_background", false),
                prefs.getString("member_card_background_uri", null),
                prefs.getInt("member_card_background_blur_radius", 0),
                prefs.getInt("member_card_background_scale_percent", 100),
                prefs.getInt("member_card_background_rotation_degrees", 0),
                prefs.getInt("member_card_background_offset_x_permille", 0),
                prefs.getInt("member_card_background_offset_y_permille", 0),
                prefs.getBoolean("member_card_size_adjust", false),
                prefs.getInt("member_card_size_width_dp", 0),
                prefs.getInt("member_card_size_height_dp", 0),
                prefs.getBoolean("hide_member_card_operation", false),
                prefs.getBoolean("hide_member_card_benefit", false),
                prefs.getBoolean("hide_member_card_first_benefit", false),
                prefs.getBoolean("hide_member_card_second_benefit", false),
                prefs.getBoolean("hide_member_card_third_benefit", false),
                prefs.getBoolean("hide_member_card_benefit_bar", false),
                prefs.getBoolean("hide_member_card_svip_level", false),
                prefs.getBoolean("hide_member_card_svip_status", false),
                prefs.getBoolean("hide_member_card_renew_button", false),
                prefs.getBoolean("hide_intl_member_card_svip_level", false),
                prefs.getBoolean("hide_intl_member_card_upgrade_button", false),
                prefs.getBoolean("remove_member_card_click", false),
                prefs.getBoolean("view_member_card_background_on_click", false),
                prefs.getBoolean("enable_night_mode_support", false),
                prefs.getBoolean("follow_system_night_mode", false),
                prefs.getBoolean("adaptive_startup_splash", false),
                prefs.getBoolean("default_startup_tab_enabled", false),
                prefs.getString("default_startup_tab", null),
                prefs.getBoolean("download_open_with", false),
                prefs.getBoolean("auto_daily_sign_in", false),
                prefs.getBoolean("unlock_video_speed", false),
                prefs.getBoolean("unlock_video_quality", false),
                prefs.getBoolean("performance_optimize", false),
                prefs.getBoolean("accelerate_intl_splash_startup", false),
                prefs.getBoolean("disable_garbage_clean_service_register", false),
                prefs.getBoolean("disable_datapack_socket_register", false),
                prefs.getBoolean("disable_aigc_background_component", false),
                prefs.getBoolean("disable_dynamic_plugin_auto_download", false),
                prefs.getBoolean("disable_oem_push_service", false),
                prefs.getBoolean("disable_video_ad_preload", false),
                prefs.getBoolean("disable_ad_sdk_init", false),
                prefs.getBoolean("disable_swan_preload", false),
                prefs.getBoolean("disable_thumbnail_operator_service", false),
                prefs.getBoolean("disable_incentive_business_service", false),
                prefs.getBoolean("disable_media_browser_service_autostart", false),
                prefs.getBoolean("disable_icon_resource_download", false),
                prefs.getBoolean("disable_b2f_guidance_prefetch", false),
                prefs.getBoolean("block_intl_offline_package_init", false),
                prefs.getBoolean("delay_intl_feed_preload", false),
                prefs.getBoolean("delay_intl_task_score_refresh", false),
                prefs.getBoolean("block_intl_story_douyin_init", false),
                prefs.getBoolean("delay_intl_non_core_diff_socket", false),
                prefs.getBoolean("delay_intl_float_view_startup", false),
                prefs.getBoolean("block_intl_audio_circle_startup_show", false),
                prefs.getBoolean("block_intl_aigc_widget_background", false),
                prefs.getBoolean("block_intl_album_ai_init", false),
                prefs.getBoolean("custom_bottom_bar", false),
                prefs.getBoolean("hide_tab_file", false),
                prefs.getBoolean("hide_tab_share", false),
                prefs.getBoolean("hide_tab_vip", false),
                prefs.getBoolean("hide_tab_aigc", false),
                prefs.getBoolean("hide_tab_home", false),
                prefs.getBoolean("hide_tab_mine", false),
                false);
    }

    /**
     * Publishes the snapshot first, then logs it under the reason; for example, the host attach
     * passes "attach", giving a "[ModuleSettings] attach: ..." line.
     */
    public static void putSettingsState(String reason, SettingsSnapshot snapshot) {
        // The field is volatile, so a hook on another thread sees the new snapshot whole once this
        // write completes; code that reads the field twice may get two different snapshots.
        settings = snapshot;
        recordDebug(reason, snapshot.toString());
    }

    /** Records in the debug log which features the host offers. */
    public static void applyFeatureAvailability(Map availability) {
        // Only the feature keys are logged; the availability values in the map are ignored, so
        // this call changes nothing about which hooks run.
        recordDebug("availableFeatures", availability.keySet().toString());
    }

    /**
     * Every debug line of this class goes through here with the "[ModuleSettings] " prefix, so
     * they can be filtered together; whether they appear is up to HookLog.debug.
     */
    public static void recordDebug(String name, String value) {
        HookLog.debug("[ModuleSettings] " + name + ": " + value);
    }

    /**
     * Renders all stored preferences as text sorted by key through TreeMap, so two dumps of the
     * same data match line for line; for example, popup_block=true and hide_tab_vip=false print as
     * {hide_tab_vip=false, popup_block=true}.
     */
    public static String dumpPreferences(SharedPreferences prefs) {
        return new TreeMap(prefs.getAll()).toString();
    }
}
