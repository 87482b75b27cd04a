package unnamed;

/**
 * What the storage guard protects: whether it is on, and the picked folder's path, which stays
 * open.
 */
public final class RedirectSettings {
    public final boolean rootGuard;
    public final String redirectRoot;

    public RedirectSettings(boolean rootGuard, String redirectRoot) {
        this.rootGuard = rootGuard;
        this.redirectRoot = redirectRoot;
    }
}
