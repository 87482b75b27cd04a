/*
 * A single click listener whose four untyped slots are cast according to kind: kind 0 treats them
 * as a switch, a label, a button and a reset action, while any other kind treats them as
 * preferences, a key-to-switch map, a context and a dialog. Callers must pass objects of the
 * matching types in that order, or the casts throw ClassCastException on click.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 单一 OnClickListener 替代多个 lambda。
 *  kind=0 → 重置开关、文字与按钮，然后执行 resetAction
 *  其他   → 把各开关状态写入 SharedPreferences 并提示结果
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the reset path, and every other value is the save path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Switch switchView = (Switch) first;
                TextView labelView = (TextView) second;
                Button centerButton = (Button) third;
                ActionTask resetAction = (ActionTask) fourth;
                switchView.setChecked(false);
                labelView.setText("未选择");
                // Disabling the button and setting alpha to 0.4 greys it out; resetAction runs
                // only after the switch, label and button have been reset.
                centerButton.setEnabled(false);
                centerButton.setAlpha(0.4f);
                resetAction.get();
                return;
            }
            default: {
                SharedPreferences prefs = (SharedPreferences) first;
                LinkedHashMap<String, Switch> modulePrefKeys = (LinkedHashMap<String, Switch>) second;
                Context ctx = (Context) third;
                AlertDialog dialog = (AlertDialog) fourth;

                SharedPreferences.Editor editor = prefs.edit();
                // LinkedHashMap iterates in insertion order, so keys are written in the order the
                // switches were added; an empty map commits no changes.
                for (Map.Entry<String, Switch> entry : modulePrefKeys.entrySet()) {
                    editor.putBoolean(entry.getKey(), entry.getValue().isChecked());
                }
                // commit writes synchronously and returns success, which decides which toast
                // appears; after a failure the dialog stays open.
                boolean committed = editor.commit();
                if (!committed) {
                    Toast.makeText(ctx, "模块设置保存失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ctx, "存储路径重定向配置已保存" + "，重启网盘后生效", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
