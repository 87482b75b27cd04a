/*
 * Each call to invoke builds a fresh dialog for the page chosen by type and shows it, so no views
 * or listeners carry over between calls. Every branch runs in the same order: check one feature
 * key in host.visibleFeatureKeys, load the page's switch items, build one row per item key, place
 * the visible rows under section titles, and collect each row's Switch into a key-ordered map. A
 * null entry stops the branch. Otherwise the layout is wrapped in a ScrollView inside a themed
 * AlertDialog. An OnShowListener that receives the dialog, preferences and switches is attached
 * before StableSubDialogs shows it. Some branches also link switches to a master switch or to
 * slider rows.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

// 按 type 构建并显示对应页面/模块的定制设置对话框。
public final class SettingsDialogTask implements Action {
    /**
     * Picks the branch in invoke: 0 popup blocking, 1 home, 2 file page, 3 download page, 4 search
     * page, 5 my page, 6 bottom bar; any other value, negative ones included, falls to the
     * performance dialog.
     */
    public final int type;
    /**
     * Every view and each AlertDialog.Builder is created with this context, and its display
     * density sets all padding in pixels.
     */
    public final Context context;
    /**
     * Source of the stored values read by the item loaders, row builders and sliders; also handed
     * to each dialog's show listener.
     */
    public final SharedPreferences preferences;
    /**
     * Provides the key set that gates each branch and the isFeatureVisible check passed to the
     * item loaders; also given to every show listener and to the popup item listeners.
     */
    public final SettingsRuntimeSession host;
    /**
     * Passed to every item loader; in the my-page branch it is also asked directly for the offset
     * slider's label and description.
     */
    public final KeySource settings;

    /**
     * Only stores the arguments; no view or preference read happens until invoke runs.
     */
    public SettingsDialogTask(Context context, SharedPreferences preferences, SettingsRuntimeSession host, KeySource settings, int type) {
        this.type = type;
        this.context = context;
        this.preferences = preferences;
        this.host = host;
        this.settings = settings;
    }


    /**
     * Every path returns Unit.INSTANCE. An unsupported host, a row without a switch, or any
     * Throwable while building only logs and shows nothing. Each branch checks its own feature key
     * in host.visibleFeatureKeys before it touches resources.
     */
    @Override
    public final Object invoke() {
        // Each case ends in its own return, so there is no fall-through even though no case has a
        // break.
        switch (this.type) {
            case 0:
                final Context context = this.context;
                final SharedPreferences preferences = this.preferences;
                final SettingsRuntimeSession host = this.host;
                final KeySource settings = this.settings;
                try {
                    if (!host.visibleFeatureKeys.contains("popup_block")) {
                        HookLog.info("[PageCustomizeSettingsDialogs] showPopupBlock skipped: unsupported host");
                    } else {
                        // Density turns the 16dp base into pixels. At density 2.75 the padding is
                        // (int) 44.0 = 44 px, and at 1.5 it is 24 px. The cast truncates, so 16 ×
                        // 1.33 = 21.28 becomes 21.
                        final float density = context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(context, padding);
                        // The loader is given host::isFeatureVisible. The returned list, in its
                        // order, drives row building, the visible-switch list and the order of
                        // rows in the layout.
                        final ArrayList<MemberCardSwitchItem> popupItems = PageDialogItems.loadPopupItems(preferences, settings, host::isFeatureVisible);
                        // Keyed by item key in list order; LinkedHashMap keeps that order for the
                        // switch map derived next.
                        final LinkedHashMap<String, View> popupViews = PageDialogRows.buildViewMap(context, preferences, padding, popupItems);
                        final LinkedHashMap<String, Switch> popupSwitches = PageDialogRows.mapViewsToInfo(popupViews);
                        // 任一开关视图缺失时不显示对话框
                        for (final Switch switchView : popupSwitches.values()) {
                            // A null value stops the branch before the master row or any listener
                            // exists. The rows built so far are simply dropped, and no dialog is
                            // created.
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showPopupBlock failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        // The master row's initial checked state comes from resolveEnabled. It is
                        // given host::isFeatureVisible and a lookup that treats a key with no
                        // switch, or with an unchecked switch, as false.
                        final LinearLayout toggleRow = SettingsSwitchRows.buildSettingsRowWithDefaults(
                                context,
                                preferences,
                                "一键启用",
                                "启用下方全部弹窗屏蔽选项",
                                null,
                                padding,
                                false,
                                PageDialogItems.resolveEnabled(host::isFeatureVisible, key -> {
                                    // A key absent from popupSwitches gives null here and counts
                                    // as unchecked instead of throwing.
                                    final Switch item = popupSwitches.get(key);
                                    return item != null && item.isChecked();
                                }),
                                null,
                                null,
                                null,
                                false,
                                130880
                        );
                        // If the master row holds no Switch, everything below is skipped: no
                        // listener, no row and no dialog. The method then reaches the shared
                        // return of Unit.INSTANCE.
                        final Switch popupMasterSwitch = SettingsSwitchRows.findSwitch(toggleRow);
                        if (popupMasterSwitch != null) {
                            // Only items marked visible join the group toggle, so a hidden item's
                            // switch is never handed to the master listener. Order follows
                            // popupItems, and items whose switch is absent from the map are left
                            // out.
                            final ArrayList<Switch> visibleSwitches = new ArrayList<>();
                            for (final MemberCardSwitchItem popupItem : popupItems) {
                                if (popupItem.item.visible) {
                                    Switch current = popupSwitches.get(popupItem.key);
                                    if (current != null) visibleSwitches.add(current);
                                }
                            }
                            // One BooleanHolder instance is shared by the master listener and
                            // every item listener, so both sides read and write the same flag.
                            final BooleanHolder syncing = new BooleanHolder();
                            popupMasterSwitch.setOnCheckedChangeListener(new GroupToggleListener(syncing, visibleSwitches, 2));
                            for (Switch visibleSwitch : visibleSwitches) {
                                // Each item listener gets the master switch, host and the full
                                // popupSwitches map, hidden entries included, not just the visible
                                // subset.
                                visibleSwitch.setOnCheckedChangeListener(new FeatureSwitchListener(syncing, popupMasterSwitch, host, popupSwitches));
                            }
                            // Rows are added only after every listener is in place. The master row
                            // comes first, then a spacer, then the visible item rows in popupItems
                            // order.
                            layout.addView(toggleRow);
                            layout.addView(PageDialogItems.createSpacer(context, padding));
                            for (View view : PageDialogRows.filterVisibleViews(popupItems, popupViews)) {
                                layout.addView(view);
                            }
                            final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                            final int theme = StableSubDialogs.getDialogTheme(context);
                            final AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                                    .setTitle("弹窗屏蔽");
                            final ScrollView scrollView = new ScrollView(context);
                            // With fillViewport false, the inner layout keeps its wrapped height
                            // and is not stretched to the ScrollView's height when the content is
                            // short.
                            scrollView.setFillViewport(false);
                            // The over-scroll effect appears only when the content is taller than
                            // the dialog.
                            scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                            // The ScrollView's padding does not clip its child, so rows stay drawn
                            // inside that padding while they scroll past it.
                            scrollView.setClipToPadding(false);
                            // Full width, and height that follows the content so the ScrollView
                            // can scroll it.
                            scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Both buttons get null listeners, which AlertDialog treats as dismiss
                            // on click. The only other hook into this dialog here is the
                            // OnShowListener set next, which receives the dialog, preferences and
                            // switches.
                            AlertDialog dialog = builder
                                    .setView(scrollView)
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("保存", null)
                                    .create();
                            // Attached before showStableSubDialog so it is in place the first time
                            // the dialog shows. The leading 0 here and 1 in the my-page branch
                            // tell the two uses apart; this one takes the master switch, the other
                            // takes the offset slider.
                            dialog.setOnShowListener(new PositionDialogShowListener(0, host, dialog, context, preferences, popupMasterSwitch, popupSwitches));
                            // Display is delegated with the density and this branch's log tag; the
                            // branch never calls dialog.show() itself.
                            styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                        }
                    }
                } catch (Throwable throwable) {
                    // Any Throwable from the loaders, row builders or dialog setup ends here. Only
                    // its message is logged, and no dialog that was created but not yet shown will
                    // appear.
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showPopupBlock failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 1:
                // Read once and reused for the branch gate and for the two slider gates further
                // down.
                final Set<String> supported1 = this.host.visibleFeatureKeys;
                try {
                    if (supported1.contains("home_customize")) {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(this.context, padding);
                        final ArrayList<MemberCardSwitchItem> homeItems = PageDialogItems.loadHomeItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> homeViews = PageDialogRows.buildViewMap(this.context, this.preferences, padding, homeItems);
                        // Slider for the recent list runs from 1 to 10. It starts from
                        // home_recent_item_limit, where getInt gives 3 when the key is absent,
                        // passed through coerceInInt with the same bounds. The row is built even
                        // on hosts without the slider key, but only placed when that key is
                        // supported.
                        final SeekBarRow recentLimitRow = HookUtils.createSliderRow(this.context, "显示条数", "设置首页「最近」栏最多显示的内容条数", padding, 1, 10, HookUtils.coerceInInt(this.preferences.getInt("home_recent_item_limit", 3), 1, 10), new IntSetter(25));
                        final LinearLayout recentLimitItem = recentLimitRow.row;
                        // Same shape for the save list, read from home_save_item_limit with the
                        // same default of 3 and the same 1 to 10 bounds.
                        final SeekBarRow saveVerticalOption = HookUtils.createSliderRow(this.context, "项目数量", "设置首页「转存/订阅」最多显示的项目数量", padding, 1, 10, HookUtils.coerceInInt(this.preferences.getInt("home_save_item_limit", 3), 1, 10), new IntSetter(26));
                        final LinearLayout saveVerticalOptionRow = saveVerticalOption.row;
                        // layout.getChildCount() > 0 is evaluated at each addSection call, so each
                        // section sees whether anything was placed before it. The first section
                        // sees only what createVerticalLayout itself put there.
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件"),
                                PageDialogRows.filterVisibleViews(PageDialogItems.filterBySection(SectionKind.TOP_WIDGET, homeItems), homeViews), layout.getChildCount() > 0);
                        final TextView sectionTitle = PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏板块");
                        final ArrayList<MemberCardSwitchItem> sectionItems = PageDialogItems.filterBySection(SectionKind.CONTENT_SECTION, homeItems);
                        final ArrayList<View> sectionViews = PageDialogRows.filterVisibleViews(sectionItems, homeViews);
                        PageDialogItems.addSection(layout, this.context, padding, sectionTitle, sectionViews, layout.getChildCount() > 0);
                        final SettingsItemList customSectionDisplay = PageDialogRows.newDefaultBuffer();
                        final ArrayList<MemberCardSwitchItem> customSectionDisplayItems = PageDialogItems.filterBySection(SectionKind.CUSTOM_SECTION_DISPLAY, homeItems);
                        // Unlike the two sections above, this one filters visibility by hand so
                        // that slider rows can be spliced in between switch rows.
                        final ArrayList<MemberCardSwitchItem> filtered = new ArrayList<>();
                        for (final Object element : customSectionDisplayItems) {
                            if (((MemberCardSwitchItem) element).item.visible) {
                                filtered.add((MemberCardSwitchItem) element);
                            }
                        }
                        // Worked order: for visible keys [a, home_recent_item_limit_enabled, b]
                        // with home_recent_item_limit supported, the buffer holds row a, the
                        // recent switch row, the recent slider, then row b. A slider still follows
                        // its key when that key has no view. It is left out when its key is
                        // unsupported or its switch item is hidden.
                        for (final MemberCardSwitchItem item2 : filtered) {
                            final String key = item2.key;
                            final View view = homeViews.get(key);
                            if (view != null) {
                                customSectionDisplay.add(view);
                            }
                            // equalsNullable compares against a non-null literal, so a null item
                            // key simply fails to match.
                            if (HookUtils.equalsNullable(key, "home_recent_item_limit_enabled") && supported1.contains("home_recent_item_limit")) {
                                customSectionDisplay.add(recentLimitItem);
                            }
                            if (HookUtils.equalsNullable(key, "home_save_vertical_layout") && supported1.contains("home_save_item_limit")) {
                                customSectionDisplay.add(saveVerticalOptionRow);
                            }
                        }
                        final SettingsItemList finalLayout = PageDialogRows.normalizeBuffer(customSectionDisplay);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义板块显示"), finalLayout,
                                layout.getChildCount() > 0);
                        // This check runs only after all three sections are filled, so a missing
                        // switch throws away a fully built layout.
                        final LinkedHashMap<String, Switch> homeSwitches = PageDialogRows.mapViewsToInfo(homeViews);
                        for (final Switch switchView : homeSwitches.values()) {
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showHome failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final Switch recentLimitEnabledSwitch = homeSwitches.get("home_recent_item_limit_enabled");
                        final Switch saveVerticalEnabledSwitch = homeSwitches.get("home_save_vertical_layout");
                        // Each link listener is given the slider row it drives and its own switch;
                        // the trailing 0 and 1 tell the two pairs apart.
                        if (recentLimitEnabledSwitch != null) {
                            recentLimitEnabledSwitch.setOnCheckedChangeListener(new ToggleLinkListener(recentLimitRow, recentLimitEnabledSwitch, 0));
                        }
                        // Initial state is set by hand because a checked-change listener reacts
                        // only to later changes. A checked switch gives an enabled row at full
                        // alpha; an unchecked or missing switch gives a disabled row at 0.45
                        // alpha.
                        final boolean recentLimitEnabled = recentLimitEnabledSwitch != null && recentLimitEnabledSwitch.isChecked();
                        PageDialogRows.setEnabledRecursive(recentLimitItem, recentLimitEnabled);
                        recentLimitItem.setAlpha(recentLimitEnabled ? 1.0f : 0.45f);
                        if (saveVerticalEnabledSwitch != null) {
                            saveVerticalEnabledSwitch.setOnCheckedChangeListener(new ToggleLinkListener(saveVerticalOption, saveVerticalEnabledSwitch, 1));
                        }
                        // Same rule for the save slider: enabled at alpha 1.0 only when its switch
                        // exists and is checked.
                        final boolean saveVerticalEnabled = saveVerticalEnabledSwitch != null && saveVerticalEnabledSwitch.isChecked();
                        PageDialogRows.setEnabledRecursive(saveVerticalOptionRow, saveVerticalEnabled);
                        saveVerticalOptionRow.setAlpha(saveVerticalEnabled ? 1.0f : 0.45f);
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("首页定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        // Both SeekBarRow objects, not just their row views, go to the show
                        // listener together with homeSwitches.
                        dialog.setOnShowListener(new HomeDialogShowListener(recentLimitRow, saveVerticalOption, this.host, dialog, this.context, this.preferences, homeSwitches));
                        styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                    } else {
                        HookLog.info("[PageCustomizeSettingsDialogs] showHome skipped: unsupported host");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showHome failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    // The file, download and search branches share one shape: a single section
                    // whose spacing flag is false because it comes first, no linked controls, and
                    // a DialogShowListener whose leading number is 3, 1 or 2 depending on the
                    // page.
                    if (!this.host.visibleFeatureKeys.contains("file_page_customize")) {
                        HookLog.info("[PageCustomizeSettingsDialogs] showFilePage skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(this.context, padding);
                        final ArrayList<MemberCardSwitchItem> filePageItems = PageDialogItems.loadPositionItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> filePageViews = PageDialogRows.buildViewMap(this.context, this.preferences, padding, filePageItems);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件"),
                                PageDialogRows.filterVisibleViews(filePageItems, filePageViews), false);
                        // No listeners are attached to these switches in this branch; the map is
                        // used only for the null check and the show listener.
                        final LinkedHashMap<String, Switch> fileSwitches = PageDialogRows.mapViewsToInfo(filePageViews);
                        for (final Switch switchView : fileSwitches.values()) {
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showFilePage failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("文件页定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        dialog.setOnShowListener(new DialogShowListener(3, this.host, dialog, this.context, this.preferences, fileSwitches));
                        styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showFilePage failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 3:

                try {
                    if (!this.host.visibleFeatureKeys.contains("download_page_customize")) {
                        HookLog.info("[PageCustomizeSettingsDialogs] showDownloadPage skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(this.context, padding);
                        final ArrayList<MemberCardSwitchItem> downloadPageItems = PageDialogItems.loadDownloadItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> downloadPageViews = PageDialogRows.buildViewMap(this.context, this.preferences, padding, downloadPageItems);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件"),
                                PageDialogRows.filterVisibleViews(downloadPageItems, downloadPageViews), false);
                        // Same null check as the file page: one missing switch cancels the whole
                        // dialog.
                        final LinkedHashMap<String, Switch> downloadPageSwitches = PageDialogRows.mapViewsToInfo(downloadPageViews);
                        for (final Switch switchView : downloadPageSwitches.values()) {
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showDownloadPage failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("下载页定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        dialog.setOnShowListener(new DialogShowListener(1, this.host, dialog, this.context, this.preferences, downloadPageSwitches));
                        styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showDownloadPage failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 4:

                try {
                    if (!this.host.visibleFeatureKeys.contains("search_page_customize")) {
                        HookLog.info("[PageCustomizeSettingsDialogs] showSearchPage skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(this.context, padding);
                        final ArrayList<MemberCardSwitchItem> searchPageItems = PageDialogItems.loadSearchItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> searchPageViews = PageDialogRows.buildViewMap(this.context, this.preferences, padding, searchPageItems);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件"),
                                PageDialogRows.filterVisibleViews(searchPageItems, searchPageViews), false);
                        // As in the two branches above, the check comes after the section is built
                        // and before any dialog object exists.
                        final LinkedHashMap<String, Switch> searchPageSwitches = PageDialogRows.mapViewsToInfo(searchPageViews);
                        for (final Switch switchView : searchPageSwitches.values()) {
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showSearchPage failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("搜索页定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        dialog.setOnShowListener(new DialogShowListener(2, this.host, dialog, this.context, this.preferences, searchPageSwitches));
                        styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showSearchPage failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 5:
                // Read once; it gates both the branch and the vertical offset slider.
                final Set<String> f_supported4 = this.host.visibleFeatureKeys;

                try {
                    if (!f_supported4.contains("my_page_customize")) {
                        HookLog.info("[PageCustomizeSettingsDialogs] showMyPage skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        final LinearLayout layout = PageDialogRows.createVerticalLayout(this.context, padding);
                        final ArrayList<MemberCardSwitchItem> myPageItems = PageDialogItems.loadMyPageItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> myPageViews = PageDialogRows.buildViewMap(this.context, this.preferences, padding, myPageItems);
                        // resolve receives the preference key plus two texts. A null description
                        // is replaced by an empty string before it reaches the slider.
                        final SettingsText verticalOption = this.settings.resolve("my_page_content_offset_y_dp", "垂直偏移", "负值上移，正值下移");
                        // Range is -160 to 160. The stored value, with a default of 0, is passed
                        // straight in without the coercion the home sliders use. Value labels come
                        // from SliderLabels.myPageContentOffset.
                        final SeekBarRow myPageVerticalOffsetRow = HookUtils.createSliderRow(this.context, verticalOption.label, verticalOption.description == null ? "" : verticalOption.description, padding, -160, 160, this.preferences.getInt("my_page_content_offset_y_dp", 0), SliderLabels.INSTANCE::myPageContentOffset);
                        final LinearLayout myPageVerticalOffsetItem = myPageVerticalOffsetRow.row;
                        final ArrayList<View> positionViews = PageDialogRows.filterViewsByGroup(myPageItems, myPageViews, WidgetKind.POSITION);
                        // Copied so the slider row can be appended without changing the list
                        // returned by filterViewsByGroup.
                        final ArrayList<View> visiblePositionViews = new ArrayList<>(positionViews);
                        if (f_supported4.contains("my_page_content_offset_y_dp")) {
                            visiblePositionViews.add(myPageVerticalOffsetItem);
                        }
                        // The position section is always first and passes false. The widget and
                        // text sections after it test the child count at the time they are added.
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "内容位置"), visiblePositionViews, false);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件"), PageDialogRows.filterViewsByGroup(myPageItems, myPageViews, WidgetKind.WIDGET), layout.getChildCount() > 0);
                        PageDialogItems.addSection(layout, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, "自定义隐藏控件文本"), PageDialogRows.filterViewsByGroup(myPageItems, myPageViews, WidgetKind.TEXT_WIDGET), layout.getChildCount() > 0);
                        final LinkedHashMap<String, Switch> myPageSwitches = PageDialogRows.mapViewsToInfo(myPageViews);
                        for (final Switch switchView : myPageSwitches.values()) {
                            if (switchView == null) {
                                HookLog.info("[PageCustomizeSettingsDialogs] showMyPage failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        // Both of these keys need switches. The general check above only covers
                        // keys that are present in the map, so a key absent from it is caught
                        // here.
                        final Switch autoFollowSwitch = myPageSwitches.get("my_page_content_auto_follow_member_card");
                        final Switch manualModeSwitch = myPageSwitches.get("my_page_content_manual_offset");
                        if (autoFollowSwitch == null || manualModeSwitch == null) {
                            HookLog.info("[PageCustomizeSettingsDialogs] showMyPage failed: position switch missing");
                            return Unit.INSTANCE;
                        }
                        // 自动跟随与手动偏移互斥
                        if (autoFollowSwitch.isChecked()) {
                            if (manualModeSwitch.isChecked()) {
                                manualModeSwitch.setChecked(false);
                            }
                        }
                        // Each listener is given the opposite switch and the offset slider row.
                        autoFollowSwitch.setOnCheckedChangeListener(new ToggleLinkListener(manualModeSwitch, myPageVerticalOffsetRow));
                        manualModeSwitch.setOnCheckedChangeListener(new ManualOffsetListener(autoFollowSwitch, myPageVerticalOffsetRow, manualModeSwitch));
                        // The slider row's starting enabled state follows the manual switch as it
                        // stands after the clearing above; the listeners only handle later
                        // changes.
                        SettingsSwitchRows.applyEnabledState(myPageVerticalOffsetItem, manualModeSwitch.isChecked());
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("我的页定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        // Gets the offset slider row object and the switch map, with a leading 1
                        // where the popup branch passes 0.
                        dialog.setOnShowListener(new PositionDialogShowListener(1, this.host, dialog, this.context, this.preferences, myPageVerticalOffsetRow, myPageSwitches));
                        styles.showStableSubDialog(dialog, density, "[PageCustomizeSettingsDialogs]");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[PageCustomizeSettingsDialogs] showMyPage failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            case 6:

                try {
                    if (!this.host.visibleFeatureKeys.contains("custom_bottom_bar")) {
                        HookLog.info("[BottomBarCustomizeSettingsDialog] show skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        // The root is built by hand: padding on the left, top and right, none at
                        // the bottom, full width and wrapped height.
                        final LinearLayout layout = new LinearLayout(this.context);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setPadding(padding, padding, padding, 0);
                        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        final BottomBarCustomizeGroups groups = PageDialogItems.loadBottomBarItems(this.preferences, this.settings, this.host::isFeatureVisible);
                        final ArrayList<MemberCardSwitchItem> tabItems = groups.directItems;
                        final TitledKeyedSwitchSection closeTabGroup = groups.tabSection;
                        final ArrayList<MemberCardSwitchItem> closeTabItems = closeTabGroup.items;
                        // Tab items come first, then close-tab items. Rows, the switch map and the
                        // null check all follow this combined order.
                        final ArrayList<MemberCardSwitchItem> orderedItems = new ArrayList<>(CollectionUtils.plus(tabItems, closeTabItems));
                        // If a key appears in both lists, the second put replaces the first row
                        // but keeps the key's first position. Only the later row can then be
                        // reached through the map.
                        final LinkedHashMap<String, View> viewMap = new LinkedHashMap<>();
                        for (final MemberCardSwitchItem entry : orderedItems) {
                            final SwitchItem item2 = entry.item;
                            // Every item gets a row, hidden or not; visibility only decides which
                            // rows are placed in the layout.
                            viewMap.put(entry.key, SettingsSwitchRows.buildSettingsRowWithDefaults(this.context, this.preferences, item2.label, item2.description, item2.prefKey, padding, item2.supported, item2.defaultValue, item2.actionIcon, item2.onActionClick, item2.linkedPrefKeys, item2.showSwitch, 126976));
                        }
                        final ArrayList<MemberCardSwitchItem> visibleTabItems = new ArrayList<>();
                        for (final Object item2 : tabItems) {
                            final MemberCardSwitchItem item3 = (MemberCardSwitchItem) item2;
                            if (item3.item.visible) {
                                visibleTabItems.add((MemberCardSwitchItem) item2);
                            }
                        }
                        final ArrayList<View> tabRows = new ArrayList<>();
                        for (final MemberCardSwitchItem item2 : visibleTabItems) {
                            final String key = item2.key;
                            final View view = viewMap.get(key);
                            if (view != null) {
                                tabRows.add(view);
                            }
                        }
                        // Tab rows go straight into the layout, with no section title above them.
                        for (final View view : tabRows) {
                            layout.addView(view);
                        }
                        // This section title is styled inline instead of through
                        // createSectionTitle: 12.5sp text, slight letter spacing, bold, and no
                        // font padding.
                        final TextView closeTabGroupTitle = new TextView(this.context);
                        closeTabGroupTitle.setText(closeTabGroup.title);
                        closeTabGroupTitle.setTextSize(12.5f);
                        closeTabGroupTitle.setLetterSpacing(0.04f);
                        // FeatureRule 25 is applied at once and again through the attach listener.
                        // The isAttachedToWindow check covers a view that is already attached,
                        // because an attach listener only hears later attach events. A view
                        // created just now is not attached, so only the listener path runs here.
                        final FeatureRule colorRunner2 = new FeatureRule(25);
                        final DialogHolder attachListener2 = new DialogHolder();
                        AppHelpers.applyStyle(colorRunner2, closeTabGroupTitle);
                        closeTabGroupTitle.addOnAttachStateChangeListener(new WindowAttachListener(attachListener2, colorRunner2, closeTabGroupTitle));
                        if (closeTabGroupTitle.isAttachedToWindow()) {
                            AppHelpers.attachViewListener(attachListener2, colorRunner2, closeTabGroupTitle);
                        }
                        closeTabGroupTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        closeTabGroupTitle.setIncludeFontPadding(false);
                        final float paddingF = padding;
                        // With 44 px padding, the top is (int) 19.8 = 19 px and the bottom is
                        // (int) 8.8 = 8 px.
                        closeTabGroupTitle.setPadding(0, (int) (0.45f * paddingF), 0, (int) (paddingF * 0.2f));
                        final ArrayList<MemberCardSwitchItem> visibleCloseTabItems = new ArrayList<>();
                        for (final Object item2 : closeTabItems) {
                            final MemberCardSwitchItem item3 = (MemberCardSwitchItem) item2;
                            if (item3.item.visible) {
                                visibleCloseTabItems.add((MemberCardSwitchItem) item2);
                            }
                        }
                        final ArrayList<View> closeTabRows = new ArrayList<>();
                        for (final MemberCardSwitchItem item2 : visibleCloseTabItems) {
                            final String key = item2.key;
                            final View view = viewMap.get(key);
                            if (view != null) {
                                closeTabRows.add(view);
                            }
                        }
                        // The flag is true once at least one tab row was added above, so the
                        // close-tab section is spaced only when something comes before it.
                        PageDialogItems.addSection(layout, this.context, padding, closeTabGroupTitle, closeTabRows, layout.getChildCount() > 0);
                        final LinkedHashMap<String, Switch> switchMap = new LinkedHashMap<>();
                        // Built from all ordered items, hidden ones included, so a hidden item
                        // whose row lacks a Switch still stops the dialog.
                        for (final Object key2 : orderedItems) {
                            final String key3 = ((MemberCardSwitchItem) key2).key;
                            final View view2 = viewMap.get(key3);
                            switchMap.put(key3, view2 == null ? null : SettingsSwitchRows.findSwitch(view2));
                        }
                        for (final Switch switchView : switchMap.values()) {
                            if (switchView == null) {
                                HookLog.info("[BottomBarCustomizeSettingsDialog] show failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("底栏Tab定制");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        // This constructor takes no leading number, unlike every other
                        // DialogShowListener use in this method.
                        dialog.setOnShowListener(new DialogShowListener(this.host, dialog, this.context, this.preferences, switchMap));
                        styles.showStableSubDialog(dialog, density, "[BottomBarCustomizeSettingsDialog]");
                    }
                } catch (Throwable throwable) {
                    CommonUtils.logJoined2Warn("[BottomBarCustomizeSettingsDialog] show failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
            default:

                try {
                    if (!this.host.visibleFeatureKeys.contains("performance_optimize")) {
                        HookLog.info("[PerformanceOptimizeSettingsDialog] show skipped: unsupported host");
                    } else {
                        final float density = this.context.getResources().getDisplayMetrics().density;
                        final int padding = (int) (16f * density);
                        // Same hand-built root as the bottom bar branch: no bottom padding, full
                        // width and wrapped height.
                        final LinearLayout root = new LinearLayout(this.context);
                        root.setOrientation(LinearLayout.VERTICAL);
                        root.setPadding(padding, padding, padding, 0);
                        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Each group carries a title and its items; sections are laid out in the
                        // order of this list.
                        final ArrayList<TitledKeyedSwitchSection> groups = FeatureGroupLoader.load(this.preferences, this.settings, this.host::isFeatureVisible);
                        final LinkedHashMap<String, View> viewMap = new LinkedHashMap<>();
                        final ArrayList<MemberCardSwitchItem> allItems = new ArrayList<>();
                        for (final TitledKeyedSwitchSection group : groups) {
                            // Flattened so every item in every group has a row in viewMap before
                            // any section is built. A key repeated across groups keeps one entry,
                            // holding the row built last.
                            MutableCollectionsKt.copyInto(group.items, allItems);
                        }
                        for (final MemberCardSwitchItem entry : allItems) {
                            final SwitchItem item2 = entry.item;
                            viewMap.put(entry.key, SettingsSwitchRows.buildSettingsRowWithDefaults(this.context, this.preferences, item2.label, item2.description, item2.prefKey, padding, item2.supported, item2.defaultValue, item2.actionIcon, item2.onActionClick, item2.linkedPrefKeys, item2.showSwitch, 126976));
                        }
                        // Sections are added group by group. Groups whose items are all hidden
                        // still pass an empty row list to addSection.
                        for (final TitledKeyedSwitchSection group : groups) {
                            final ArrayList<MemberCardSwitchItem> items = group.items;
                            final ArrayList<MemberCardSwitchItem> visibleItems = new ArrayList<>();
                            for (final Object element : items) {
                                final MemberCardSwitchItem item2 = (MemberCardSwitchItem) element;
                                if (item2.item.visible) {
                                    visibleItems.add((MemberCardSwitchItem) element);
                                }
                            }
                            final ArrayList<View> rows = new ArrayList<>();
                            for (final MemberCardSwitchItem item3 : visibleItems) {
                                final String key = item3.key;
                                final View view = viewMap.get(key);
                                if (view != null) {
                                    rows.add(view);
                                }
                            }
                            // Groups after the first are spaced from the one above.
                            PageDialogItems.addSection(root, this.context, padding, PageDialogItems.createSectionTitle(padding, this.context, group.title), rows, root.getChildCount() > 0);
                        }
                        final LinkedHashMap<String, Switch> switchMap = new LinkedHashMap<>();
                        // A second flattening in the same order, so switchMap lists keys in the
                        // same order as viewMap.
                        final ArrayList<MemberCardSwitchItem> allItems2 = new ArrayList<>();
                        for (final TitledKeyedSwitchSection group : groups) {
                            MutableCollectionsKt.copyInto(group.items, allItems2);
                        }
                        for (final MemberCardSwitchItem item3 : allItems2) {
                            final String key = item3.key;
                            final View view = viewMap.get(key);
                            switchMap.put(key, view == null ? null : SettingsSwitchRows.findSwitch(view));
                        }
                        // Hidden items count here as well, as in the bottom bar branch.
                        for (final Switch switchView : switchMap.values()) {
                            if (switchView == null) {
                                HookLog.info("[PerformanceOptimizeSettingsDialog] show failed: switch view missing");
                                return Unit.INSTANCE;
                            }
                        }
                        final StableSubDialogs styles = StableSubDialogs.INSTANCE;
                        final int theme = StableSubDialogs.getDialogTheme(this.context);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this.context, theme)
                                .setTitle("性能优化");
                        final ScrollView scrollView = new ScrollView(this.context);
                        scrollView.setFillViewport(false);
                        scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                        scrollView.setClipToPadding(false);
                        scrollView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        AlertDialog dialog = builder
                                .setView(scrollView)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("保存", null)
                                .create();
                        dialog.setOnShowListener(new DialogShowListener(4, this.host, dialog, this.context, this.preferences, switchMap));
                        styles.showStableSubDialog(dialog, density, "[PerformanceOptimizeSettingsDialog]");
                    }
                } catch (Throwable throwable) {
                    // As in every branch, the catch keeps invoke from throwing, and the method
                    // still returns Unit.INSTANCE below.
                    CommonUtils.logJoined2Warn("[PerformanceOptimizeSettingsDialog] show failed: ", throwable.getMessage());
                }
                return Unit.INSTANCE;
        }

    }
}
