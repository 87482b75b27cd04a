package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Replaces the positive button's click handling once the dialog is shown.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SharedPreferences prefs;
    public final SettingsRuntimeSession config;
    public final SeekBarRow ruleCheck;
    public final SeekBarRow ruleReset;
    public final Context context;
    public final LinkedHashMap pendingChanges;

    public DialogShowListener2(SeekBarRow seekBarRow, SeekBarRow seekBarRow2, SettingsRuntimeSession settingsRuntimeSession, AlertDialog alertDialog, Context context, SharedPreferences sharedPreferences, LinkedHashMap linkedHashMap) {
        this.dialog = alertDialog;
        this.prefs = sharedPreferences;
        this.config = settingsRuntimeSession;
        this.ruleCheck = seekBarRow;
        this.ruleReset = seekBarRow2;
        this.context = context;
        this.pendingChanges = linkedHashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // getButton returns null until the dialog has been shown, which is why this runs in
        // onShow.
        View button = dialog.getButton(-1);
        if (button != null) {
            // Setting the listener on the button itself bypasses the dialog's default
            // dismiss-on-click. The dialog stays open unless the new listener closes it.
            button.setOnClickListener(new PrefsToggleListener(ruleCheck, ruleReset, config, dialog, context, prefs, pendingChanges));
        }
    }
}
