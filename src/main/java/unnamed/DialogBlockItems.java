/*
 * Assembles the ordered list of popup-blocking switch specs. It holds two entries for the download
 * dialog and the ad floating button, then every entry of PopupBlockSwitches.switches, then five
 * more. Each spec is a key, a Chinese title and a description.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DialogBlockItems {
    public static final ArrayList dialogBlockItems = CollectionUtils.plus(CollectionUtils.plus(ArrayUtils.listOf(new PopupBlockSwitchSpec[]{new PopupBlockSwitchSpec("block_non_wifi_download_dialog", "移除下载弹窗", "移除点击下载时弹出的非WiFi、仅WiFi传输、流量特权、下载通知引导等弹窗"), new PopupBlockSwitchSpec("remove_home_fab", "移除广告悬浮窗", "移除「首页」「共享」页面的广告悬浮窗")}), PopupBlockSwitches.switches), ArrayUtils.listOf(new PopupBlockSwitchSpec[]{new PopupBlockSwitchSpec("block_notification_prompt", "移除消息通知弹窗", "拦截应用内消息通知引导弹窗"), new PopupBlockSwitchSpec("block_update_dialog", "屏蔽软件更新", "拦截网盘内弹出的新版本更新提示窗口"), new PopupBlockSwitchSpec("block_full_screen_backup", "屏蔽全屏弹窗", "拦截网盘弹出的全屏图文/视频安全备份引导、SVIP专属图标等页面"), new PopupBlockSwitchSpec("block_app_store_review", "屏蔽评分弹窗", "去除切换到「文件」页面时弹出的评分引导弹窗"), new PopupBlockSwitchSpec("block_share_push_guide", "屏蔽「共享」页面推送提醒", "拦截切换到「共享」页面时弹出的开启推送通知半屏引导对话框")}));
}
