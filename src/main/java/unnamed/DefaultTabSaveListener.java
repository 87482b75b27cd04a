/*
 * Dialog click handler that stores the tab picked in a shared selection counter as the startup tab
 * preference and confirms with a short toast.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.List;

public final class DefaultTabSaveListener implements DialogInterface.OnClickListener {
    /**
     * Read when the button is clicked, not when the listener is built, so changes to the selection
     * after construction are picked up.
     */
    public final MutableCounter selection;
    public final SharedPreferences preferences;
    public final List tabs;
    public final Context context;

    public DefaultTabSaveListener(MutableCounter selection, SharedPreferences preferences, List tabs, Context context) {
        this.selection = selection;
        this.preferences = preferences;
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A negative value means nothing was picked, so neither the preference write nor the toast
        // happens; a non-negative value must be a valid index into tabs.
        if (this.selection.value >= 0) {
            SharedPreferences.Editor editor = preferences.edit();
            // The stored value is the TabEntry id, not the list position; apply() writes
            // asynchronously.
            editor.putString("default_startup_tab", ((TabEntry) tabs.get(this.selection.value)).id).apply();
            Toast.makeText(context, "默认 Tab 已保存，重启网盘后生效", Toast.LENGTH_SHORT).show();
        }
    }
}
