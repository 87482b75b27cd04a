/*
 * Declares the fixed switch list for the area around the member card on the "Me" page, as 13 specs
 * of key, title, description and kind. Two POSITION entries move all content below the card,
 * either automatically or by a manual offset. Seven WIDGET entries hide buttons, entries, banners,
 * badges and asset areas, and four TEXT_WIDGET entries hide the caption text in a slot.
 */
package unnamed;

import java.util.List;

public abstract class MemberCardItems {
    /**
     * Kinds are grouped in order: POSITION first, then WIDGET, then TEXT_WIDGET.
     */
    public static final List items = ArrayUtils.listOf(new PageCustomizeSwitchSpec[]{new PageCustomizeSwitchSpec("my_page_content_auto_follow_member_card", "自动跟随会员卡高度", "根据会员卡片相对默认高度的变化，自动移动下方全部内容", WidgetKind.POSITION), new PageCustomizeSwitchSpec("my_page_content_manual_offset", "手动调整下方内容位置", "使用垂直偏移量整体移动会员卡片下方的全部内容", WidgetKind.POSITION), new PageCustomizeSwitchSpec("hide_renew_button", "续费提示", "隐藏「我的」向下滑动时出现的去续费按钮", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("remove_game_center", "游戏中心", "隐藏「我的」游戏中心入口", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("remove_about_me_banner", "横幅广告", "隐藏「我的」底部横幅推广区域", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("remove_my_service", "服务入口", "隐藏「我的」服务入口", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("hide_about_me_coin_center_bubble", "任务中心奖励悬浮球", "隐藏「我的」页任务中心悬浮球", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("hide_about_me_sign_in_dot", "右上角签到小红点", "隐藏「我的」页右上角签到入口旁的小红点", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("hide_about_me_ai_coin_asset", "AI 点数和资产", "隐藏会员卡片下方 AI 点数和资产区域", WidgetKind.WIDGET), new PageCustomizeSwitchSpec("hide_about_me_manage_space_text", "存储空间", "隐藏该槽位下的“管理空间”文案", WidgetKind.TEXT_WIDGET), new PageCustomizeSwitchSpec("hide_about_me_reward_text", "任务系统", "隐藏该槽位下的“领奖励”文案", WidgetKind.TEXT_WIDGET), new PageCustomizeSwitchSpec("hide_about_me_account_exit_text", "设置", "隐藏该槽位下的“账号、退出”文案", WidgetKind.TEXT_WIDGET), new PageCustomizeSwitchSpec("hide_about_me_star_skin_text", "个性设置", "隐藏该槽位下的“明星皮肤上线啦”文案", WidgetKind.TEXT_WIDGET)});
}
