/*
 * Click handler for the save button of a page's settings dialog. It reads the dialog's switches
 * and writes the page's master flag, each visible switch's value and an optional offset value into
 * one editor. It then applies the editor, shows a toast named after the page and closes the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import java.util.Map;

/**
 * The save button of a page dialog. The page's switch is on when any visible switch is; each
 * visible switch is written under its key, hidden ones keep their stored values. Modes: 0 bottom
 * bar, 1 download, 2 file, 3 search, 4 performance, 5 popup block, 6 my page with its offset row,
 * 7 storage.
 */
public final class ConfigSaveListener implements View.OnClickListener {
    private static final String[] PAGE_KEYS = {"custom_bottom_bar", "download_page_customize", "file_page_customize",
            "search_page_customize", "performance_optimize", "popup_block", "my_page_customize", "storage_redirect_enabled"};
    private static final String[] TITLES = {"底栏Tab定制", "下载页定制", "文件页定制", "搜索页定制", "性能优化", "弹窗屏蔽", "我的页定制", "存储路径"};
    public final int mode;
    public final SettingsRuntimeSession host;
    public final AlertDialog dialog;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Maps each String preference key to its Switch; both casts in onClick rely on this.
     */
    public final Map switches;
    /**
     * Both constructors leave this null; set it afterwards to also save the offset.
     */
    public SeekBarRow offsetRow;

    public ConfigSaveListener(int mode, SettingsRuntimeSession host, AlertDialog dialog, Context context, SharedPreferences prefs, Map switches) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
        this.context = context;
        this.prefs = prefs;
        this.switches = switches;
    }

    public ConfigSaveListener(SettingsRuntimeSession host, AlertDialog dialog, Context context, SharedPreferences prefs, Map switches) {
        this(0, host, dialog, context, prefs, switches);
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean anyChecked = false;
        for (Object key : switches.keySet()) {
            if (host.isFeatureVisible((String) key) && ((Switch) switches.get(key)).isChecked()) {
                anyChecked = true;
            }
        }
        // Only visible switches count. With two visible switches and one of them on, this writes
        // true; if every visible switch is off it writes false, even when a hidden switch is on.
        // The mode must be 0 to 7 or the array lookup throws. Because this is written before the
        // per-switch loop, a switch whose key equals the page key would overwrite it.
        editor.putBoolean(PAGE_KEYS[mode], anyChecked);
        for (Object key : switches.keySet()) {
            if (host.isFeatureVisible((String) key)) {
                editor.putBoolean((String) key, ((Switch) switches.get(key)).isChecked());
            }
        }
        if (offsetRow != null && host.isFeatureVisible("my_page_content_offset_y_dp")) {
            // The row's value is read as a Number and truncated by intValue.
            editor.putInt("my_page_content_offset_y_dp", ((Number) offsetRow.valueProvider.get()).intValue());
        }
        editor.apply();
        Toast.makeText(context, TITLES[mode] + "配置已保存，重启网盘后生效", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
