/*
 * Defines the ordered list of search-page switches. Each entry takes a setting key, a short title
 * and a longer description.
 */
package unnamed;

import java.util.List;

public abstract class SearchPageHideItems {
    /**
     * Each entry takes three arguments in order: setting key, title and description. The six keys
     * are distinct.
     */
    public static final List searchPageItems = ArrayUtils.asList(new PopupBlockSwitchSpec[]{new PopupBlockSwitchSpec("hide_search_page_ai_entry", "AI全能搜入口", "隐藏搜索页 AI 全能搜入口和搜索结果 AI 卡片"), new PopupBlockSwitchSpec("hide_search_page_placeholder", "搜索框推荐提示词", "隐藏搜索框内的推荐提示词"), new PopupBlockSwitchSpec("hide_search_page_history", "历史记录", "隐藏搜索页历史记录"), new PopupBlockSwitchSpec("hide_search_page_recommend", "智能推荐", "阻止搜索页拉取和展示智能推荐内容"), new PopupBlockSwitchSpec("hide_intl_search_page_svip_banner", "SVIP横幅广告", "隐藏国际版搜索页 SVIP 高级搜索横幅广告"), new PopupBlockSwitchSpec("hide_search_page_voice_search", "语音搜索", "隐藏搜索页中的语音搜索入口")});
}
