/*
 * Holds a null-first comparator and the module's settings dialogs. showSettingsDialog fills an
 * ordered map from label to task, with the feature and page dialogs on page 0 and the debug tools
 * on page 1, and shows it as a list that runs the picked task. Switch dialogs are built from
 * switchRows and showSwitchDialog, which use a SettingsRuntimeSession to hide keys the host does
 * not offer. rememberTabs stores the host's bottom tabs as JSON in the module preferences, and the
 * other methods build or update the fingerprint, member card and storage dialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comparison helpers, and the settings screen's main dialog and startup tab memory.
 */
public class Comparables {
    /** Nulls come first; otherwise the natural order. */
    public static int compareValues(Object a, Object b) {
        // The same reference, including two nulls, counts as equal before any null check.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        // Neither value is null here; a non-Comparable a throws ClassCastException, and mismatched
        // types may throw from compareTo.
        return ((Comparable) a).compareTo(b);
    }

    public static Method findSwanPreloadCompat(ClassLoader loader) {
        return AppHelpers.resolveCandidate(loader, "domestic_swan_prefetch_event", new DexQueryFunction(19), 1);
    }

    /**
     * Opens the module's settings: page 0 lists the top-level switches, the page dialogs and the
     * top-level actions, page 1 the debug switches and actions.
     * Each row runs its task when picked; a long press on the log export row copies the log's path.
     */
    public static void showSettingsDialog(Context context, ClassLoader classLoader, int page) {
        // The module's own preferences, which the switch rows below read and write.
        SharedPreferences preferences = AppConfig.getPreferences(context);
        // Rows are listed in insertion order because the labels are later taken from keySet;
        // reusing a label would replace its earlier task in place.
        LinkedHashMap<String, ObjectSupplier> rows = new LinkedHashMap<>();
        if (page == 0) {
            // Loaded once when page 0 opens and shared by all its row tasks, so they see the host
            // state from that moment; the debug switch row instead loads its own on each click.
            SettingsRuntimeSession session = HookUtils.loadSettingsContext(context);
            KeySource texts = HookUtils.getFeatureTexts(session.hostId);
            // A page's index in this array is the type passed to SettingsDialogTask below, so
            // reordering the array changes which dialog each row opens.
            String[] pages = {"弹窗屏蔽", "首页定制", "文件页定制", "下载页定制", "搜索页定制", "我的页定制", "底栏Tab定制", "性能优化"};
            rows.put("功能开关", () -> {
                // The arguments after texts are read in key, label pairs, so each list needs an
                // even count; the three lists fill the three sections in the order of their
                // titles.
                TopLevelSettingsGroups groups = new TopLevelSettingsGroups(
                        switchRows(context, preferences, session, texts, "block_splash_interstitial", null, "remove_hot_start_splash", null,
                                "block_in_app_dialog", null, "block_album_backup_bar", null, "accelerate_intl_splash_startup", "启动加速"),
                        switchRows(context, preferences, session, texts, "auto_daily_sign_in", null, "unlock_video_speed", null, "unlock_video_quality", null),
                        switchRows(context, preferences, session, texts, "enable_night_mode_support", null, "follow_system_night_mode", "跟随系统夜间模式"));
                showSwitchDialog(context, "功能开关", new String[]{"内容屏蔽", "功能", "主题"}, groups.contentBlockItems, groups.uiSimplifyItems, groups.themeItems);
                return Unit.INSTANCE;
            });
            for (int type = 0; type < pages.length; type++) {
                rows.put(pages[type], new SettingsDialogTask(context, preferences, session, texts, type)::invoke);
            }
            rows.put("会员卡片定制", new MemberCardCustomizeDialog(context, preferences, session, texts));
            rows.put("存储路径管理", new SettingsTask(() -> showStoragePathDialog(context, preferences, session, texts)));
            rows.put("立即签到", new SettingsActionTask(context, 1));
            rows.put("默认启动页", new ActionTask(context, preferences, 8));
            // Calls this method again with page 1, which shows a second list dialog above the
            // first.
            rows.put("调试", () -> {
                showSettingsDialog(context, classLoader, 1);
                return Unit.INSTANCE;
            });
            rows.put("重启", new SettingsActionTask(context, 8));
        } else {
            // Built fresh each time page 1 opens; its fields become the debug rows below.
            DebugSettingsActionHandlers debug = new DebugSettingsActionHandlers(new ActionTask(context, new DialogHolder(), 10),
                    new SettingsActionTask(context, 2), new SettingsActionTask(context, 3), new SettingsActionTask(context, 4),
                    new SettingsActionTask(context, 6), new SettingsActionTask(context, 5), new ActionTask(context, new SettingsActionTask(context, 8), 11));
            rows.put("调试开关", () -> {
                SettingsRuntimeSession session = HookUtils.loadSettingsContext(context);
                showSwitchDialog(context, "调试开关", new String[]{"调试"}, switchRows(context, preferences, session,
                        HookUtils.getFeatureTexts(session.hostId), "enable_detailed_logging", "详细日志", "enable_experimental_dexkit", null,
                        "show_device_fingerprint", "显示设备指纹"));
                return Unit.INSTANCE;
            });
            rows.put("设备指纹", new RefreshDeviceFingerprintAction(new SwitchTask2(6, preferences), new DialogHolder(), new DialogHolder(), context));
            rows.put("DexKit 扫描", debug.onDexKitScanClick);
            rows.put("DexKit 状态", debug.onDexKitDetailsClick);
            rows.put("清除日志", debug.onClearLogsClick);
            rows.put("导出日志", debug.onExportLogsClick);
            rows.put("导出设置", debug.onExportSettingsClick);
            rows.put("导入设置", debug.onImportSettingsClick);
            rows.put("重置模块设置", debug.onResetModuleSettingsClick);
        }
        // Labels follow map order; the click handler turns the picked position back into a task by
        // looking up its label.
        String[] labels = rows.keySet().toArray(new String[0]);
        AlertDialog dialog = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context))
                .setTitle(page == 0 ? "Security" : "调试")
                .setItems(labels, (shown, which) -> rows.get(labels[which]).get())
                .setNegativeButton("取消", null)
                .show();
        // Only the export log row handles a long press, by copying the log path; because of the
        // &&, no copier is made for other rows, and they return false.
        dialog.getListView().setOnItemLongClickListener((list, row, position, id) -> labels[position].equals("导出日志") && new CopyLogPathLongClick(context).onLongClick(row));
    }

    /** A dialog of switch rows under their section titles; a section without rows is left out. */
    public static void showSwitchDialog(Context context, String title, String[] sectionTitles, List... sections) {
        // Padding is 16 dp converted to pixels by the screen density, so density 2 gives 32 px.
        LinearLayout layout = PageDialogRows.createVerticalLayout(context, (int) (16 * context.getResources().getDisplayMetrics().density));
        for (int i = 0; i < sections.length; i++) {
            // An empty section gets no heading, and its loop below adds nothing; sectionTitles
            // needs an entry at every non-empty section's index.
            if (!sections[i].isEmpty()) {
                TextView heading = new TextView(context);
                heading.setText(sectionTitles[i]);
                heading.setTypeface(Typeface.DEFAULT_BOLD);
                layout.addView(heading);
            }
            for (Object row : sections[i]) {
                layout.addView((View) row);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle(title).setView(scroll).setNegativeButton("关闭", null).show();
    }

    /**
     * A switch row for each key, label pair that the host offers, saved as it is flipped; the
     * host's texts name the row, else the given label.
     */
    public static SettingsItemList switchRows(Context context, SharedPreferences preferences, SettingsRuntimeSession session, KeySource texts, String... keysAndLabels) {
        SettingsItemList rows = new SettingsItemList();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        // Steps through key, label pairs; an odd-length array throws
        // ArrayIndexOutOfBoundsException when reading the last key's missing label.
        for (int i = 0; i < keysAndLabels.length; i += 2) {
            String key = keysAndLabels[i];
            // A key that no host offers (the device's own) always shows.
            if (session.isFeatureVisible(key) || !ConfigStore.importableKeys.contains(key)) {
                SettingsText text = texts.resolve(key, keysAndLabels[i + 1], null);
                LinearLayout row = SettingsSwitchRows.buildSettingsRowWithDefaults(context, preferences, text.label, text.description, key, padding,
                        true, false, null, null, null, true, 0);
                Switch toggle = SettingsSwitchRows.findSwitch(row);
                // Saving happens here on each flip; the switch dialog itself has only a close
                // button.
                toggle.setOnCheckedChangeListener(new PrefSwitchListener(true, new BooleanHolder(), key, preferences, EmptyList.INSTANCE, toggle, context));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Keeps the host's bottom tabs for the startup tab picker, stamped with the host's version. */
    public static void rememberTabs(Activity activity, ArrayList tabs) {
        try {
            // Flags 0 asks for basic package data; a failed lookup is caught below along with any
            // JSON error.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            JSONArray array = new JSONArray();
            for (Object item : tabs) {
                array.put(new JSONObject().put("id", ((TabEntry) item).id).put("label", ((TabEntry) item).label));
            }
            // The stamp joins the package name, version name and long version code with colons, so
            // a host update changes it.
            String host = activity.getPackageName() + ":" + info.versionName + ":" + info.getLongVersionCode();
            AppConfig.getPreferences(activity).edit()
                    .putString("startup_tabs_v1", new JSONObject().put("host", host).put("tabs", array).toString()).apply();
        } catch (Exception e) {
            // Any failure only logs, and the stored tabs stay as they were.
            CommonUtils.logJoined2Warn("[DefaultStartupTab] tabs not kept: ", e.getMessage());
        }
    }

    /**
     * Shows the device fingerprint dialog again: the model and system first, the rest behind the
     * reveal button (revealed at once while show_device_fingerprint is on); copy takes what is shown.
     */
    public static void refreshDeviceFingerprintUi(SwitchTask2 showFingerprint, DialogHolder dialogRef, DialogHolder shownText, Context context) {
        // A dialog from the previous call is closed first, so repeated refreshes never stack
        // dialogs.
        if (dialogRef.value instanceof AlertDialog) {
            ((AlertDialog) dialogRef.value).dismiss();
        }
        String summary = "型号：" + Build.MODEL + "\n系统：Android " + Build.VERSION.RELEASE;
        // The copy button reads shownText, which starts as this summary alone.
        shownText.value = summary;
        LinearLayout layout = PageDialogRows.createVerticalLayout(context, (int) (16 * context.getResources().getDisplayMetrics().density));
        TextView fingerprint = new TextView(context);
        fingerprint.setText(summary);
        fingerprint.setTextIsSelectable(true);
        TextView hiddenNote = new TextView(context);
        hiddenNote.setText("以上含设备标识，请勿随意分享");
        // Starts hidden; the reveal listener is handed this view along with the summary.
        hiddenNote.setVisibility(View.GONE);
        Button reveal = new Button(context);
        reveal.setText("显示隐藏的信息");
        reveal.setOnClickListener(new PrefsToggleListener(new BooleanHolder(), new DialogHolder(), context, shownText, fingerprint, hiddenNote, summary));
        Button copy = new Button(context);
        copy.setText("复制");
        copy.setOnClickListener(new CopyClickListener(context, shownText, 0));
        for (View view : new View[]{fingerprint, hiddenNote, reveal, copy}) {
            layout.addView(view);
        }
        // Kept in dialogRef so the next refresh can dismiss it.
        dialogRef.value = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle("设备指纹")
                .setView(layout).setNegativeButton("关闭", null).show();
        // Clicking reveal after show runs the same path as a manual tap.
        if ((Boolean) showFingerprint.get()) {
            reveal.performClick();
        }
    }

    /**
     * A switch row with details below it: the details follow the switch, the linked switch is
     * usable only while it is on, and the value is kept unless a revert is under way.
     */
    public static void applyPrefState(SwitchItem item, LinearLayout details, Switch toggle, boolean persist, Switch linked,
            BooleanHolder guard, SharedPreferences prefs) {
        boolean on = toggle.isChecked();
        // Detail rows are enabled exactly while the switch is on.
        SettingsSwitchRows.applyEnabledState(details, on);
        if (linked != null) {
            linked.setEnabled(on);
        }
        // guard is set during a revert, so restoring a switch does not write its value back; rows
        // with a null prefKey never store anything.
        if (persist && !guard.value && item.prefKey != null) {
            prefs.edit().putBoolean(item.prefKey, on).apply();
        }
    }

    /** A member card switch's value to save: its switch while shown, else the stored value when it is saved only while shown. */
    public static boolean resolveItemValue(SettingsRuntimeSession session, LinkedHashMap<String, Object> values, MemberCardSwitchItem item) {
        Object toggle = values.get(item.key);
        // A visible switch reports its checked state. A hidden feature with
        // saveOnlyWhenFeatureVisible true falls through to the stored value, while one with false
        // still uses its switch.
        if (toggle instanceof Switch && (session.isFeatureVisible(item.key) || !item.saveOnlyWhenFeatureVisible)) {
            return ((Switch) toggle).isChecked();
        }
        // A key with no Switch view also ends up here, and the item's default applies when nothing
        // is stored.
        return session.prefs.getBoolean(item.key, item.item.defaultValue);
    }

    /** Viewing the background on a card click needs a custom background that is on, kept and picked. */
    public static boolean isPositionAllowed(boolean customBackground, Switch replaceBackground, BooleanHolder resetBackground, SharedPreferences prefs) {
        // All four must hold: the custom background on, the replace switch checked, no pending
        // reset, and a stored picture URI.
        return customBackground && replaceBackground.isChecked() && !resetBackground.value
                && prefs.getString("member_card_background_uri", null) != null;
    }

    /**
     * The storage dialog: the picked folder with its grant state, which refreshes when a new folder
     * comes back from the picker, and the redirect switches.
     */
    public static Object showStoragePathDialog(Context context, SharedPreferences prefs, SettingsRuntimeSession session, KeySource texts) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout layout = PageDialogRows.createVerticalLayout(context, padding);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        TextView path = new TextView(context);
        TextView status = new TextView(context);
        TextView action = new TextView(context);
        for (TextView view : new TextView[]{path, status, action}) {
            card.addView(view);
        }
        // Groups the card's three texts so the binder can fill the path, the grant state and the
        // action together.
        DirectoryCard rows = new DirectoryCard(card, path, status, action);
        SettingsTask refresh = new SettingsTask(() -> {
            HookUtils.bindStorageDirectoryState(context, prefs, rows);
            return Unit.INSTANCE;
        });
        // Runs once now, so the card shows the current folder before the dialog appears.
        refresh.get();
        action.setOnClickListener(view -> new SettingsActionTask(context, 9).get());
        layout.addView(card);
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : StorageSwitchSpec.ALL) {
            StorageSwitchSpec entry = (StorageSwitchSpec) spec;
            // Each storage switch becomes an item whose visibility the session decides.
            items.add(PageDialogItems.item(texts, session::isFeatureVisible, entry.key, entry.label, entry.description));
        }
        LinkedHashMap<String, View> views = PageDialogRows.buildViewMap(context, prefs, padding, items);
        PageDialogItems.addSection(layout, context, padding, PageDialogItems.createSectionTitle(padding, context, "重定向"),
                PageDialogRows.filterVisibleViews(items, views), true);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        // create is used rather than show because the listeners must be set before
        // showStableSubDialog shows the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle("存储路径管理")
                .setView(scrollView).setNegativeButton("取消", null).setPositiveButton("保存", null).create();
        // The show listener gets the view map, so it can read the redirect switches once the
        // dialog is up.
        dialog.setOnShowListener(new PositionDialogShowListener(2, session, dialog, context, prefs, null, PageDialogRows.mapViewsToInfo(views)));
        // Published so that a folder coming back from the picker can refresh this card while the
        // dialog is open; the dismiss listener is handed the same task.
        AppHelpers.displayState = refresh;
        dialog.setOnDismissListener(new DismissCallback(2, refresh));
        StableSubDialogs.INSTANCE.showStableSubDialog(dialog, density, "[StoragePathSettingsDialog]");
        return Unit.INSTANCE;
    }
}
