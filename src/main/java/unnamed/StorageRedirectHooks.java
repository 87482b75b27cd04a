package unnamed;

import android.content.Context;

/**
 * Sends the host's downloads to the public folder the user picked.
 */
public final class StorageRedirectHooks {
    /** The download being created on this thread, set around the host's create call. */
    public static final ThreadLocal threadLocalSlot = new ThreadLocal();

    /** The redirect of the folder picked now. */
    public static StorageRedirectHandler createRedirectHandler(Context context) {
        // Reads the preferences, not AppConfig.settings. A null uri gives a handler that redirects
        // nothing.
        return new StorageRedirectHandler(context, AppConfig.getPreferences(context).getString("storage_download_tree_uri", null));
    }

    public static RedirectSettings buildRedirectSettings() {
        SettingsSnapshot settings = AppConfig.settings;
        String relative = settings.storageDownloadTreeUri != null ? PickerRow.treeUriToRelativePath(settings.storageDownloadTreeUri) : null;
        // The guard applies only when both the redirect and the root guard are enabled.
        return new RedirectSettings(settings.isStorageRedirectEnabled && settings.isStorageRootGuardEnabled,
                relative != null ? ("/storage/emulated/0/" + relative).replaceAll("/$", "") : null);
    }

    /** Logs the failure and tells the user that the download was stopped. */
    public static void reportRedirectFailure(Context context, String kind, String message) {
        HookLog.warn("[StorageRedirectHook] " + kind + " redirect failed: " + message);
        // Posted to the main handler, so the toast is shown on the main thread whichever thread
        // reports.
        SettingsBackupUtils.mainHandler.post(new ToastRunnable(2, context, message));
    }
}
