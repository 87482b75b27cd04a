package unnamed;

import android.app.Activity;

/** The night-mode theme hooks of one host class loader, as the skin change fallback uses them. */
public final class ThemeHooksBinding {
    public final ChainInfoThemeHooks hooks;
    public final ClassLoader classLoader;

    public ThemeHooksBinding(ChainInfoThemeHooks hooks, ClassLoader classLoader) {
        this.hooks = hooks;
        this.classLoader = classLoader;
    }

    public final void applyTheme(String reason) {
        // Applies the theme across the class loader, while refresh targets one activity.
        HookLog.debug("[NightModeSync] theme applied: " + reason);
        hooks.applyTheme(classLoader);
    }

    public final void refresh(Activity activity) {
        hooks.applyTheme(classLoader, activity);
    }
}
