/*
 * Hooks onWindowFocusChanged(boolean) on the activity classes named in the current host's profile,
 * and can post a delayed restore task on the main thread. installFocusHooks merges the profile's
 * stable tab classes with its main activity class, resolves each one, finds the nearest
 * declaration of the focus method and attaches an interceptor carrying the caller's callback.
 * scheduleRestore does not depend on installation and acts only when its check returns true.
 */
package unnamed;

import android.os.Handler;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.List;

public abstract class HomeStableFocusHook {
    public static final SafeLazy mainHandler$delegate = new SafeLazy(new HookStateProvider(20));

    public static boolean installFocusHooks(
            ClassLoader classLoader,
            String logTag,
            ObjectSupplier onFocusChanged) {
        // Dereferences classLoader so that a null loader fails here with NullPointerException
        // before any lookup.
        classLoader.getClass();
        MainHook hook = HookLog.mainHook;
        XposedModule module = HookLog.mainHook;
        // Without a module instance no hook can be registered, so the method reports failure.
        if (module == null) {
            return false;
        }
        String hostName = HookLog.hostPackageName;
        List<String> stableTabs = null;
        if (hostName != null) {
            HostProfile profile = ConfigStore.find(hostName);
            // A host with no stored profile falls back to a default HostConfig, and a null scope
            // leaves the tab list empty.
            HostConfig capabilities = profile != null ? profile.capabilities : new HostConfig();
            ActivityScope scope = capabilities.scope;
            if (scope != null) {
                stableTabs = scope.tabs;
            }
        }
        if (stableTabs == null) {
            stableTabs = EmptyList.INSTANCE;
        }

        String hostName1 = HookLog.hostPackageName;
        HostUiHookPoints uiHooks;
        if (hostName1 != null) {
            HostProfile profile = ConfigStore.find(hostName1);
            HostConfig capabilities = profile != null ? profile.capabilities : new HostConfig();
            uiHooks = capabilities.uiHookPoints;
            if (uiHooks == null) uiHooks = new HostUiHookPoints();
        } else {
            uiHooks = new HostUiHookPoints();
        }

        List<String> targetNames = CollectionUtils.toList(
                CollectionUtils.toSet(
                        CollectionUtils.plus(
                                stableTabs,
                                ArrayUtils.listOfNotNull(uiHooks.mainActivityClassName)
                        )
                )
        );

        // An unknown or unconfigured host leaves this list empty, so nothing is hooked and false
        // is returned.
        if (targetNames.isEmpty()) {
            HookLog.warn("[" + logTag + "] stable activity host capability missing");
            return false;
        }

        int installed = 0;
        for (String className : targetNames) {
            Class cls = HookLog.findClass(classLoader, className);
            if (cls == null) {
                CommonUtils.logJoined4Info("[", logTag, "] stable activity class NOT FOUND: ", className);
                continue;
            }

            // Walk up the class hierarchy until onWindowFocusChanged(boolean) is declared
            Method onWindowFocusChanged = null;
            Class current = cls;
            // getDeclaredMethod sees only a class's own methods, so the loop climbs superclasses
            // until one declares the method; the first hit is the most derived override, and
            // reaching the top leaves it null.
            while (current != null) {
                try {
                    Class[] paramTypes = new Class[1];
                    paramTypes[0] = Boolean.TYPE;
                    onWindowFocusChanged = current.getDeclaredMethod("onWindowFocusChanged", paramTypes);
                    onWindowFocusChanged.setAccessible(true);
                    break;
                } catch (NoSuchMethodException e) {
                    current = current.getSuperclass();
                }
            }

            if (onWindowFocusChanged == null) {
                String msg = "[" + logTag + "] " + cls.getName() + ".onWindowFocusChanged NOT FOUND";
                HookLog.info(msg);
            } else {
                // Each interceptor gets the whole target list, not just this class. Two targets
                // that inherit the same declaring method hook it twice, and installed counts each
                // hook.
                module.hook(onWindowFocusChanged).intercept(
                        new MultiHookInterceptor(targetNames, onFocusChanged, 7));
                installed++;
            }
        }

        if (installed == 0) {
            HookLog.warn("[" + logTag + "] stable activity focus hooks NOT FOUND");
            return false;
        }
        String msg4 = "[" + logTag + "] home stable focus hooks installed: count=" + installed;
        HookLog.info(msg4);
        return true;
    }

    public static void scheduleRestore(
            String logTag,
            ObjectSupplier isStableHome,
            ObjectSupplier onFocusChanged,
            Transformer stateUpdater) {
        Object enabled = isStableHome.get();
        if (!(Boolean) enabled) return;

        // The task is built with the focus callback and state updater and runs 2500 ms later on
        // the handler's thread; the log line only confirms scheduling.
        Handler handler = (Handler) mainHandler$delegate.getValue();
        handler.postDelayed(new ThemeTask(onFocusChanged, stateUpdater, 3), 2500L);

        CommonUtils.logJoined3Info("[", logTag, "] home stable restore scheduled");
    }
}
