package unnamed;

/**
 * The download being created on this thread: the folder the host asked for, if any, and whether a
 * folder is created.
 */
public final class StorageRedirectState {
    /**
     * May be null when the host named no folder.
     */
    public final String parentOverride;
    public final boolean directoryMode;

    public StorageRedirectState(String parentOverride, boolean directoryMode) {
        this.parentOverride = parentOverride;
        this.directoryMode = directoryMode;
    }
}
