/*
 * Dialog show hook that hands the positive button's click to a ConfigSaveListener sharing this
 * listener's session, dialog, context, preferences and value map. The listener is set on the
 * button view itself, which replaces AlertDialog's own click handling. As a result, a click no
 * longer dismisses the dialog automatically, and closing it is left to ConfigSaveListener. The
 * variant chosen at construction selects which ConfigSaveListener mode gets built.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * When the dialog is shown, binds a save listener to its positive button;
 * the variant selects the listener's mode.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SettingsRuntimeSession host;
    public final Context context;
    public final SharedPreferences prefs;
    public final LinkedHashMap valueMap;
    public final int variant;

    /**
     * Fixes the variant at 0, which binds ConfigSaveListener through its constructor that takes no
     * mode.
     */
    public DialogShowListener(SettingsRuntimeSession host, AlertDialog dialog, Context ctx, SharedPreferences prefs, LinkedHashMap valueMap) {
        this.variant = 0;
        this.dialog = dialog;
        this.host = host;
        this.context = ctx;
        this.prefs = prefs;
        this.valueMap = valueMap;
    }

    /**
     * The variant is stored as given; onShow maps it to a ConfigSaveListener mode.
     */
    public DialogShowListener(int variant, SettingsRuntimeSession host, AlertDialog dialog, Context ctx, SharedPreferences prefs, LinkedHashMap valueMap) {
        this.variant = variant;
        this.dialog = dialog;
        this.prefs = prefs;
        this.host = host;
        this.context = ctx;
        this.valueMap = valueMap;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.variant) {
            case 0:
                // An AlertDialog creates its buttons only when it is shown, which is why binding
                // happens in onShow. If the dialog has no positive button, nothing is bound.
                View buttonView = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonView != null) {
                    buttonView.setOnClickListener(new ConfigSaveListener(this.host, this.dialog, this.context, this.prefs, this.valueMap));
                    return;
                }
                return;
            // Variant 1 builds ConfigSaveListener mode 1.
            case 1:
                View buttonView2 = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonView2 != null) {
                    buttonView2.setOnClickListener(new ConfigSaveListener(1, this.host, this.dialog, this.context, this.prefs, this.valueMap));
                    return;
                }
                return;
            // Variants 2 and 3 are crossed: variant 2 builds mode 3, and variant 3 builds mode 2.
            case 2:
                View buttonView3 = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonView3 != null) {
                    buttonView3.setOnClickListener(new ConfigSaveListener(3, this.host, this.dialog, this.context, this.prefs, this.valueMap));
                    return;
                }
                return;
            case 3:
                View buttonView4 = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonView4 != null) {
                    buttonView4.setOnClickListener(new ConfigSaveListener(2, this.host, this.dialog, this.context, this.prefs, this.valueMap));
                    return;
                }
                return;
            // Any other variant, negative or above 3, builds mode 4.
            default:
                View buttonView5 = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonView5 != null) {
                    buttonView5.setOnClickListener(new ConfigSaveListener(4, this.host, this.dialog, this.context, this.prefs, this.valueMap));
                    return;
                }
                return;
        }
    }
}
