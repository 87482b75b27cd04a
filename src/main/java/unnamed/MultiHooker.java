/*
 * Implements one interceptor that branches on the int kind fixed at construction, so a single
 * class serves several unrelated method hooks. The fields target, param and extra hold values
 * captured per kind, and their types change with kind. Each call to intercept either runs the
 * hooked method through chain.proceed and returns its result, or skips it and returns a substitute
 * value. Any throwable, checked ones from reflection included, leaves intercept unchanged through
 * rethrow. The second constructor fixes kind 6, which hands the whole call to
 * MainHook.onIntercept.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MultiHooker implements XposedInterface.Hooker {
    /**
     * Kinds 0 to 6 have their own branches. Any other value falls to the default branch, which
     * rewrites storage paths.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object param;

    /**
     * The argument order is param before extra, which differs from the order of the fields.
     */
    public MultiHooker(Object target, Object param, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    /**
     * The class loader goes into param and the state holder into extra, which is the order the
     * kind 6 branch reads them back.
     */
    public MultiHooker(MainHook mainHook, StateHolder stateHolder, ClassLoader classLoader) {
        this.kind = 6;
        this.target = mainHook;
        this.extra = stateHolder;
        this.param = classLoader;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.kind) {
                case 0:
                    ChainInfoThemeHooks chainInfoThemeHooks = (ChainInfoThemeHooks) this.target;
                    ClassLoader classLoader = (ClassLoader) this.param;
                    HookCallback hookCallback = (HookCallback) this.extra;
                    chain.getClass();
                    // Kind 0 always runs the original first and returns its result unchanged.
                    // Everything after this line only has side effects on the theme state.
                    Object objProceed = chain.proceed();
                    Object thisObject = chain.getThisObject();
                    if (!(thisObject instanceof Activity)) {
                        thisObject = null;
                    }
                    Activity activity2 = (Activity) thisObject;
                    if (activity2 != null) {
                        // Only this activity class qualifies, and the path check further down
                        // narrows it to the search screen.
                        boolean zA = activity2.getClass().getName().equals("com.baidu.netdisk.flutter.ui.FlutterBusinessActivity");
                        if (zA) {
                            Object objM;
                            try {
                                // The path is looked up in this order: a public String field
                                // "path" if it is non-empty, then the intent extra "path", then
                                // "extra_path". A reflection failure becomes FailureResult and
                                // then null. For example, a field holding "" falls through to the
                                // intent extras.
                                Object obj = activity2.getClass().getField("path").get(activity2);
                                objM = obj instanceof String ? (String) obj : null;
                            } catch (Throwable e) {
                                objM = new FailureResult(e);
                            }
                            if (objM instanceof FailureResult) {
                                objM = null;
                            }
                            String str = (String) objM;
                            if (str == null || (str = str.length() > 0 ? str : null) == null) {
                                Intent intent = activity2.getIntent();
                                str = intent != null ? intent.getStringExtra("path") : null;
                                if (str == null) {
                                    Intent intent2 = activity2.getIntent();
                                    str = intent2 != null ? intent2.getStringExtra("extra_path") : null;
                                }
                            }
                            zA = HookUtils.equalsNullable(str, "/netdisk/search");
                        }
                        if (!zA) {
                            activity2 = null;
                        }
                        if (activity2 != null) {
                            Reference reference = chainInfoThemeHooks.activityRef;
                            // State is captured again only when this activity differs from the
                            // weakly held one. That covers the first call and the case where the
                            // referent was cleared. A repeat call with the same activity keeps the
                            // earlier state and stateApplied flag, but still reapplies the theme.
                            if ((reference != null ? (Activity) reference.get() : null) != activity2) {
                                chainInfoThemeHooks.activityState = chainInfoThemeHooks.captureActivityState(classLoader, activity2);
                                chainInfoThemeHooks.stateApplied = false;
                            }
                            // A WeakReference does not keep the activity reachable after it is
                            // destroyed.
                            chainInfoThemeHooks.activityRef = new WeakReference(activity2);
                            chainInfoThemeHooks.active = true;
                            chainInfoThemeHooks.applyTheme(classLoader);
                            hookCallback.transform(activity2);
                        }
                    }
                    return objProceed;
                case 1:
                    ValueSupplier valueSupplier = (ValueSupplier) this.target;
                    Set set = (Set) this.param;
                    String str2 = (String) this.extra;
                    chain.getClass();
                    // Kind 1 reads the field "type" from the first argument. A missing argument, a
                    // reflection failure or a non-Integer value gives null, and the original
                    // method then runs.
                    Object objX0 = CollectionUtils.firstOrNull((List) chain.getArgs());
                    Object objM2;
                    if (objX0 == null) {
                        objM2 = null;
                    } else {
                        try {
                            Object objG = HookLog.getFieldValue(objX0, "type");
                            objM2 = objG instanceof Integer ? (Integer) objG : null;
                        } catch (Throwable e) {
                            objM2 = new FailureResult(e);
                        }
                    }
                    if (objM2 instanceof FailureResult) {
                        objM2 = null;
                    }
                    Integer num = (Integer) objM2;
                    boolean zBooleanValue = ((Boolean) valueSupplier.get()).booleanValue();
                    // The call is blocked only when the supplier returns true and the type is in
                    // the set. In that case Boolean.FALSE is returned and the original is never
                    // called. For example, with a set of {2, 3}, a type of 3 and the flag on, the
                    // result is false.
                    if (!zBooleanValue || num == null || !set.contains(num)) {
                        return chain.proceed();
                    }
                    // The id is read only so it can be logged.
                    String str = null;
                    if (objX0 != null) {
                        Object objM3;
                        try {
                            Object objG = HookLog.getFieldValue(objX0, "id");
                            objM3 = objG instanceof String ? (String) objG : null;
                        } catch (Throwable e) {
                            objM3 = new FailureResult(e);
                        }
                        if (objM3 instanceof FailureResult) {
                            objM3 = null;
                        }
                        str = (String) objM3;
                    }
                    HookLog.info("[DomesticDynamicPluginAutoDownloadBlockHook] " + str2 + " blocked by DexKit: type=" + num + ", id=" + str);
                    return Boolean.FALSE;
                case 2:
                    Transformer transformer = (Transformer) this.target;
                    String str3 = (String) this.param;
                    chain.getClass();
                    // With the gate off, kind 2 behaves as if unhooked. With it on, the original
                    // is skipped and the captured extra is returned instead.
                    if (!OemPushGate.isBlockEnabled()) {
                        return chain.proceed();
                    }
                    // A null transformer passes null to handleBlocked. Otherwise the transformer
                    // maps the argument array to the Integer that is passed on.
                    Integer numValueOf = transformer == null ? null : (Integer) transformer.transform(((Collection) chain.getArgs()).toArray(new Object[0]));
                    OemPushGate.handleBlocked(chain.getThisObject(), numValueOf);
                    HookLog.info("[DomesticOemPushServiceBlockHook] " + ((Object) chain.getThisObject().getClass().getSimpleName()) + "." + str3 + " blocked");
                    return this.extra;
                case 3:
                    Class cls = (Class) this.target;
                    Method method = (Method) this.param;
                    Method method2 = (Method) this.extra;
                    chain.getClass();
                    // Kind 3 needs both flags. Instead of running the original, it returns the
                    // static method2 applied to EmptyList.INSTANCE.
                    if (AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeRecentSectionHidden) {
                        CommonUtils.logJoined4Info("[HomeCustomizeHook] recent card data blocked: ", cls.getName(), ".", method.getName());
                        return method2.invoke(null, EmptyList.INSTANCE);
                    }
                    return chain.proceed();
                case 4:
                    String str4 = (String) this.target;
                    Class cls2 = (Class) this.param;
                    Method method3 = (Method) this.extra;
                    chain.getClass();
                    // Kind 4 needs both flags. It then returns null in place of the original's
                    // result. The captured label str4 appears only in the log.
                    if (AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeSaveSectionHidden) {
                        String name = cls2.getName();
                        String name1 = method3.getName();
                        HookLog.info(CommonUtils.newBuilder5("[HomeCustomizeHook] ", str4, " blocked: ", name, ".").append(name1).toString());
                        return null;
                    }
                    return chain.proceed();
                case 5:
                    Transformer transformer2 = (Transformer) this.target;
                    String str5 = (String) this.param;
                    Method method4 = (Method) this.extra;
                    chain.getClass();
                    // Kind 5 only reports a signature string of the form param ":" method name "/"
                    // parameter count, then proceeds without altering the result. For example, "X"
                    // with a method "load" taking two parameters gives "X:load/2".
                    transformer2.transform(str5 + ":" + method4.getName() + "/" + method4.getParameterTypes().length);
                    return chain.proceed();
                case 6:
                    return MainHook.onIntercept((MainHook) this.target, (StateHolder) this.extra, (ClassLoader) this.param, chain);
                default:
                    Set set2 = (Set) this.target;
                    Method method5 = (Method) this.param;
                    Set set3 = (Set) this.extra;
                    chain.getClass();
                    // The default branch needs a Context as argument 0 and a String as argument 1.
                    // If either is missing, or toRelativePath yields null, the original runs.
                    Object objX02 = CollectionUtils.getOrNull(chain.getArgs(), 0);
                    Context context = objX02 instanceof Context ? (Context) objX02 : null;
                    Object argAt = CommonUtils.getArgAt(chain, 1);
                    String str6 = argAt instanceof String ? (String) argAt : null;
                    String str7 = null;
                    if (context != null && str6 != null) {
                        StorageRedirectHooks.createRedirectHandler(context);
                        str7 = SharedStoragePaths.toRelativePath(str6);
                    }
                    if (str7 == null) {
                        return chain.proceed();
                    }
                    // The method's name picks the output form. Names in set2 get an absolute path,
                    // names in set3 get the relative path, and any other name gets the parent
                    // directory. For "Download/a.txt" these are
                    // "/storage/emulated/0/Download/a.txt", "Download/a.txt" and "Download/".
                    if (set2.contains(method5.getName())) {
                        // An empty relative path maps to the root itself, without a trailing
                        // slash.
                        return str7.length() == 0 ? "/storage/emulated/0" : "/storage/emulated/0/".concat(str7);
                    }
                    if (set3.contains(method5.getName())) {
                        return str7;
                    }
                    // Parent directory of the relative path, keeping the trailing slash
                    int lastSlash = StringUtils.lastIndexOf(str7, '/');
                    // A path with no slash, such as "a.txt", has no parent and yields "".
                    return lastSlash < 0 ? "" : str7.substring(0, lastSlash + 1);
            }
        } catch (Throwable throwable) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so checked throwables propagate without
        // being wrapped or declared.
        throw (T) thrown;
    }
}
