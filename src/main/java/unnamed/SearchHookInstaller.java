/*
 * Installs hooks on the host's search-page methods, with each install helper returning how many
 * hooks it added. A helper returns 0 early unless its AppConfig.settings switch is on and
 * HookLog.mainHook is set. It then finds the target class and method by reflection, drops a method
 * whose return type does not fit, and hands the rest to installHook. installHook runs the given
 * Transformer and records the method in installedMethods, so repeated calls never hook the same
 * method twice; failures are logged and count as 0. isSearchPage tells whether an object is on the
 * search route.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

import com.xiyunmn.puredupan.hook.MainHook;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SearchHookInstaller {
    public static final SearchHookInstaller INSTANCE = new SearchHookInstaller();
    public static volatile boolean hooksInstalled = false;
    /**
     * Holds every method whose Transformer completed. It is shared by all helpers, and a method's
     * presence makes later installHook calls return 0.
     */
    public static final LinkedHashSet installedMethods = new LinkedHashSet();

    /* unnamed.SearchHookInstaller.matchesAny */
    public static boolean matchesAny(String str, Collection collection) {
        // Returns true as soon as any element is found inside str by StringUtils.contains. An
        // empty collection gives false.
        if (collection == null || !collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                if (StringUtils.contains(str, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* unnamed.SearchHookInstaller.hookExperimentFlags */
    public static int hookExperimentFlags(ClassLoader classLoader) {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (!AppConfig.settings.isSearchPageCustomizeEnabled) {
            return 0;
        }
        MainHook mainHook = HookLog.mainHook;
        final MainHook current = HookLog.mainHook;
        if (current == null) {
            return 0;
        }
        Class findClass = HookLog.findClass(classLoader, "rubik.generate.context.bd_netdisk_com_baidu_netdisk_component_experiment.ExperimentContext$Companion");
        if (findClass == null) {
            return 0;
        }
        int installed = 0;
        Iterator it = ExperimentMethodNames.methodNames.iterator();
        while (it.hasNext()) {
            Method findMethod = HookLog.findMethod(findClass, (String) it.next());
            // Only methods returning boxed Boolean are kept; a primitive boolean return type is
            // replaced by null, and installHook counts it as 0.
            Method method = (findMethod == null || HookUtils.equalsNullable(findMethod.getReturnType(), Boolean.class)) ? findMethod : null;
            installed += SearchHookInstaller.installHook(method, new SearchHookInterceptor(current, 5));
        }
        // The total counts successful installs only. For example, three names of which two resolve
        // to Boolean methods yield at most 2.
        return installed;
    }

    /* unnamed.SearchHookInstaller.hookFlutterFragment */
    public static int hookFlutterFragment(ClassLoader classLoader) {
        Object fail;
        Object fail2;
        Method hook;
        AppConfig appConfig = AppConfig.INSTANCE;
        if (!AppConfig.settings.isSearchPageCustomizeEnabled) {
            return 0;
        }
        MainHook mainHook = HookLog.mainHook;
        final MainHook current = HookLog.mainHook;
        if (current == null) {
            return 0;
        }
        Class flutterBusinessFragment = HookLog.findClass(classLoader, "com.baidu.netdisk.flutter.ui.FlutterBusinessFragment");
        if (flutterBusinessFragment == null) {
            return 0;
        }

        try {
            // getMethod finds only public methods, inherited ones included. Any exception becomes
            // null, and a missing getUrl stops the whole install.
            fail = flutterBusinessFragment.getMethod("getUrl", new Class[0]);
        } catch (Throwable th) {
            fail = new FailureResult(th);
        }
        if (fail instanceof FailureResult) {
            fail = null;
        }
        final Method method = (Method) fail;
        if (method == null) {
            return 0;
        }

        try {
            fail2 = flutterBusinessFragment.getMethod("getUrlParams", new Class[0]);
        } catch (Throwable th2) {
            fail2 = new FailureResult(th2);
        }
        if (fail2 instanceof FailureResult) {
            fail2 = null;
        }
        Method method2 = (Method) fail2;
        // getUrlParams is kept only when its return type is assignable to Map; otherwise
        // installHook receives null and returns 0.
        if (method2 != null) {
            Class returnType = method2.getReturnType();
            if (!Map.class.isAssignableFrom(returnType)) {
                method2 = null;
            }
        }
        final Class cls2 = flutterBusinessFragment;
        hook = method2;
        // The hook goes on getUrlParams, while getUrl and the class are only captured by the
        // HookAction.
        return installHook(hook, new HookAction(current, cls2, method));
    }

    /* unnamed.SearchHookInstaller.hookLegacyPrefs */
    public static int hookLegacyPrefs(ClassLoader classLoader) {
        Method method;
        AppConfig appConfig = AppConfig.INSTANCE;
        // Proceeds when either the history switch or the recommend switch is on.
        if (!AppConfig.settings.isSearchPageHistoryHidden) {
            AppConfig appConfig2 = AppConfig.INSTANCE;
            if (!AppConfig.settings.isSearchPageRecommendHidden) {
                return 0;
            }
        }
        MainHook mainHook = HookLog.mainHook;
        final MainHook current = HookLog.mainHook;
        if (current == null) {
            return 0;
        }
        Class findClass = HookLog.findClass(classLoader, "io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin");
        if (findClass == null) {
            return 0;
        }
        // Targets the getAll overload taking a String and a List; its return type must be
        // assignable to Map.
        Method findMethod = HookLog.findMethod(findClass, "getAll", String.class, List.class);
        if (findMethod == null) {
            method = null;
        } else {
            method = Map.class.isAssignableFrom(findMethod.getReturnType()) ? findMethod : null;
        }
        return installHook(method, new SearchHookInterceptor(current, 4));
    }

    /* unnamed.SearchHookInstaller.installHook */
    public static int installHook(Method method, Transformer transformer) {
        Object fail;
        // A null method or one already in installedMethods returns 0 without calling the
        // transformer.
        if (method == null || installedMethods.contains(method)) {
            return 0;
        }

        try {
            transformer.transform(method);
            // The method is recorded only after transform returns, so a failed install can be
            // tried again later.
            installedMethods.add(method);
            fail = 1;
        } catch (Throwable th) {
            fail = new FailureResult(th);
        }
        // fail holds 1 on success or a FailureResult, whose throwable is logged and replaced by 0.
        Throwable exception = LambdaBase.throwableOf(fail);
        if (exception != null) {
            MainHook hook = HookLog.mainHook;
            HookLog.info("[IntlSearchPageCustomizeHook] " + method.getName() + " install failed: " + exception.getMessage());
            fail = 0;
        }
        return ((Number) fail).intValue();
    }

    /* unnamed.SearchHookInstaller.isSearchPage */
    public static boolean isSearchPage(Object obj) {
        Object fail;
        Object fail2;
        if (obj == null) {
            return false;
        }

        try {
            MainHook mainHook = HookLog.mainHook;
            Field findField = HookLog.findField(obj.getClass(), "path");
            fail = HookUtils.equalsNullable(findField.get(obj), "/netdisk/search");
        } catch (Throwable th) {
            fail = new FailureResult(th);
        }
        if (!(fail instanceof FailureResult)) {
            if (((Boolean) fail)) {
                return true;
            }
        }

        try {
            Object invoke = obj.getClass().getMethod("getIntent", new Class[0]).invoke(obj, new Object[0]);
            Intent intent = invoke instanceof Intent ? (Intent) invoke : null;
            BaseBundle extras = intent == null ? null : intent.getExtras();
            if (extras == null) {
                fail2 = null;
            } else {
                fail2 = extras.getString("path");
                if (fail2 == null) {
                    // extra_path is read only when the path extra is absent.
                    fail2 = extras.getString("extra_path");
                }
            }
        } catch (Throwable th2) {
            fail2 = new FailureResult(th2);
        }
        if (fail2 instanceof FailureResult) {
            fail2 = null;
        }
        return HookUtils.equalsNullable((String) fail2, "/netdisk/search");
    }
}
