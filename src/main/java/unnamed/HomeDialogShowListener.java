/*
 * Replaces the click handling of a settings dialog's positive button once the dialog is on screen.
 * The two seek-bar rows, the runtime session, the preferences, the context and the pending-change
 * map all go unchanged to a PrefsToggleListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;

public final class HomeDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SharedPreferences prefs;
    public final SettingsRuntimeSession config;
    public final SeekBarRow recentLimitRow;
    public final SeekBarRow saveLimitRow;
    public final Context context;
    /**
     * The same map reference is handed to the click listener, so the listener and whoever filled
     * the map share one instance.
     */
    public final LinkedHashMap pendingChanges;

    public HomeDialogShowListener(SeekBarRow recentLimitRow, SeekBarRow saveLimitRow, SettingsRuntimeSession config, AlertDialog dialog, Context context, SharedPreferences prefs, LinkedHashMap pendingChanges) {
        this.dialog = dialog;
        this.prefs = prefs;
        this.config = config;
        this.recentLimitRow = recentLimitRow;
        this.saveLimitRow = saveLimitRow;
        this.context = context;
        this.pendingChanges = pendingChanges;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // AlertDialog builds its buttons only when shown, so getButton is read here rather than at
        // construction. Setting a listener on the button view replaces the dialog's own handler,
        // so a click no longer dismisses the dialog automatically.
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A dialog without a positive button yields null and keeps its default behaviour.
        if (button != null) {
            button.setOnClickListener(new PrefsToggleListener(recentLimitRow, saveLimitRow, config, dialog, context, prefs, pendingChanges));
        }
    }
}
