/*
 * A single Xposed hooker whose behavior is chosen entirely by the hookId fixed at construction:
 * intercept switches on it, with cases 0 to 28 and a default for every other value. Each branch
 * either lets the original call run through chain.proceed, replaces the result (often
 * Boolean.FALSE or null) when an AppConfig setting or a blocker check says so, or runs the call
 * and then adjusts views or shared state. Some branches cooperate through per-thread state:
 * HomeSaveCardLongPress.pendingState links cases 16 and 17, and
 * LaunchHandoffOptimizer.restorerHolder links cases 24, 25 and 26. In both, the branch that sets
 * the value restores the previous one afterwards. Any throwable from a branch is rethrown without
 * wrapping.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class HookInterceptor4 implements XposedInterface.Hooker {
    /**
     * Selects the switch branch in intercept; any value outside 0 to 28, including negatives,
     * falls to the default branch.
     */
    public final int hookId;

    public HookInterceptor4(int hookId) {
        this.hookId = hookId;
    }

    /**
     * Every branch returns either the original call's result, a substituted value, or the result
     * of proceeding with edited arguments.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.hookId) {
                case 0: {
                    Object result;
                    // When the DexKit check reports blocked, init is skipped and reports false.
                    if (DexKitBlocker.isBlocked()) {
                        HookLog.warn("[DomesticThumbnailOperatorServiceBlockHook] DexKit ClientComputeManager.init blocked");
                        result = Boolean.FALSE;
                    } else {
                        result = chain.proceed();
                    }
                    return result;
                }
                case 1: {
                    Object result;
                    if (DexKitBlocker.isBlocked()) {
                        // When blocked, the call still runs, but both of its two arguments are
                        // forced to false; this relies on the hooked method taking exactly two
                        // arguments.
                        Boolean[] args = new Boolean[2];
                        args[1] = args[0] = Boolean.FALSE;
                        result = chain.proceed(args);
                    } else {
                        result = chain.proceed();
                    }
                    return result;
                }
                case 2: {
                    Object result = chain.proceed();
                    Handler handler = HookState.mainHandler;
                    FileFilterRefreshTask fileFilterRefreshTask = HookState.defaults;
                    // Removing before posting means this branch never leaves two queued copies of
                    // the shared refresh task, so back-to-back calls collapse into one run on the
                    // main handler.
                    handler.removeCallbacks(fileFilterRefreshTask);
                    handler.post(fileFilterRefreshTask);
                    return result;
                }
                case 3: {
                    Object result = chain.proceed();
                    // The guard runs only after the original call, and only on a first argument
                    // that is a View.
                    Object firstArg = CommonUtils.getFirstArg(chain);
                    View view = firstArg instanceof View ? (View) firstArg : null;
                    if (SafetyTipGuard.shouldGuard() && view != null) {
                        SafetyTipGuard.guard(view);
                    }
                    return result;
                }
                case 4: {
                    Object result = chain.proceed();
                    Map.Entry match = null;
                    // A linear scan finds the first animation entry whose ImageLoadTarget host is
                    // the hooked receiver; the entry's key is the Activity passed on.
                    Iterator iterator = AnimHelper.animations.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (((ImageLoadTarget) entry.getValue()).host == chain.getThisObject()) {
                            match = entry;
                            break;
                        }
                    }
                    if (match != null) {
                        Activity activity = (Activity) match.getKey();
                        ImageLoadTarget imageLoadTarget = (ImageLoadTarget) match.getValue();
                        // The follow-up work is deferred to the container's next animation frame
                        // rather than run inside the hooked call.
                        imageLoadTarget.container.postOnAnimation(new PostAnimationRunnable(imageLoadTarget, activity));
                    }
                    return result;
                }
                case 5: {
                    // With full-screen backup blocking on, the original is skipped and false
                    // returned.
                    return AppConfig.settings.isFullScreenBackupBlocked ? Boolean.FALSE : chain.proceed();
                }
                case 6: {
                    return AppConfig.settings.isFullScreenBackupBlocked ? Boolean.FALSE : chain.proceed();
                }
                case 7: {
                    Object result;
                    if (AppConfig.settings.isFullScreenBackupBlocked) {
                        HookLog.warn("[FullScreenBackupBlockHook] NewQuickSettingsActivity can-show blocked");
                        result = Boolean.FALSE;
                    } else {
                        result = chain.proceed();
                    }
                    return result;
                }
                case 8: {
                    Object result = chain.proceed();
                    // Here the returned value, not an argument, is the view refreshed; a non-View
                    // result passes through untouched.
                    View view = result instanceof View ? (View) result : null;
                    if (HomeCustomizeUtil.shouldRefreshView() && view != null) {
                        HomeCustomizeUtil.refreshView(view);
                        // The ViewStateRunnable is posted to the view, so it runs after the
                        // current UI-thread work instead of inside the hooked call.
                        view.post(new ViewStateRunnable(view, 2));
                    }
                    return result;
                }
                case 9: {
                    Object result = chain.proceed();
                    Object firstArg = CommonUtils.getFirstArg(chain);
                    View view = firstArg instanceof View ? (View) firstArg : null;
                    if (HomeCustomizeUtil.shouldRefreshView() && view != null) {
                        HomeCustomizeUtil.refreshView(view);
                        view.post(new ViewStateRunnable(view, 2));
                    }
                    return result;
                }
                case 10: {
                    if (HomeCustomizeUtil.isBannerBlocked()) {
                        HookLog.warn("[HomeCustomizeHook] HomeSearchboxFragment.initBanner blocked");
                        // Returning null skips the banner setup entirely.
                        return null;
                    }
                    return chain.proceed();
                }
                case 11: {
                    Object thisObject = chain.getThisObject();
                    ViewGroup viewGroup = thisObject instanceof ViewGroup ? (ViewGroup) thisObject : null;
                    // Only ViewGroups already recorded in customizedGroups get false; other groups
                    // and non-ViewGroup receivers run the original.
                    return viewGroup != null && HomeCustomizeUtil.customizedGroups.containsKey(viewGroup)
                            ? Boolean.FALSE : chain.proceed();
                }
                case 12: {
                    Object result;
                    if (AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeSearchAigcIconHidden) {
                        HookLog.warn("[HomeCustomizeHook] HomeSearchboxFragment.startSearchBoxAnim blocked");
                        // Instead of running the animation, the searchbox holder found from the
                        // fragment is returned as the result, and it may be null.
                        result = HomeCustomizeUtil.findSearchboxHolder(chain.getThisObject());
                    } else {
                        result = chain.proceed();
                    }
                    return result;
                }
                case 13: {
                    Object result = chain.proceed();
                    if (AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeSearchAigcIconHidden) {
                        Object holder = HomeCustomizeUtil.findSearchboxHolder(chain.getThisObject());
                        // Collapsing needs the holder, but the log line is written even when no
                        // holder was found.
                        if (holder != null) {
                            HomeCustomizeUtil.collapseView(holder, "searchboxAigcIcon");
                            HomeCustomizeUtil.collapseView(holder, "searchboxAigcVideo");
                            HomeCustomizeUtil.collapseView(holder, "searchboxBorderAnimView");
                        }
                        HookLog.warn("[HomeCustomizeHook] HomeSearchboxFragment.onViewCreated aigc views collapsed");
                    }
                    return result;
                }
                case 14: {
                    Object result = chain.proceed();
                    HomeCustomizeUtil homeCustomizeUtil = HomeCustomizeUtil.INSTANCE;
                    if (HomeCustomizeUtil.isCustomizeActive()) {
                        if (!AppConfig.settings.isHomeSaveSectionHidden) {
                            Object thisObject = chain.getThisObject();
                            View view = thisObject instanceof View ? (View) thisObject : null;
                            // Banner state is applied only when customization is active and the
                            // save section is not hidden; the view is null when the receiver is
                            // not a View, and the first argument is passed as is.
                            homeCustomizeUtil.applyBannerState(view, chain.getArgs().get(0));
                        }
                    }
                    return result;
                }
                case 15: {
                    List args = chain.getArgs();
                    Object firstArg = CollectionUtils.getOrNull(args, 0);
                    Context context = firstArg instanceof Context ? (Context) firstArg : null;
                    // Only a load started with an Application context is blocked; other contexts,
                    // or a missing first argument, let the original run.
                    if (HomeCustomizeUtil.isBannerBlocked() && context instanceof Application) {
                        HookLog.warn("[HomeCustomizeHook] Home25aiContext.loadHomeBanner startup preload blocked");
                        return null;
                    }
                    return chain.proceed();
                }
                case 16: {
                    Object thisObject = chain.getThisObject();
                    if (thisObject == null) {
                        return chain.proceed();
                    }
                    Object firstArg = chain.getArgs().get(0);
                    // A first argument that is not a Boolean means an unexpected call shape, so
                    // the original runs.
                    Boolean showArg = firstArg instanceof Boolean ? (Boolean) firstArg : null;
                    if (showArg == null) {
                        return chain.proceed();
                    }
                    boolean show = showArg;
                    WeakViewTarget target;
                    // Showing looks up the popup recorded for this receiver; hiding uses the
                    // target that case 17 placed in pendingState on this thread, and only if it
                    // was placed for this same receiver.
                    if (show) {
                        target = (WeakViewTarget) HomeSaveCardLongPress.activePopups.get(thisObject);
                    } else {
                        Pair pending = (Pair) HomeSaveCardLongPress.pendingState.get();
                        if (pending != null && pending.first == thisObject) {
                            target = (WeakViewTarget) pending.second;
                        } else {
                            target = null;
                        }
                    }
                    if (target == null) {
                        return chain.proceed();
                    }
                    // Once a target is found, the original show or hide is replaced by closePopup
                    // and null is returned.
                    HomeSaveCardLongPress.closePopup(thisObject, target, show);
                    return null;
                }
                case 17: {
                    Object thisObject = chain.getThisObject();
                    if (thisObject == null) {
                        return chain.proceed();
                    }
                    Object firstArg = CommonUtils.getFirstArg(chain);
                    View view = firstArg instanceof View ? (View) firstArg : null;
                    if (view == null) {
                        return chain.proceed();
                    }
                    // boundViews maps the view to its target, and the target's weak reference must
                    // still point at this receiver.
                    WeakViewTarget target = (WeakViewTarget) HomeSaveCardLongPress.boundViews.get(view);
                    // All three settings checks plus the target match must hold; otherwise the
                    // call runs unchanged.
                    if (!(AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeSaveVerticalLayoutEnabled && !AppConfig.settings.isHomeSaveSectionHidden
                            && target != null && target.viewRef.get() == thisObject)) {
                        return chain.proceed();
                    }
                    Object result = null;
                    // When the view is not shown, the original is skipped and null is returned.
                    if (view.isShown()) {
                        HomeSaveCardLongPress.dismissPopup(thisObject);
                        // The previous pendingState is saved and replaced so a case 16 call made
                        // during proceed on this thread can find this target; the saved value is
                        // reinstated on both the normal and the failure path.
                        ThreadLocal pendingState = HomeSaveCardLongPress.pendingState;
                        Pair previous = (Pair) pendingState.get();
                        pendingState.set(new Pair(thisObject, target));
                        try {
                            int kind = target.type;
                            boolean inverted = target.enabled;
                            // A negative type fails here and goes through the failure path, which
                            // dismisses the popup and restores pendingState.
                            if (kind < 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The enabled flag picks which of the two reflected int fields is
                            // overwritten with the type.
                            Field field = inverted ? target.callback.primaryField : target.callback.alternateField;
                            // Swap in the target value only for the duration of the original call
                            int original = field.getInt(thisObject);
                            field.setInt(thisObject, kind);
                            try {
                                result = chain.proceed();
                            } finally {
                                // The finally puts the field back even if proceed throws, before
                                // the outer handler dismisses the popup.
                                field.setInt(thisObject, original);
                            }
                        } catch (Throwable throwable) {
                            // The inner try makes sure pendingState is restored after
                            // dismissPopup, whether dismissPopup itself throws or the original
                            // throwable is rethrown.
                            try {
                                HomeSaveCardLongPress.dismissPopup(thisObject);
                                throw throwable;
                            } catch (Throwable throwable2) {
                                ThreadLocal pendingState2 = HomeSaveCardLongPress.pendingState;
                                if (previous == null) {
                                    pendingState2.remove();
                                } else {
                                    pendingState2.set(previous);
                                }
                                throw throwable2;
                            }
                        }
                        if (previous == null) {
                            pendingState.remove();
                        } else {
                            pendingState.set(previous);
                        }
                    }
                    return result;
                }
                case 18: {
                    // The event is recorded before the original lifecycle method runs.
                    ProcessGate.recordEvent("activity:onCreate");
                    return chain.proceed();
                }
                case 19: {
                    ProcessGate.recordEvent("activity:onResume");
                    return chain.proceed();
                }
                case 20: {
                    Object thisObject = chain.getThisObject();
                    Application application = thisObject instanceof Application ? (Application) thisObject : null;
                    Object firstArg = CommonUtils.getFirstArg(chain);
                    Application.ActivityLifecycleCallbacks callbacks =
                            firstArg instanceof Application.ActivityLifecycleCallbacks
                                    ? (Application.ActivityLifecycleCallbacks) firstArg : null;
                    FloatingHelper flag = null;
                    if (callbacks != null) {
                        Class<?> current = callbacks.getClass();
                        // A direct match of the callback's own class description on
                        // TaskQueryTipActivityLifecycle is taken first; only otherwise are the
                        // outer classes searched.
                        if (FloatingHelperDelayer.describeClass(current).contains("TaskQueryTipActivityLifecycle")) {
                            flag = FloatingHelper.TASK_QUERY;
                        } else {
                            // Collect the callback class together with all its declaring / enclosing classes
                            Collection<Class<?>> classes = new LinkedHashSet<>();
                            // Each step moves to the declaring class if there is one, else to the
                            // enclosing class, and stops at a top-level class; the LinkedHashSet
                            // keeps first-seen order and drops repeats when the declaring and
                            // enclosing classes coincide.
                            while (current != null) {
                                classes.add(current);
                                Class<?> declaringClass = current.getDeclaringClass();
                                if (declaringClass != null) {
                                    classes.add(declaringClass);
                                }
                                Class<?> enclosingClass = current.getEnclosingClass();
                                if (enclosingClass != null) {
                                    classes.add(enclosingClass);
                                }
                                Class<?> declaringClass2 = current.getDeclaringClass();
                                if (declaringClass2 == null) {
                                    current = current.getEnclosingClass();
                                    continue;
                                }
                                current = declaringClass2;
                            }
                            List list = CollectionUtils.toList(classes);
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                // Priority follows scan order: a TaskQueryTip match anywhere in
                                // the list beats AudioCircleViewHelper, which beats
                                // ReturnThirdAppViewHelper, and the latter two are checked against
                                // whole class-hierarchy descriptions.
                                if (FloatingHelperDelayer.describeClass((Class) iterator.next()).contains("TaskQueryTip")) {
                                    flag = FloatingHelper.TASK_QUERY;
                                    break;
                                }
                            }
                            if (flag == null) {
                                iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (FloatingHelperDelayer.describeClassHierarchy((Class) iterator.next()).contains("AudioCircleViewHelper")) {
                                        flag = FloatingHelper.AUDIO_CIRCLE;
                                        break;
                                    }
                                }
                            }
                            if (flag == null) {
                                iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (FloatingHelperDelayer.describeClassHierarchy((Class) iterator.next()).contains("ReturnThirdAppViewHelper")) {
                                        flag = FloatingHelper.RETURN_THIRD_APP;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Registration goes ahead normally unless the receiver is an Application, the
                    // callback was recognized, and a pending task exists for its flag.
                    if (application == null || callbacks == null || flag == null) {
                        return chain.proceed();
                    }
                    Object lock = FloatingHelperDelayer.lock;
                    PendingTask task;
                    synchronized (lock) {
                        task = (PendingTask) FloatingHelperDelayer.pendingTasks.get(flag);
                    }
                    if (task == null) {
                        return chain.proceed();
                    }
                    // Deferral applies only while startup delay is enabled, delaying is not
                    // suppressed, and the task is neither finished nor blocked.
                    if (!FloatingHelperDelayer.isStartupDelayEnabled() || (FloatingHelperDelayer.suppressed || (task.finished || task.blocked))) {
                        return chain.proceed();
                    }
                    synchronized (lock) {
                        // The deferred registration is stored on the task under the lock, so a
                        // later deferral overwrites the earlier one, and skipCount counts the
                        // deferrals.
                        task.lifecycle = new PendingLifecycle(application, callbacks);
                        task.registered = true;
                        task.skipCount++;
                    }
                    String chainName = task.name;
                    String callbackName = callbacks.getClass().getName();
                    int skipCount = task.skipCount;
                    HookLog.info(CommonUtils.newBuilder5("[IntlFloatViewStartupDelayHook] delayed lifecycle registration: chain=",
                            chainName, ", callback=", callbackName, ", skipCount=").append(skipCount).toString());
                    // Returning null means the real registration does not happen in this call.
                    return null;
                }
                case 21: {
                    Object result = chain.proceed();
                    if (AppConfig.settings.isHotStartSplashRemoveEnabled) {
                        Object thisObject = chain.getThisObject();
                        Activity activity = thisObject instanceof Activity ? (Activity) thisObject : null;
                        if (activity != null) {
                            HookLog.info("[IntlHotStartSplashRemoveHook] finishing SplashAdActivity fallback");
                            // After the original runs, the activity is finished, and
                            // overridePendingTransition(0, 0) removes its exit animation.
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                    return result;
                }
                case 22: {
                    return AppConfig.settings.isHotStartSplashRemoveEnabled ? Boolean.FALSE : chain.proceed();
                }
                case 23: {
                    Object thisObject = chain.getThisObject();
                    Activity activity = thisObject instanceof Activity ? (Activity) thisObject : null;
                    Object firstArg = CommonUtils.getFirstArg(chain);
                    Intent intent = firstArg instanceof Intent ? (Intent) firstArg : null;
                    boolean optimize;
                    // Whether to optimize is decided before proceed: the receiver must be the
                    // target activity, the second argument must equal -1, and the intent's flags
                    // must share no bit with 0x18080000.
                    if (LaunchHandoffOptimizer.isTargetActivity(activity) && HookUtils.equalsNullable(CommonUtils.getArgAt(chain, 1), -1)) {
                        boolean matches;
                        if (intent != null) {
                            ComponentName componentName = intent.getComponent();
                            if (componentName != null && (HookUtils.equalsNullable(componentName.getPackageName(), activity.getPackageName())
                                    && (intent.getFlags() & 0x18080000) == 0)) {
                                String activityClassName = activity.getClass().getName();
                                // Each of the two recognized activity classes accepts only its own
                                // expected component class; the second reads its expected class
                                // from the host profile and falls back to a default
                                // HostUiHookPoints when no host name or profile is found.
                                if (activityClassName.equals("com.baidu.netdisk.ui.DefaultMainActivity")) {
                                    matches = HookUtils.equalsNullable(componentName.getClassName(), "com.baidu.netdisk.ui.Navigate");
                                } else if (activityClassName.equals("com.baidu.netdisk.ui.Navigate")) {
                                    String className = componentName.getClassName();
                                    String hostName = HookLog.hostPackageName;
                                    HostUiHookPoints hookPoints = null;
                                    if (hostName != null) {
                                        HostProfile profile = ConfigStore.find(hostName);
                                        hookPoints = (profile != null ? profile.capabilities
                                                : new HostConfig()).uiHookPoints;
                                    }
                                    if (hookPoints == null) {
                                        hookPoints = new HostUiHookPoints();
                                    }
                                    matches = HookUtils.equalsNullable(className, hookPoints.mainActivityClassName);
                                } else {
                                    matches = false;
                                }
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                        optimize = matches;
                    } else {
                        optimize = false;
                    }
                    // The original always runs; the window optimization happens afterwards.
                    Object result = chain.proceed();
                    if (optimize) {
                        Object outcome;
                        try {
                            // A failure in the window operation is caught and only logged with its
                            // message, so it never fails the hooked call.
                            LaunchHandoffOptimizer.applyWindowOptimization(activity);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            outcome = new FailureResult(throwable);
                        }
                        Throwable failure = LambdaBase.throwableOf(outcome);
                        if (failure != null) {
                            CommonUtils.logJoined2Info("[IntlLaunchHandoffOptimizeHook] window operation skipped: ", failure.getMessage());
                        }
                    }
                    return result;
                }
                case 24: {
                    IntentRestorer intentRestorer = (IntentRestorer) LaunchHandoffOptimizer.restorerHolder.get();
                    // When a restorer from case 25 is active on this thread for this same
                    // activity, the original intent is put back before the original method runs.
                    if (intentRestorer != null && intentRestorer.activity == chain.getThisObject()) {
                        intentRestorer.restoreIntent();
                    }
                    return chain.proceed();
                }
                case 25: {
                    Object thisObject = chain.getThisObject();
                    Activity activity = thisObject instanceof Activity ? (Activity) thisObject : null;
                    if (!(AppConfig.settings.isSplashInterstitialBlockEnabled && HookUtils.equalsNullable(activity != null ? activity.getClass().getName() : null,
                            "com.baidu.netdisk.ui.Navigate"))) {
                        return chain.proceed();
                    }
                    Intent originalIntent = activity.getIntent();
                    Intent filteredIntent = null;
                    // A filtered copy is made only when filterFlag is false and the activity has
                    // an intent; the copy gets the extra filterad=1, while the original intent is
                    // left unchanged.
                    if (!LaunchHandoffOptimizer.filterFlag.value.get() && originalIntent != null) {
                        filteredIntent = new Intent(originalIntent).putExtra("filterad", "1");
                    }
                    // The restorer is published in restorerHolder for cases 24 and 26 for the
                    // duration of the call, and restoreIntent plus reinstating the previous holder
                    // value run on both success and failure.
                    IntentRestorer intentRestorer = new IntentRestorer(activity, originalIntent, filteredIntent);
                    ThreadLocal threadLocal = LaunchHandoffOptimizer.restorerHolder;
                    IntentRestorer previous = (IntentRestorer) threadLocal.get();
                    threadLocal.set(intentRestorer);
                    Object result;
                    try {
                        if (filteredIntent != null) {
                            activity.setIntent(filteredIntent);
                        }
                        result = chain.proceed();
                    } catch (Throwable throwable) {
                        intentRestorer.restoreIntent();
                        ThreadLocal threadLocal2 = LaunchHandoffOptimizer.restorerHolder;
                        if (previous == null) {
                            threadLocal2.remove();
                        } else {
                            threadLocal2.set(previous);
                        }
                        throw throwable;
                    }
                    intentRestorer.restoreIntent();
                    if (previous == null) {
                        threadLocal.remove();
                    } else {
                        threadLocal.set(previous);
                    }
                    return result;
                }
                case 26: {
                    IntentRestorer restorer = (IntentRestorer) LaunchHandoffOptimizer.restorerHolder.get();
                    Object activity = restorer != null ? restorer.activity : null;
                    // While a restorer for the target activity class is active on this thread, a
                    // call whose first argument is that same activity returns false instead of
                    // running.
                    return AppConfig.settings.isSplashInterstitialBlockEnabled && activity != null
                            && activity.getClass().getName().equals("com.baidu.netdisk.ui.Navigate")
                            && CommonUtils.getFirstArg(chain) == activity ? Boolean.FALSE : chain.proceed();
                }
                case 27: {
                    Activity activity = (Activity) LaunchHandoffOptimizer.currentActivity.get();
                    if (LaunchHandoffOptimizer.isTargetActivity(activity)
                            && chain.getThisObject() == activity.getWindow().peekDecorView()) {
                        Object firstArg = chain.getArgs().get(0);
                        // Example: an argument of 0x1FFF proceeds as 0x07F8 once the 0x1807 bits
                        // are cleared.
                        int editedFlags = ((Integer) firstArg).intValue() & ~0x1807;
                        return chain.proceed(new Integer[]{editedFlags});
                    }
                    return chain.proceed();
                }
                case 28: {
                    Activity activity = (Activity) LaunchHandoffOptimizer.currentActivity.get();
                    if (LaunchHandoffOptimizer.isTargetActivity(activity)
                            && chain.getThisObject() == activity.getWindow()) {
                        Object firstArg = chain.getArgs().get(0);
                        // Example: an argument of 0x0FFF proceeds as 0x09FF once the 0x600 bits
                        // are cleared.
                        int editedFlags = ((Integer) firstArg).intValue() & ~0x600;
                        return chain.proceed(new Integer[]{editedFlags});
                    }
                    return chain.proceed();
                }
                default: {
                    if (!LaunchHandoffOptimizer.isTargetActivity((Activity) LaunchHandoffOptimizer.currentActivity.get())) {
                        return chain.proceed();
                    }
                    Object firstArg = chain.getArgs().get(0);
                    // Example: 5 & ~7 gives 0, so the call is skipped; 13 & ~7 gives 8, so the
                    // call proceeds with 8.
                    int editedFlags = ((Integer) firstArg).intValue() & ~7;
                    // Nothing left to apply: the call is skipped entirely
                    return editedFlags != 0 ? chain.proceed(new Integer[]{Integer.valueOf(editedFlags)}) : null;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables from proceed or reflection leave intercept unchanged instead of
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Generic trick that lets a checked Throwable escape a method that declares none; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
