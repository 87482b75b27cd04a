package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Map;

/**
 * Binds the save button once the dialog shows: variant 0 the popup block dialog (its extra is the
 * "enable all" switch, which is not stored), variant 1 the my-page dialog with its offset row,
 * variant 2 the storage dialog.
 */
public final class PositionDialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final SettingsRuntimeSession host;
    public final AlertDialog dialog;
    public final Context context;
    public final SharedPreferences prefs;
    public final Object extra;
    public final Map switches;

    public PositionDialogShowListener(int variant, SettingsRuntimeSession host, AlertDialog dialog, Context context, SharedPreferences prefs, Object extra, Map switches) {
        this.variant = variant;
        this.host = host;
        this.dialog = dialog;
        this.context = context;
        this.prefs = prefs;
        this.extra = extra;
        this.switches = switches;
    }

    @Override
    public final void onShow(DialogInterface ignored) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            ConfigSaveListener save = new ConfigSaveListener(variant == 0 ? 5 : variant == 1 ? 6 : 7, host, dialog, context, prefs, switches);
            save.offsetRow = extra instanceof SeekBarRow ? (SeekBarRow) extra : null;
            button.setOnClickListener(save);
        }
    }
}
