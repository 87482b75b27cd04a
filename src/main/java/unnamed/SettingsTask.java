package unnamed;

/**
 * A refresh of the settings screen, run when what it shows may have changed.
 */
public final class SettingsTask implements ObjectSupplier {
    public final ObjectSupplier refresh;

    public SettingsTask(ObjectSupplier refresh) {
        this.refresh = refresh;
    }

    @Override
    public final Object get() {
        return refresh.get();
    }
}
