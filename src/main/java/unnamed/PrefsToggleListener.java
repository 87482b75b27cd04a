/*
 * Provides one click listener that runs in one of two modes, chosen by which constructor built it.
 * Mode 0 toggles a device-fingerprint view: it flips a shared boolean holder and switches the text
 * between a lazily built, cached report and a fixed string. Mode 1 saves home-screen customization
 * to SharedPreferences: it writes switch states and two numeric limits, but only for keys the
 * session reports as visible, and then shows a toast and dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 点击监听器
 * 模式0：切换设备指纹对话框中隐藏信息的显示；模式1：保存首页定制配置并关闭对话框
 */
public final class PrefsToggleListener implements View.OnClickListener {
    /**
     * The fields use loose types so that both constructors can share them; onClick casts each one
     * back to the type its mode expects, so the real type of a field depends on which constructor
     * ran.
     */
    public final Object prefs;
    public final Object featureGate;
    public final Object recentSource;
    public final Object saveSource;
    public final Context context;
    public final KeyEvent.Callback target;
    public final Serializable switches;
    public final int mode;

    public PrefsToggleListener(
            BooleanHolder prefs,
            DialogHolder featureGate,
            Context context,
            DialogHolder recentSource,
            TextView saveSource,
            TextView target,
            String switches
    ) {
        // Mode 0 selects the fingerprint toggle branch in onClick.
        this.mode = 0;
        this.prefs = prefs;
        this.featureGate = featureGate;
        this.context = context;
        this.recentSource = recentSource;
        this.saveSource = saveSource;
        this.target = target;
        this.switches = switches;
    }

    public PrefsToggleListener(
            SeekBarRow recentSource,
            SeekBarRow saveSource,
            SettingsRuntimeSession featureGate,
            AlertDialog target,
            Context context,
            SharedPreferences prefs,
            LinkedHashMap<String, Switch> switches
    ) {
        // Mode 1 is handled by the default branch, so any mode other than 0 saves preferences.
        this.mode = 1;
        this.prefs = prefs;
        this.featureGate = featureGate;
        this.recentSource = recentSource;
        this.saveSource = saveSource;
        this.context = context;
        this.target = target;
        this.switches = switches;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final BooleanHolder isHidden = (BooleanHolder) this.prefs;
                final DialogHolder cachedReport = (DialogHolder) this.featureGate;
                final DialogHolder originalText = (DialogHolder) this.recentSource;
                final TextView tvFingerprint = (TextView) this.saveSource;
                final TextView tvHidden = (TextView) this.target;
                final String originalButtonText = (String) this.switches;
                try {
                    // The holder is shared with the caller, so the flag persists across clicks:
                    // starting from false, the first click shows the report and the second
                    // restores the plain text.
                    isHidden.value = isHidden.value ? false : true;
                    if (isHidden.value) {
                        // The report is built only when the cache holder is still null, and is
                        // then stored there so later clicks reuse it. If building fails, the catch
                        // block below shows a toast and logs the message.
                        String report = (String) cachedReport.value;
                        if (report == null) {
                            report = DeviceFingerprintReporter.buildReport(this.context);
                            cachedReport.value = report;
                        }
                        originalText.value = report;
                        tvFingerprint.setText(report);
                        tvHidden.setVisibility(View.VISIBLE);
                        // The label is changed only when the clicked view is a TextView; any other
                        // view type leaves its text unchanged.
                        TextView tvButton = v instanceof TextView ? (TextView) v : null;
                        if (tvButton != null) tvButton.setText("隐藏敏感信息");
                    } else {
                        originalText.value = originalButtonText;
                        tvFingerprint.setText(originalButtonText);
                        tvHidden.setVisibility(View.GONE);
                        TextView tvButton = v instanceof TextView ? (TextView) v : null;
                        if (tvButton != null) tvButton.setText("显示隐藏的信息");
                    }
                } catch (Throwable t) {
                    Toast.makeText(this.context, "设备指纹生成失败", Toast.LENGTH_SHORT).show();
                    {
                        CommonUtils.logJoined2Warn("[DeviceFingerprintDialog] show hidden info failed: ", t.getMessage());
                    }
                }
                return;
            }
            default: {
                SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
                // This wraps the session's isFeatureVisible method, and each transform(key) result
                // is cast to Boolean and used as that key's visibility check throughout this
                // branch.
                FunctionRef multiCallback = new FunctionRef(
                        1,
                        (SettingsRuntimeSession) this.featureGate,
                        SettingsRuntimeSession.class,
                        "isFeatureVisible",
                        "isFeatureVisible(Ljava/lang/String;)Z",
                        20
                );
                Context context = this.context;
                // The current values are read from both seek-bar value providers before any
                // preference is written.
                int intValue = ((Number) ((SeekBarRow) this.recentSource).valueProvider.get()).intValue();
                int intValue2 = ((Number) ((SeekBarRow) this.saveSource).valueProvider.get()).intValue();
                LinkedHashMap<String, Switch> linkedHashMap = (LinkedHashMap<String, Switch>) this.switches;

                // 任一可见开关处于开启状态即视为启用首页定制
                boolean anyChecked = false;
                // home_customize becomes true as soon as one visible spec has a checked switch. A
                // checked switch on a hidden spec is ignored, and a spec with no switch in the map
                // counts as off.
                for (HomeCustomizeSwitchSpec spec : (List<HomeCustomizeSwitchSpec>) HookFeatureCatalog.switchSpecs) {
                    if ((Boolean) multiCallback.transform(spec.key)) {
                        Switch toggle = linkedHashMap.get(spec.key);
                        if (toggle != null && toggle.isChecked()) {
                            anyChecked = true;
                            break;
                        }
                    }
                }
                editor.putBoolean("home_customize", anyChecked);

                Iterable elements = HookFeatureCatalog.switchSpecs;
                // Visible specs are collected first and then written one by one, so keys of hidden
                // specs are never touched and keep their stored values.
                ArrayList<HomeCustomizeSwitchSpec> collection = new ArrayList<>();
                for (Object element : elements) {
                    if ((Boolean) multiCallback.transform(((HomeCustomizeSwitchSpec) element).key)) {
                        collection.add((HomeCustomizeSwitchSpec) element);
                    }
                }
                for (HomeCustomizeSwitchSpec key : collection) {
                    String prefKey = key.key;
                    Switch caption = linkedHashMap.get(prefKey);
                    // A visible spec with no switch in the map is saved as false.
                    boolean checked = caption != null && caption.isChecked();
                    editor.putBoolean(prefKey, checked);
                }
                // Each limit is saved only when its key is visible, after being passed to
                // coerceInInt with bounds 1 and 10.
                if (((Boolean) multiCallback.transform("home_recent_item_limit")).booleanValue()) {
                    editor.putInt("home_recent_item_limit", HookUtils.coerceInInt(intValue, 1, 10));
                }
                if (((Boolean) multiCallback.transform("home_save_item_limit")).booleanValue()) {
                    editor.putInt("home_save_item_limit", HookUtils.coerceInInt(intValue2, 1, 10));
                }
                // apply() updates the in-memory preferences at once and writes them to disk
                // asynchronously, so nothing waits for the disk write here.
                editor.apply();
                Toast.makeText(context, "\u9996\u9875\u5b9a\u5236\u914d\u7f6e\u5df2\u4fdd\u5b58" + "\uff0c\u91cd\u542f\u7f51\u76d8\u540e\u751f\u6548", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed only after the preferences are applied and the toast is
                // shown.
                AlertDialog dialog = (AlertDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
