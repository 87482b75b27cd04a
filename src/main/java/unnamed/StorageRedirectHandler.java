package unnamed;

import android.content.Context;

/**
 * Where the host's downloads go: the folder tree that the user picked.
 */
public final class StorageRedirectHandler {
    public final Context context;
    public final String treeUri;

    public StorageRedirectHandler(Context context, String treeUri) {
        this.context = context;
        this.treeUri = treeUri;
    }
}
