/*
 * Installs the module's entry in the host. register gives up when no main hook exists, then
 * installs the settings-menu hook and hooks the about-me fragment's onResume through a
 * HookInterceptor5 of kind 2 that wraps a new instance. apply reads the view of its first argument
 * and attaches the long-click listener that opens the settings dialog.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

/**
 * The module's entry in the host: a long press on the "About me" page's top view opens the
 * module's settings, and the host activities' results answer the pickers that the settings start.
 */
public final class ModuleEntryRegistry implements BinaryFunction {
    public final ClassLoader classLoader;
    public final String tag;

    public ModuleEntryRegistry(ClassLoader classLoader, String tag) {
        this.classLoader = classLoader;
        this.tag = tag;
    }

    public static void register(ClassLoader classLoader, String tag) {
        // Without a main hook nothing is installed and nothing is logged.
        if (HookLog.mainHook == null) {
            return;
        }
        try {
            SettingsMenuDelayedHook.install();
        } catch (NoSuchMethodException e) {
            HookLog.logThrowable(e);
        }
        Class fragment = HookLog.findClass(classLoader, "com.baidu.netdisk.ui.aboutme.view.AboutMeTopFragmentHeteromo");
        // A missing fragment class and a missing onResume both end in the same warning.
        Method onResume = fragment != null ? PushGuideHook.findMethod(fragment, "onResume") : null;
        if (onResume == null) {
            HookLog.warn("[" + tag + "] about-me page NOT FOUND");
            return;
        }
        HookLog.mainHook.hook(onResume).intercept(new HookInterceptor5(2, new ModuleEntryRegistry(classLoader, tag)));
        HookLog.info("[" + tag + "] hook INSTALLED");
    }

    @Override
    public final Object apply(Object fragment, Object result) {
        try {
            // getView is looked up by name at run time; a null view leaves no listener.
            View view = (View) fragment.getClass().getMethod("getView").invoke(fragment);
            if (view != null) {
                view.setOnLongClickListener(new SettingsDialogLongClick(classLoader, tag, "Security"));
            }
        } catch (Throwable t) {
            CommonUtils.logJoined2Warn("[" + tag + "] entry view unavailable: ", t.getMessage());
        }
        return Unit.INSTANCE;
    }
}
