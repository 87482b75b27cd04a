/*
 * Handles the confirm button of settings dialogs. The action code selects backup import, full
 * settings reset, or save-and-restart, and target must match that action's type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Context context;
    public final Object target;

    public SettingsDialogClickListener(Context context, Object target, int action) {
        this.action = action;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                // Action 0 requires the context to be an Activity. Any other context throws
                // ClassCastException here.
                Context activity = (Activity) this.context;
                BackupData backupData = (BackupData) this.target;
                Context applicationContext = activity.getApplicationContext();
                // Import runs on a named background thread and gets the application context rather
                // than the Activity.
                AppExecutors.startNamedThread("WPH-SettingsImportSave", new ActionTask(applicationContext, backupData, 7));
                return;
            }
            case 1: {
                SwitchTask2 reload = (SwitchTask2) this.target;
                SharedPreferences preferences = AppConfig.INSTANCE.getPreferences(this.context);
                // Synchronous commit, so the boolean shows whether the cleared preferences, with
                // only the version code written back, reached storage.
                boolean commitSucceeded = preferences.edit().clear().putInt("user_settings_version_code", 100413).commit();
                if (commitSucceeded) {
                    // The snapshot is recorded and the reload task runs only after a successful
                    // commit. A failed reset just shows the failure toast.
                    AppConfig.putSettingsState("resetUserSettings", AppConfig.snapshot(preferences));
                }
                Toast.makeText(this.context, commitSucceeded ? "模块设置已重置，正在重启百度网盘" : "模块设置重置失败", Toast.LENGTH_SHORT).show();
                if (commitSucceeded) {
                    reload.get();
                }
                return;
            }
            // Every action code other than 0 and 1 shows the save toast and then runs the task.
            default: {
                SettingsActionTask task = (SettingsActionTask) this.target;
                Toast.makeText(this.context, "设置已保存，正在重启网盘", Toast.LENGTH_SHORT).show();
                task.get();
                return;
            }
        }
    }
}
