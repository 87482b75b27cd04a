package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comparison helpers, and the settings screen's main dialog and startup tab memory.
 */
public class Comparables {
    /** Nulls come first; otherwise the natural order. */
    public static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The place of the handler's package among the preferred ones; after them all when absent. */
    public static int priorityOf(ResolveInfo info, Set preferredPackages) {
        int index = 0;
        for (Object name : preferredPackages) {
            if (name.equals(info.activityInfo.packageName)) {
                return index;
            }
            index++;
        }
        return Integer.MAX_VALUE;
    }

    public static Method findSwanPreloadCompat(ClassLoader loader) {
        return AppHelpers.resolveCandidate(loader, "domestic_swan_prefetch_event", new DexQueryFunction(19), 1);
    }

    /**
     * Opens the module's settings: page 0 lists the page dialogs and the top-level actions, page 1
     * the debug actions.
     * Each row runs its task when picked.
     */
    public static void showSettingsDialog(Context context, ClassLoader classLoader, int page) {
        SharedPreferences preferences = AppConfig.getPreferences(context);
        LinkedHashMap<String, ObjectSupplier> rows = new LinkedHashMap<>();
        if (page == 0) {
            SettingsRuntimeSession session = HookUtils.loadSettingsContext(context);
            KeySource texts = HookUtils.getFeatureTexts(session.hostId);
            String[] pages = {"弹窗屏蔽", "首页定制", "文件页定制", "下载页定制", "搜索页定制", "我的页定制", "底栏Tab定制", "性能优化"};
            for (int type = 0; type < pages.length; type++) {
                rows.put(pages[type], new SettingsDialogTask(context, preferences, session, texts, type)::invoke);
            }
            rows.put("会员卡片定制", new MemberCardCustomizeDialog(context, preferences, session, texts));
            rows.put("存储路径管理", new SettingsTask(() -> showStoragePathDialog(context, preferences, session, texts)));
            rows.put("立即签到", new SettingsActionTask(context, 1));
            rows.put("默认启动页", new ActionTask(context, preferences, 8));
            rows.put("调试", () -> {
                showSettingsDialog(context, classLoader, 1);
                return Unit.INSTANCE;
            });
            rows.put("重启", new SettingsActionTask(context, 8));
        } else {
            rows.put("设备指纹", new RefreshDeviceFingerprintAction(new SwitchTask2(6, preferences), new DialogHolder(), new DialogHolder(), context));
            rows.put("DexKit 扫描", new ActionTask(context, new DialogHolder(), 10));
            rows.put("DexKit 状态", new SettingsActionTask(context, 2));
            rows.put("清除日志", new SettingsActionTask(context, 3));
            rows.put("导出日志", new SettingsActionTask(context, 4));
            rows.put("导出设置", new SettingsActionTask(context, 5));
            rows.put("导入设置", new SettingsActionTask(context, 6));
        }
        String[] labels = rows.keySet().toArray(new String[0]);
        new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context))
                .setTitle(page == 0 ? "Security" : "调试")
                .setItems(labels, (dialog, which) -> rows.get(labels[which]).get())
                .setNegativeButton("取消", null)
                .show();
    }

    /** Keeps the host's bottom tabs for the startup tab picker, stamped with the host's version. */
    public static void rememberTabs(Activity activity, ArrayList tabs) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            JSONArray array = new JSONArray();
            for (Object item : tabs) {
                array.put(new JSONObject().put("id", ((TabEntry) item).id).put("label", ((TabEntry) item).label));
            }
            String host = activity.getPackageName() + ":" + info.versionName + ":" + info.getLongVersionCode();
            AppConfig.getPreferences(activity).edit()
                    .putString("startup_tabs_v1", new JSONObject().put("host", host).put("tabs", array).toString()).apply();
        } catch (Exception e) {
            CommonUtils.logJoined2Warn("[DefaultStartupTab] tabs not kept: ", e.getMessage());
        }
    }

    /**
     * Shows the device fingerprint dialog again: the model and system first, the rest behind the
     * reveal button (revealed at once while show_device_fingerprint is on); copy takes what is shown.
     */
    public static void refreshDeviceFingerprintUi(SwitchTask2 showFingerprint, DialogHolder dialogRef, DialogHolder shownText, Context context) {
        if (dialogRef.value instanceof AlertDialog) {
            ((AlertDialog) dialogRef.value).dismiss();
        }
        String summary = "型号：" + Build.MODEL + "\n系统：Android " + Build.VERSION.RELEASE;
        shownText.value = summary;
        LinearLayout layout = ClickCounter.createVerticalLayout(context, (int) (16 * context.getResources().getDisplayMetrics().density));
        TextView fingerprint = new TextView(context);
        fingerprint.setText(summary);
        fingerprint.setTextIsSelectable(true);
        TextView hiddenNote = new TextView(context);
        hiddenNote.setText("以上含设备标识，请勿随意分享");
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
        dialogRef.value = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle("设备指纹")
                .setView(layout).setNegativeButton("关闭", null).show();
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
        JsonUtils.applyEnabledState(details, on);
        if (linked != null) {
            linked.setEnabled(on);
        }
        if (persist && !guard.value && item.prefKey != null) {
            prefs.edit().putBoolean(item.prefKey, on).apply();
        }
    }

    /** A member card switch's value to save: its switch while shown, else the stored value when it is saved only while shown. */
    public static boolean resolveItemValue(SettingsRuntimeSession session, LinkedHashMap<String, Object> values, MemberCardSwitchItem item) {
        Object toggle = values.get(item.key);
        if (toggle instanceof Switch && (session.isFeatureVisible(item.key) || !item.saveOnlyWhenFeatureVisible)) {
            return ((Switch) toggle).isChecked();
        }
        return session.prefs.getBoolean(item.key, item.item.defaultValue);
    }

    /** Viewing the background on a card click needs a custom background that is on, kept and picked. */
    public static boolean isPositionAllowed(boolean customBackground, Switch replaceBackground, BooleanHolder resetBackground, SharedPreferences prefs) {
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
        LinearLayout layout = ClickCounter.createVerticalLayout(context, padding);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        TextView path = new TextView(context);
        TextView status = new TextView(context);
        TextView action = new TextView(context);
        for (TextView view : new TextView[]{path, status, action}) {
            card.addView(view);
        }
        DirectoryCard rows = new DirectoryCard(card, path, status, action);
        SettingsTask refresh = new SettingsTask(() -> {
            HookUtils.bindStorageDirectoryState(context, prefs, rows);
            return Unit.INSTANCE;
        });
        refresh.get();
        action.setOnClickListener(view -> new SettingsActionTask(context, 9).get());
        layout.addView(card);
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : StorageSwitchSpec.ALL) {
            StorageSwitchSpec entry = (StorageSwitchSpec) spec;
            items.add(PositionCache.item(texts, session::isFeatureVisible, entry.key, entry.label, entry.description));
        }
        LinkedHashMap<String, View> views = ClickCounter.buildViewMap(context, prefs, padding, items);
        PositionCache.addSection(layout, context, padding, PositionCache.createSectionTitle(padding, context, "重定向"),
                ClickCounter.filterVisibleViews(items, views), true);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        AlertDialog dialog = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle("存储路径管理")
                .setView(scrollView).setNegativeButton("取消", null).setPositiveButton("保存", null).create();
        dialog.setOnShowListener(new PositionDialogShowListener(2, session, dialog, context, prefs, null, ClickCounter.mapViewsToInfo(views)));
        AppHelpers.displayState = refresh;
        dialog.setOnDismissListener(new DismissCallback(2, refresh));
        StableSubDialogs.INSTANCE.showStableSubDialog(dialog, density, "[StoragePathSettingsDialog]");
        return Unit.INSTANCE;
    }
}
