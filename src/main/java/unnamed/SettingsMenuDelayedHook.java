package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.InputStream;
import java.lang.reflect.Method;

import java.util.List;

/**
 * Helpers of the settings menu in the host: the system's own document picker, and the features
 * the host offers.
 */
public final class SettingsMenuDelayedHook {
    /** The system documents UI that handles the intent, else the first handler; null for none. */
    public static ComponentName resolveComponent(Context context, Intent intent) {
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo chosen = null;
        for (ResolveInfo handler : handlers) {
            if (handler.activityInfo.packageName.endsWith(".documentsui")) {
                chosen = handler;
                break;
            }
        }
        if (chosen == null && !handlers.isEmpty()) {
            chosen = handlers.get(0);
        }
        return chosen != null ? new ComponentName(chosen.activityInfo.packageName, chosen.activityInfo.name) : null;
    }

    /** Hooks the host activities' results, so that the pickers that the settings start are answered. */
    public static void install() throws NoSuchMethodException {
        Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        HookLog.mainHook.hook(onActivityResult).intercept(chain -> {
            Object result = chain.proceed();
            List args = chain.getArgs();
            route((Activity) chain.getThisObject(), (Integer) args.get(0), (Integer) args.get(1), (Intent) args.get(2));
            return result;
        });
    }

    /**
     * Log export (19763) and backup export write to the picked file, a backup import is read off
     * the main thread and then confirmed; the member card background (19761) and storage folder
     * (19762) keep the picked uri; the background opens in its editor, and the open storage dialog
     * shows the new folder.
     */
    public static void route(Activity activity, int request, int resultCode, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return;
        }
        HookLog.info("[SettingsMenuHook] result " + request + ": " + uri);
        if (request == 19763 || request == SettingsBackupUtils.REQUEST_EXPORT_BACKUP) {
            AppExecutors.startNamedThread("WPH-SettingsExport", new ExportTask(activity, uri, request == 19763 ? 1 : 0));
        } else if (request == SettingsBackupUtils.REQUEST_IMPORT_BACKUP) {
            AppExecutors.startNamedThread("WPH-SettingsImportRead", () -> {
                try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
                    SettingsBackupUtils.mainHandler.post(new ThemeTask(activity, SettingsBackup.readBackup(activity, input)));
                } catch (Exception e) {
                    CommonUtils.logJoined2Warn("[ModuleSettingsBackup] import failed: ", e.getMessage());
                    SettingsBackupUtils.mainHandler.post(new ToastRunnable(0, activity, "模块设置导入失败"));
                }
                return Unit.INSTANCE;
            });
        } else if (request == 19761 || request == 19762) {
            try {
                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | (request == 19762 ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0));
            } catch (SecurityException e) {
                CommonUtils.logJoined2Warn("[SettingsMenuHook] uri permission not kept: ", e.getMessage());
            }
            AppConfig.getPreferences(activity).edit()
                    .putString(request == 19761 ? "member_card_background_uri" : "storage_download_tree_uri", uri.toString()).apply();
            if (request == 19761) {
                HookUtils.showMemberCardBackgroundEditor(activity, uri.toString());
            } else if (AppHelpers.displayState instanceof SettingsTask) {
                ((SettingsTask) AppHelpers.displayState).get();
            }
        }
    }

    public static boolean hasFeature(Context context, String featureKey) {
        return HookUtils.isFeatureEnabled(context, featureKey);
    }
}
