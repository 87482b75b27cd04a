/*
 * Keeps the home page dialog's switches as key and section pairs in one fixed list. Four keys fall
 * under the top widget section, four under the content section and the last two under custom
 * section display.
 */
package unnamed;

import java.util.List;

/** The home page dialog's switches, in the order the dialog shows them; their texts come from the host's feature texts. */
public final class HookFeatureCatalog {
    /**
     * The list is built once when the class loads and keeps the array's order, so moving an entry
     * moves its place.
     */
    public static final List switchSpecs = ArrayUtils.listOf(new HomeCustomizeSwitchSpec[]{
            new HomeCustomizeSwitchSpec("hide_home_top_promotion", SectionKind.TOP_WIDGET),
            new HomeCustomizeSwitchSpec("hide_home_search_placeholder", SectionKind.TOP_WIDGET),
            new HomeCustomizeSwitchSpec("hide_home_search_aigc_icon", SectionKind.TOP_WIDGET),
            new HomeCustomizeSwitchSpec("hide_home_toolbar", SectionKind.TOP_WIDGET),
            new HomeCustomizeSwitchSpec("hide_home_recommend_section", SectionKind.CONTENT_SECTION),
            new HomeCustomizeSwitchSpec("hide_home_memories_section", SectionKind.CONTENT_SECTION),
            new HomeCustomizeSwitchSpec("hide_home_save_section", SectionKind.CONTENT_SECTION),
            new HomeCustomizeSwitchSpec("hide_home_recent_section", SectionKind.CONTENT_SECTION),
            new HomeCustomizeSwitchSpec("home_recent_item_limit_enabled", SectionKind.CUSTOM_SECTION_DISPLAY),
            new HomeCustomizeSwitchSpec("home_save_vertical_layout", SectionKind.CUSTOM_SECTION_DISPLAY)});
}
