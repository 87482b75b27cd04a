package unnamed;

import android.content.Context;

/**
 * Sends the host's downloads to the public folder the user picked.
 */
public final class StorageRedirectHooks {
    /** The redirect of the folder picked now. */
    public static StorageRedirectHandler createRedirectHandler(Context context) {
        return new StorageRedirectHandler(context, AppConfig.getPreferences(context).getString("storage_download_tree_uri", null));
    }
}
