/*
 * Routes every intercepted call through a switch on the hook id fixed at construction, so one
 * Hooker class serves many hooked methods. Many cases run the original through chain.proceed()
 * first and then adjust views, refresh dots or record an event. Other cases act before the
 * original and can skip it by returning a fixed value. Case 1 installs further hooks handled by id
 * 2, and case 26 sets a thread-local activity that case 27 reads while the original call is still
 * running. Shared state lives in static fields of other classes, such as a per-class field cache,
 * a set of hooked methods, weak maps and a thread local.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared hooker whose behaviour is selected by the hook id passed at construction.
 */
public final class HookDispatcher implements XposedInterface.Hooker {
    /**
     * Selects the branch taken in intercept. Ids 0 to 28 each have their own case, and any other
     * value, including negatives, falls into default.
     */
    public final int hookId;

    public HookDispatcher(int hookId) {
        this.hookId = hookId;
    }

    /**
     * Every path calls chain.proceed at most once. It returns the original's result, or a
     * replacement value when a case skips the original.
     */
    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        switch (hookId) {
            // Runs the original first. When the banner gate is enabled, it looks up the banner on
            // the hooked instance and reflectively calls its initBanner method.
            case 0: {
                Object result = chain.proceed();
                if (BannerHookGate.isEnabled()) {
                    Object banner = BannerHookGate.findBanner(chain.getThisObject());
                    BannerHookGate.invokeMethod(banner, "initBanner");
                }
                return result;
            }
            // The first argument is used only if it is a View; otherwise nothing beyond the
            // original happens. With auto-follow enabled, it hooks the native height refresh
            // methods and attaches a pre-draw listener plus a deferred task 1500 ms later. Without
            // it, one ViewStateRunnable is posted at once and another after 1500 ms.
            case 1: {
                Object result = chain.proceed();
                Object obj0 = CommonUtils.getFirstArg(chain);
                View view = (obj0 instanceof View) ? (View) obj0 : null;
                if (view != null) {
                    boolean enabled = AppConfig.settings.isMyPageContentAutoFollowMemberCardEnabled;
                    if (enabled) {
                        Context context = view.getContext();
                        ClassLoader classLoader = context.getClassLoader();
                        MainHook mainHook = HookLog.mainHook;
                        XposedModule module = HookLog.mainHook;
                        // Without a loaded module no methods are hooked, but the listener and
                        // deferred task below are still set up.
                        if (module != null) {
                            // Each Triple holds a host class name, a method name and the single
                            // parameter type of that method. If the parameter class cannot be
                            // found, the target is logged as not found below.
                            Triple[] targets = new Triple[2];
                            Class centerConfigClass = HookLog.findClass(classLoader,
                                    "com.baidu.netdisk.ui.businessplatform.home.io.model.CenterConfig");
                            targets[0] = new Triple("com.baidu.netdisk.ui.aboutme.AboutMeActivity", "initTopUi",
                                    centerConfigClass);
                            targets[1] = new Triple("com.baidu.netdisk.ui.aboutme.NewAboutMeActivity",
                                    "setPersonalCenterHeight", Integer.class);
                            for (Triple target : (List<Triple>) ArrayUtils.listOf(targets)) {
                                String className = (String) target.first;
                                String methodName = (String) target.second;
                                Class paramType = (Class) target.third;
                                Class hostClass = HookLog.findClass(classLoader, className);
                                // A missing host class is skipped without logging, unlike a
                                // missing or non-void method.
                                if (hostClass == null) {
                                    continue;
                                }
                                Method method;
                                if (paramType != null) {
                                    method = HookLog.findMethod(hostClass, methodName, paramType);
                                } else {
                                    method = null;
                                }
                                // Only a method returning void is hooked. A method that is
                                // missing, or that returns something else, falls through to the
                                // log line.
                                if (method != null && HookUtils.equalsNullable(method.getReturnType(), void.class)) {
                                    LinkedHashSet hookedMethods = ContentPositionHook.hookedMethods;
                                    // Each native height refresh method is hooked only once.
                                    if (!hookedMethods.contains(method)) {
                                        // The new dispatcher uses id 2, which reapplies the
                                        // content position after the refresh method has run.
                                        module.hook(method).intercept(new HookDispatcher(2));
                                        hookedMethods.add(method);
                                    }
                                    continue;
                                }
                                CommonUtils.logJoined4Info("[AboutMeBottomContentPositionHook] native height refresh not found: ",
                                        className, ".", methodName);
                            }
                        }
                        // The same holder goes to the DeferredViewTask posted below, so the
                        // listener and the task share one reference.
                        DialogHolder listenerHolder = new DialogHolder();
                        listenerHolder.value = new AboutMePreDrawListener(view);
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        Object listener = listenerHolder.value;
                        if (listener == null) {
                            HookUtils.throwUninitialized("listener");
                            throw null;
                        }
                        viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
                        // The task receives the view, the holder and mode 0, and runs 1500 ms
                        // after this call returns.
                        view.postDelayed(new DeferredViewTask(view, listenerHolder, 0), 1500L);
                    } else {
                        view.post(new ViewStateRunnable(view, 0));
                        view.postDelayed(new ViewStateRunnable(view, 1), 1500L);
                    }
                }
                return result;
            }
            // Runs after a height refresh method hooked by case 1. It finds the view stored for
            // this activity in activityViews, where a cleared weak reference gives null. It
            // reapplies the position only if that view is attached, the position hook is active
            // and auto-follow is on.
            case 2: {
                Object result = chain.proceed();
                Object thisObject = chain.getThisObject();
                Activity activity = (thisObject instanceof Activity) ? (Activity) thisObject : null;
                View view = null;
                if (activity != null) {
                    Reference ref = (WeakReference) ContentPositionHook.activityViews.get(activity);
                    view = (View) (ref != null ? ref.get() : null);
                }
                // Reading the settings once lets both checks below see the same snapshot even if
                // AppConfig.settings is replaced in between.
                SettingsSnapshot snapshot = AppConfig.settings;
                if (view != null && view.isAttachedToWindow() && ContentPositionHook.isPositionHookActive(snapshot) && snapshot.isMyPageContentAutoFollowMemberCardEnabled) {
                    ContentPositionHook.applyPosition(view, "native-height-refresh", true);
                }
                return result;
            }
            // Runs the original, then calls the instance's public no-argument getView by
            // reflection. A missing method or a thrown error becomes FailureResult, and a non-View
            // result becomes null; either way no bubble is hidden.
            case 3: {
                Object result = chain.proceed();
                if (CoinBubbleHelper.isHideEnabled()) {
                    // This outer catch covers Exceptions from hideBubble and logs their message
                    // without rethrowing. Errors thrown outside the inner catch still propagate.
                    try {
                        View hostView = null;
                        Object thisObject = chain.getThisObject();
                        if (thisObject != null) {
                            Object viewResult;
                            try {
                                Object obj0 = thisObject.getClass().getMethod("getView").invoke(thisObject);
                                viewResult = (obj0 instanceof View) ? (View) obj0 : null;
                            } catch (Throwable e) {
                                viewResult = new FailureResult(e);
                            }
                            if (!(viewResult instanceof FailureResult)) {
                                hostView = (View) viewResult;
                            }
                        }
                        if (hostView != null) {
                            CoinBubbleHelper.hideBubble(hostView);
                        }
                    } catch (Exception e) {
                        CommonUtils.logJoined2Info("[AboutMeCoinCenterBubbleHideHook] apply failed: ", e.getMessage());
                    }
                }
                return result;
            }
            // After the original, finds a root View held in a field of the hooked instance and
            // refreshes the sign-in dot for each id in viewIds beneath it.
            case 4: {
                Object result = chain.proceed();
                if (SignInDotHelper.isEnabled()) {
                    Object thisObject = chain.getThisObject();
                    ConcurrentHashMap fieldCache = SignInDotHelper.fieldCache;
                    View rootView = null;
                    if (thisObject != null) {
                        // The cache is keyed by runtime class. A CachedField with a null field is
                        // stored too, so a class without a usable View field is scanned only once.
                        CachedField cached = (CachedField) fieldCache.get(thisObject.getClass());
                        if (cached == null) {
                            // Prefer a field named rootView, then one typed exactly View, then the fallback candidate.
                            Field rootField = null;
                            ArrayList candidates = new ArrayList<>();
                            search:
                            for (Class type = thisObject.getClass(); type != null; type = type.getSuperclass()) {
                                Iterator fields = Arrays.asList(type.getDeclaredFields()).iterator();
                                while (fields.hasNext()) {
                                    Field field = (Field) fields.next();
                                    if (!Modifier.isStatic(field.getModifiers())
                                            && View.class.isAssignableFrom(field.getType())) {
                                        if (HookUtils.equalsNullable(field.getName(), "rootView")) {
                                            field.setAccessible(true);
                                            rootField = field;
                                            break search;
                                        }
                                        candidates.add(field);
                                    }
                                }
                            }
                            // Example: fields TextView title and View container with no rootView
                            // give candidates [title, container], and container wins because its
                            // type is exactly View. Fields are checked in the order
                            // getDeclaredFields returns them, with subclass fields before
                            // superclass fields.
                            if (rootField == null) {
                                Iterator candidateIterator = candidates.iterator();
                                while (candidateIterator.hasNext()) {
                                    Field field = (Field) candidateIterator.next();
                                    if (HookUtils.equalsNullable(field.getType(), View.class)) {
                                        rootField = field;
                                        break;
                                    }
                                }
                                if (rootField == null) {
                                    // Used only when no candidate is typed exactly View, so the
                                    // choice is left to CollectionUtils.singleOrNull.
                                    rootField = (Field) CollectionUtils.singleOrNull(candidates);
                                }
                                if (rootField != null) {
                                    // Only the chosen field is made accessible, so later reads of
                                    // a private field succeed.
                                    rootField.setAccessible(true);
                                }
                            }
                            cached = new CachedField(rootField);
                            fieldCache.put(thisObject.getClass(), cached);
                        }
                        Field field = cached.field;
                        if (field != null) {
                            Object viewResult;
                            // A failing read becomes FailureResult and is treated as no root view,
                            // so no dot is refreshed.
                            try {
                                Object obj0 = field.get(thisObject);
                                viewResult = (obj0 instanceof View) ? (View) obj0 : null;
                            } catch (Throwable e) {
                                viewResult = new FailureResult(e);
                            }
                            if (!(viewResult instanceof FailureResult)) {
                                rootView = (View) viewResult;
                            }
                        }
                    }
                    // Every id is refreshed under the same root with the same labels, and the last
                    // argument names this entry point.
                    if (rootView != null) {
                        List viewIds = SignInDotHelper.viewIds;
                        Iterator it = viewIds.iterator();
                        while (it.hasNext()) {
                            String id = (String) it.next();
                            SignInDotHelper.refreshDot(rootView, id, "sign-in dot", "PopupResponseHelper.refresh");
                        }
                    }
                }
                return result;
            }
            // After the original, refreshes the same dot ids, this time under the activity's decor
            // view. A missing window or decor view means no refresh.
            case 5: {
                Object result = chain.proceed();
                List viewIds = SignInDotHelper.viewIds;
                Object thisObject = chain.getThisObject();
                Activity activity = (thisObject instanceof Activity) ? (Activity) thisObject : null;
                if (activity != null && SignInDotHelper.isEnabled()) {
                    Window window = activity.getWindow();
                    View decor = window != null ? window.getDecorView() : null;
                    if (decor != null) {
                        Iterator it = viewIds.iterator();
                        while (it.hasNext()) {
                            String id = (String) it.next();
                            SignInDotHelper.refreshDot(decor, id, "sign-in dot", "setActivityEntry");
                        }
                    }
                }
                return result;
            }
            // Both flags are computed from the first argument before the original runs, so the key
            // is matched as passed in. The clicks are logged only after the original returns.
            case 6: {
                List args = chain.getArgs();
                Object keyArg = CollectionUtils.first(args);
                boolean settingsEnabled = false;
                if (SettingsThemeHelper.isSettingsEnabled() && SettingsThemeHelper.matchesKey(keyArg, "settings")) {
                    settingsEnabled = true;
                }
                boolean themeEnabled = false;
                if (SettingsThemeHelper.isPersonalThemeEnabled() && SettingsThemeHelper.matchesKey(keyArg, "personal_theme_setting")) {
                    themeEnabled = true;
                }
                Object result = chain.proceed();
                if (settingsEnabled) {
                    SettingsThemeHelper.logClick(chain.getThisObject(), "account/exit");
                }
                if (themeEnabled) {
                    SettingsThemeHelper.logClick(chain.getThisObject(), "star-skin");
                }
                return result;
            }
            // After the original, hides the subtitle container and its arrow inside the reward
            // view found on the hooked instance.
            case 7: {
                Object result = chain.proceed();
                if (SettingsThemeHelper.isRewardSubtitleEnabled()) {
                    Object thisObject = chain.getThisObject();
                    View rootView = SettingsThemeHelper.findRewardView(thisObject);
                    SettingsThemeHelper.hideView(rootView, "cl_subtitle", "reward subtitle");
                    SettingsThemeHelper.hideView(rootView, "iv_subtitle_arrow", "reward subtitle arrow");
                }
                return result;
            }
            // Acts before the original runs. If the decor background is a ColorDrawable of -1,
            // meaning ARGB 0xFFFFFFFF, the window background is replaced with the drawable from
            // tintDrawableForNight.
            case 8: {
                LaunchBackgroundPatcher patcher = LaunchBackgroundPatcher.INSTANCE;
                if (LaunchBackgroundPatcher.isEnabled()) {
                    Object outcome;
                    // Any throwable is captured as FailureResult instead of escaping, including a
                    // failed Activity cast or a null tinted drawable. The original still runs
                    // below.
                    try {
                        Activity activity = (Activity) chain.getThisObject();
                        Drawable bg = activity.getWindow().getDecorView().getBackground();
                        ColorDrawable white = bg instanceof ColorDrawable ? (ColorDrawable) bg : null;
                        if (white != null && white.getColor() == -1) {
                            Window window = activity.getWindow();
                            Resources resources = activity.getResources();
                            Drawable tinted = AppHelpers.tintDrawableForNight(white, resources, new FunctionRef(0, patcher, LaunchBackgroundPatcher.class, "isEnabled", "isEnabled()Z", 1));
                            if (tinted == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            window.setBackgroundDrawable(tinted);
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable it2) {
                        outcome = new FailureResult(it2);
                    }
                    Throwable throwable = LambdaBase.throwableOf(outcome);
                    // The failure is logged only once.
                    if (throwable != null && LaunchBackgroundPatcher.patched.compareAndSet(false, true)) {
                        CommonUtils.logJoined2Warn("[AdaptiveStartupSplashHook] window skipped: ", throwable.getMessage());
                    }
                }
                return chain.proceed();
            }
            // When blocking is enabled, the original add method never runs and the caller receives
            // TRUE.
            case 9: {
                boolean enabled = AppConfig.settings.isAlbumBackupBarBlocked;
                if (enabled) {
                    HookLog.info("[AlbumBackupBarBlockHook] album backup bar add blocked");
                    return Boolean.TRUE;
                }
                return chain.proceed();
            }
            // Cases 10 to 12 run the original and then record a fixed label in ListenerRegistry.
            // They differ only in the label.
            case 10: {
                Object result = chain.proceed();
                ListenerRegistry.record("changeSkin");
                return result;
            }
            case 11: {
                Object result = chain.proceed();
                ListenerRegistry.record("skinManager.loadDefaultUpdateSkin");
                return result;
            }
            case 12: {
                Object result = chain.proceed();
                ListenerRegistry.record("skinManager.restoreDefaultTheme");
                return result;
            }
            // Before the original runs, prepares the activity. While AIGC is active, it also hides
            // two layers and three views by resource name, and then the original proceeds. The
            // Activity casts expect the hooked instance to be an Activity.
            case 13: {
                if (AigcCloudHelper.isEnabled()) {
                    Object thisObject = chain.getThisObject();
                    AigcCloudHelper.prepare((Activity) thisObject);
                    Object thisObject2 = chain.getThisObject();
                    Activity activity = (Activity) thisObject2;
                    if (AigcCloudHelper.isAigcActive(activity)) {
                        AigcCloudHelper.hideLayer(activity, "aigc_cloud");
                        AigcCloudHelper.hideLayer(activity, "aigc_afx");
                        AigcCloudHelper.hideView(activity, "aigc_hi_lottie");
                        AigcCloudHelper.hideView(activity, "aigc_afx_click_area");
                        AigcCloudHelper.hideView(activity, "main_tab_raised_bg");
                    }
                }
                return chain.proceed();
            }
            // Same preparation as case 13, but after the original and without hiding anything.
            case 14: {
                Object result = chain.proceed();
                if (AigcCloudHelper.isEnabled()) {
                    Object thisObject = chain.getThisObject();
                    AigcCloudHelper.prepare((Activity) thisObject);
                }
                return result;
            }
            // Skips the original and returns null when the first argument is the view whose id
            // matches aigc_cloud or aigc_afx_click_area in the activity's own package. Identifiers
            // are resolved again on every call.
            case 15: {
                Object thisObject = chain.getThisObject();
                Activity activity = (thisObject instanceof Activity) ? (Activity) thisObject : null;
                Object obj0 = CommonUtils.getFirstArg(chain);
                View view = (obj0 instanceof View) ? (View) obj0 : null;
                if (activity != null && view != null && AigcCloudHelper.isAigcActive(activity) && (view.getId() == activity.getResources().getIdentifier("aigc_cloud", "id", activity.getPackageName()) || view.getId() == activity.getResources().getIdentifier("aigc_afx_click_area", "id", activity.getPackageName()))) {
                    return null;
                }
                return chain.proceed();
            }
            // While AIGC is active, the original runs with its arguments replaced by a single
            // FALSE instead of the caller's values.
            case 16: {
                Object thisObject = chain.getThisObject();
                Activity activity = (thisObject instanceof Activity) ? (Activity) thisObject : null;
                if (activity != null && AigcCloudHelper.isAigcActive(activity)) {
                    Boolean[] xhookBooleanReturn = new Boolean[] { Boolean.FALSE };
                    return chain.proceed(xhookBooleanReturn);
                }
                return chain.proceed();
            }
            // After the original, hides main_tab_raised_bg again while AIGC is active.
            case 17: {
                Object result = chain.proceed();
                Object thisObject = chain.getThisObject();
                Activity activity = (thisObject instanceof Activity) ? (Activity) thisObject : null;
                if (activity != null && AigcCloudHelper.isAigcActive(activity)) {
                    AigcCloudHelper.hideView(activity, "main_tab_raised_bg");
                }
                return result;
            }
            // Records, per activity, whether the first argument was null, and then runs the
            // original. WeakHashMap holds its keys weakly, so an entry does not keep its activity
            // alive.
            case 18: {
                WeakHashMap weakHashMap = CacheRegistry.weakCache;
                Object thisObject = chain.getThisObject();
                weakHashMap.put((Activity) thisObject, Boolean.valueOf(chain.getArgs().get(0) == null));
                return chain.proceed();
            }
            // After the original, hides layout_ai_coin inside the host view returned by a
            // reflective getView call. Failures from getView leave hostView null, and other
            // Exceptions are logged.
            case 19: {
                Object result = chain.proceed();
                boolean enabled = AiCoinAssetDualFlagChecker.isAiCoinAssetHideEnabled();
                try {
                    if (enabled) {
                        View hostView = null;
                        Object thisObject = chain.getThisObject();
                        if (thisObject != null) {
                            Object viewResult;
                            try {
                                Object obj0 = thisObject.getClass().getMethod("getView").invoke(thisObject);
                                viewResult = (obj0 instanceof View) ? (View) obj0 : null;
                            } catch (Throwable e) {
                                viewResult = new FailureResult(e);
                            }
                            if (!(viewResult instanceof FailureResult)) {
                                hostView = (View) viewResult;
                            }
                        }
                        if (hostView != null) {
                            Resources resources = hostView.getResources();
                            if (resources != null) {
                                Context context = hostView.getContext();
                                String envArg0 = context != null ? context.getPackageName() : null;
                                if (envArg0 != null) {
                                    int id = resources.getIdentifier("layout_ai_coin", "id", envArg0);
                                    // getIdentifier returns 0 when no resource has that name, so
                                    // this branch logs the miss instead of searching.
                                    if (id == 0) {
                                        HookLog.info("[DomesticAboutMeAiCoinHideHook] layout_ai_coin resource id not found");
                                    } else {
                                        View target = hostView.findViewById(id);
                                        // The view is hidden and logged only when it is not
                                        // already gone, so repeated render calls log once per
                                        // change.
                                        boolean hidden = target != null && target.getVisibility() == View.GONE;
                                        if (target != null && !hidden) {
                                            target.setVisibility(View.GONE);
                                            HookLog.info("[DomesticAboutMeAiCoinHideHook] ai coin asset hidden via render entry");
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logJoined2Info("[DomesticAboutMeAiCoinHideHook] apply failed: ", e.getMessage());
                }
                return result;
            }
            // When blocking is enabled, the service's onCreate never runs. The service is stopped
            // through the helper with no start id, and the call returns null.
            case 20: {
                if (AdSdkInitBlocker.isEnabled()) {
                    DomesticIncentiveServiceBlocker.stopServiceQuietly(chain.getThisObject(), null);
                    String name = chain.getThisObject().getClass().getName();
                    CommonUtils.logJoined3Info("[DomesticAdSdkInitBlockHook] ", name, ".onCreate blocked");
                    return null;
                }
                return chain.proceed();
            }
            // The third argument, at index 2, is taken as the start id when it is an Integer and
            // is passed on when stopping the service.
            case 21: {
                if (AdSdkInitBlocker.isEnabled()) {
                    Object obj0 = CommonUtils.getArgAt(chain, 2);
                    Integer id = (obj0 instanceof Integer) ? (Integer) obj0 : null;
                    DomesticIncentiveServiceBlocker.stopServiceQuietly(chain.getThisObject(), id);
                    HookLog.info("[DomesticAdSdkInitBlockHook] " + chain.getThisObject().getClass().getName()
                            + ".onStartCommand blocked");
                    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service
                    // after it is killed.
                    return 2;
                }
                return chain.proceed();
            }
            // A null result from onBind means no binder is returned, so clients cannot bind to the
            // blocked service.
            case 22: {
                if (AdSdkInitBlocker.isEnabled()) {
                    DomesticIncentiveServiceBlocker.stopServiceQuietly(chain.getThisObject(), null);
                    String name = chain.getThisObject().getClass().getName();
                    CommonUtils.logJoined3Info("[DomesticAdSdkInitBlockHook] ", name, ".onBind blocked");
                    return null;
                }
                return chain.proceed();
            }
            // Cases 23 and 24 both skip the original and return null when enabled. Only their log
            // text differs.
            case 23: {
                if (AudioCircleViewHook.isEnabled()) {
                    HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] initAudioCircleView blocked");
                    return null;
                }
                return chain.proceed();
            }
            case 24: {
                if (AudioCircleViewHook.isEnabled()) {
                    HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] DexKit initAudioCircleView blocked");
                    return null;
                }
                return chain.proceed();
            }
            // Returns 0L without running the original only when both the custom bottom bar and the
            // AI replacement are enabled. The second flag is read only when the first is set.
            case 25: {
                boolean customEnabled = AppConfig.settings.isBottomBarCustomEnabled;
                boolean replacedEnabled = false;
                if (customEnabled) {
                    replacedEnabled = AppConfig.settings.isBottomAiReplaced;
                }
                if (replacedEnabled) {
                    return 0L;
                }
                return chain.proceed();
            }
            // Stores the current activity, or null if the instance is not an Activity, in the
            // thread local while the original runs. For nested calls on activities A then B, the
            // value is B inside B, returns to A afterwards, and is removed when A's call ends.
            case 26: {
                java.lang.ThreadLocal threadLocal = DomesticColdStartHook.threadFlag;
                Activity prev = (Activity) threadLocal.get();
                Object thisObject = chain.getThisObject();
                threadLocal.set((thisObject instanceof Activity) ? (Activity) thisObject : null);
                try {
                    return chain.proceed();
                } finally {
                    // Removing instead of setting null leaves no entry on the thread once the
                    // outermost call returns.
                    if (prev == null) {
                        threadLocal.remove();
                    } else {
                        threadLocal.set(prev);
                    }
                }
            }
            // Returns FALSE only on a thread inside a case 26 call whose first argument is the
            // very same activity, checked with ==, and only while the cold-start ad gate is open.
            // All other calls run the original.
            case 27: {
                Activity flag = (Activity) DomesticColdStartHook.threadFlag.get();
                if (flag != null && CommonUtils.getFirstArg(chain) == flag) {
                    if (DomesticColdStartHook.isColdAdGateOpen()) {
                        return Boolean.FALSE;
                    }
                }
                return chain.proceed();
            }
            // Unlike case 27, this returns FALSE whenever the gate is open, whatever the caller or
            // thread.
            case 28: {
                if (DomesticColdStartHook.isColdAdGateOpen()) {
                    return Boolean.FALSE;
                }
                return chain.proceed();
            }
            // Any id without its own case lands here. The original is skipped with a null result
            // only when performance optimisation and the socket-register block are both enabled.
            default: {
                boolean blocked = AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isDatapackSocketRegisterDisabled;
                if (blocked) {
                    HookLog.info("[DomesticDatapackSocketRegisterBlockHook] registerSocket blocked");
                    return null;
                }
                return chain.proceed();
            }
        }
    }
}
