package unnamed;

/**
 * Tells the listeners that the host's file list was refreshed, once per batch of refreshes.
 */
public final class FileFilterRefreshTask implements Runnable {
    public final int kind;

    public FileFilterRefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ListenerRegistry.record("fileListRefreshed");
    }
}
