/*
 * Static list of three switch specs, each pairing a preference key with a title and a description
 * for hiding one area of the download page; entries keep their array order.
 */
package unnamed;

import java.util.List;

/**
 * 「下载」页隐藏区域的开关定义（键、标题、说明）。
 */
public abstract class DownloadPageHideOptions {

    public static final List options = ArrayUtils.asList(new PopupBlockSwitchSpec[]{
            new PopupBlockSwitchSpec("hide_download_page_game_guide",
                    "游戏推荐浮窗动画",
                    "移除「下载」页面右下角游戏推荐浮窗动画"),
            new PopupBlockSwitchSpec("hide_download_page_promotion_ad",
                    "推广广告",
                    "隐藏「下载」页面上方的推广广告区域"),
            new PopupBlockSwitchSpec("hide_download_page_member_promotion",
                    "底部会员推广区域",
                    "隐藏「下载」页面底部的会员加速推广区域")
    });
}
