/*
 * A static list of three FilePageSwitchSpec entries, built once when the class loads; being
 * abstract, the class itself cannot be instantiated.
 */
package unnamed;

import java.util.List;

// 开关键名及其设置项标题与说明
public abstract class BlockerSettings {
    public static final List entries = ArrayUtils.listOf(new FilePageSwitchSpec[]{
        new FilePageSwitchSpec("hide_file_page_bottom_safety_tip", "底部数据安全提示", "隐藏「文件」页底部的数据安全提示，保留原有底部留白"),
        new FilePageSwitchSpec("block_album_backup_bar", "移除照片备份浮窗", "移除「文件」页面底部“开启照片自动备份”引导条"),
        new FilePageSwitchSpec("block_transfer_svip_card", "SVIP 优惠广告卡片", "移除转存成功弹窗下方的 SVIP 优惠广告卡片")
    });
}
