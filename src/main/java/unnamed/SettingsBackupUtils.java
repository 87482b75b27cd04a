package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The settings backup's file pickers, and the storage redirect check after an import.
 */
public final class SettingsBackupUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int REQUEST_EXPORT_BACKUP = 19764;
    public static final int REQUEST_IMPORT_BACKUP = 19765;
    /** The task waiting for a picker's result, if any. */
    public static SwitchTask pendingCallback;

    /** Opens the system picker for the file to export the settings to, or to import them from. */
    public static void launchBackupPicker(Context context, boolean export) {
        try {
            Intent intent = new Intent(export ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(export ? "application/json" : "*/*");
            if (export) {
                intent.putExtra(Intent.EXTRA_TITLE, "settings-" + context.getPackageName() + "-"
                        + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".json");
            }
            ((Activity) context).startActivityForResult(intent, export ? REQUEST_EXPORT_BACKUP : REQUEST_IMPORT_BACKUP);
        } catch (Exception e) {
            HookLog.warn("[ModuleSettingsBackup] launch picker failed: " + e.getMessage());
            Toast.makeText(context, "\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6\u9009\u62e9\u5668", Toast.LENGTH_SHORT).show();
        }
    }

    /** False only when the redirect is on and its folder has no read and write grant here. */
    public static boolean isStorageRedirectActive(Context context) {
        SharedPreferences prefs = AppConfig.getPreferences(context);
        String treeUri = prefs.getString("storage_download_tree_uri", null);
        if (!prefs.getBoolean("storage_redirect_enabled", false)) {
            return true;
        }
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(treeUri) && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }
}
