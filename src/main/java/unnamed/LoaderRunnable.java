package unnamed;

/**
 * Applies the night-mode skin on the main thread, after a resume (kind 1) or a hooked call (kind 0).
 */
public final class LoaderRunnable implements Runnable {
    public final ChainInfoThemeHooks hooks;
    public final ClassLoader classLoader;
    public final int kind;

    public LoaderRunnable(ChainInfoThemeHooks hooks, ClassLoader classLoader, int kind) {
        this.hooks = hooks;
        this.classLoader = classLoader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind does not change what runs; both kinds apply the theme with this class loader.
        hooks.applyTheme(classLoader);
    }
}
