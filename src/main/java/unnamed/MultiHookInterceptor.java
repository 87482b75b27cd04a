/*
 * Routes the callbacks of many unrelated Xposed hooks through one Hooker class: each instance
 * stores an integer selector plus two captured values, and intercept casts those values to the
 * types its case needs. Most cases run the hooked method via chain.proceed() and then act on its
 * receiver, arguments or result; others skip proceed and return null or a type default to suppress
 * the call. Cross-call state lives in other classes and is read and written here, such as
 * TabRefresher's pending completion, the DownloadDialogState maps, and a ThreadLocal scope that
 * the default case sets and case 16 reads. Failures inside most cases are caught as a
 * FailureResult and logged, while anything escaping the switch is rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One hooker class shared by many hooks; {@link #hookId} selects the behaviour and
 * {@link #target} / {@link #argument} carry the values captured for it.
 */
public final class MultiHookInterceptor implements XposedInterface.Hooker {
    /**
     * Selects the switch case in intercept; 16 and 17 are set only by the dedicated splash
     * constructors, and 17, like any value without its own case, is handled by the default branch.
     */
    public final int hookId;
    /**
     * Its meaning depends on hookId: a TabRefresher, a Class, a ThreadLocal, a Field or a list,
     * cast back to the matching type inside intercept.
     */
    public final Object target;
    /**
     * Second captured value, also typed by hookId; in most cases it is a reflected Method, a
     * method name or a tag string.
     */
    public final Object argument;

    /**
     * Builds the hook-12 interceptor: dialogField is read from the hooked receiver and
     * declineMethod is invoked on the dialog it holds.
     */
    public MultiHookInterceptor(Field dialogField, Method declineMethod) {
        this.hookId = 12;
        this.target = dialogField;
        this.argument = declineMethod;
    }

    /**
     * Each case casts target and argument back to concrete types, so a hookId paired with
     * mismatched values fails with a ClassCastException that the outer catch rethrows to the
     * hooked method's caller.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            switch (this.hookId) {
                // Runs the original method first, then either refreshes the selected tab
                // immediately or, when a refresh is already pending, queues a deferred completion
                // for the tab refresh hook (case 1) to match.
                case 0: {
                    TabRefresher refresher = (TabRefresher) this.target;
                    Method method = (Method) this.argument;
                    Object proceed = chain.proceed();
                    Object thiz = chain.getThisObject();
                    Activity activity = thiz instanceof Activity ? (Activity) thiz : null;
                    if (activity != null) {
                        // With no pending refresh the tab is refreshed inline; otherwise only a
                        // PendingCompletion is recorded and posted.
                        if (refresher.pendingRefresh == null) {
                            String methodName = method.getName();
                            if (AppConfig.settings.isFollowSystemNightModeEnabled) {
                                TabReflectionInfo info = refresher.tabInfo;
                                if (info != null) {
                                    // A negative selected index means no tab is selected yet, so
                                    // nothing is refreshed and only a debug line is logged.
                                    if (info.indexField.getInt(activity) < 0) {
                                        refresher.logDebug("refresh skipped: tabs not selected (" + methodName + ")");
                                    } else {
                                        new WeakReference<>(activity);
                                        TabReflectionInfo tabReflectionInfo = refresher.tabInfo;
                                        // tabInfo is re-read and the activity is checked against
                                        // the expected class and lifecycle so reflection never
                                        // runs on a finishing or destroyed activity or on an
                                        // unrelated one.
                                        if (tabReflectionInfo != null && tabReflectionInfo.activityClass.isInstance(activity)
                                                && !activity.isFinishing() && !activity.isDestroyed()) {
                                            try {
                                                // The selection method runs before the tab container
                                                // and index are read, so the index read afterwards
                                                // reflects whatever that call changed.
                                                tabReflectionInfo.selectMethod.invoke(activity);
                                                Object tabObject = tabReflectionInfo.tabField.get(activity);
                                                ViewGroup tab = tabObject instanceof ViewGroup ? (ViewGroup) tabObject : null;
                                                if (tab == null) {
                                                    throw new IllegalStateException("mTab is not a ViewGroup");
                                                }
                                                int selectedIndex = tabReflectionInfo.indexField.getInt(activity);
                                                // Bounds check against the real child count: index 3
                                                // with three children is skipped and logged rather
                                                // than reaching getChildAt.
                                                if (selectedIndex >= 0 && selectedIndex < tab.getChildCount()) {
                                                    View child = tab.getChildAt(selectedIndex);
                                                    refresher.refreshTab(activity, child, tabReflectionInfo);
                                                    TabRefresher.bindTab(child, tabReflectionInfo);
                                                    refresher.logDebug("selected tab refreshed: " + TabRefresher.describeTab(activity, child) + " (" + methodName + ")");
                                                } else {
                                                    refresher.logDebug("refresh skipped: invalid child index=" + selectedIndex + " (" + methodName + ")");
                                                }
                                            } catch (Throwable t) {
                                                // A failure is logged and swallowed, so the original
                                                // method's result is still returned normally.
                                                refresher.logError("selected tab refresh FAILED (" + methodName + "): " + t.getMessage());
                                                HookLog.logThrowable(t);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            String methodName = method.getName();
                            if (AppConfig.settings.isFollowSystemNightModeEnabled) {
                                // expectedThemeChange stays true when skipNextRefresh is set;
                                // otherwise it only carries over from a previous pending
                                // completion for this same activity that was itself a theme
                                // change.
                                boolean expectedThemeChange = true;
                                if (!refresher.skipNextRefresh) {
                                    PendingCompletion previous = refresher.pendingCompletion;
                                    // Example: previous pending for activity A with the theme flag
                                    // set, same activity A arriving again, keeps true; a different
                                    // activity or a null previous turns it false.
                                    if (previous == null || previous.activity != activity || !previous.isExpectedThemeChange) {
                                        expectedThemeChange = false;
                                    }
                                }
                                PendingCompletion pending = new PendingCompletion(activity, methodName, expectedThemeChange);
                                // Replaces any earlier pending completion, so only the most recent
                                // method name and flag reach case 1.
                                refresher.pendingCompletion = pending;
                                // Posting to the handler defers the DeferredTask until after this
                                // hooked call has returned.
                                refresher.handler.post(new DeferredTask(refresher, pending, methodName, 0));
                            }
                        }
                    }
                    return proceed;
                }
                // Wraps a tab visual refresh whose first argument is the tab view and uses the
                // pending completion from case 0 to skip redundant refreshes or finish
                // theme-change refreshes.
                case 1: {
                    TabRefresher refresher = (TabRefresher) this.target;
                    String methodName = (String) this.argument;
                    Object thiz = chain.getThisObject();
                    Activity activity = thiz instanceof Activity ? (Activity) thiz : null;
                    Object some = CommonUtils.getFirstArg(chain);
                    View tab = some instanceof View ? (View) some : null;
                    PendingCompletion pendingCompletion = refresher.pendingCompletion;
                    // Requires a non-null activity and tab and a pending completion for this very
                    // activity; this also guarantees pendingCompletion is non-null wherever
                    // samePendingTab is true.
                    boolean samePendingTab = activity != null && tab != null
                            && (pendingCompletion != null ? pendingCompletion.activity : null) == activity;
                    Reference activityRef = refresher.lastActivityRef;
                    // Compares against the weakly held last activity; a cleared or absent
                    // reference yields null and so never matches a real activity.
                    boolean sameActivity = (activityRef != null ? (Activity) activityRef.get() : null) == activity;
                    Object proceed = null;
                    // When the same activity is already known and the pending entry is not a theme
                    // change, the original refresh is skipped entirely and null is returned.
                    if (samePendingTab && sameActivity && !pendingCompletion.isExpectedThemeChange) {
                        refresher.pendingCompletion = null;
                        refresher.logDebug("redundant tab visual refresh skipped (" + pendingCompletion.reason + " -> " + methodName + ")");
                    } else {
                        // All other paths run the original refresh first and post-process
                        // afterwards.
                        proceed = chain.proceed();
                        if (samePendingTab) {
                            refresher.pendingCompletion = null;
                            boolean themeChange = pendingCompletion.isExpectedThemeChange;
                            if (themeChange) {
                                // A completed theme-change refresh clears skipNextRefresh, so the
                                // next completion in case 0 computes its flag from the previous
                                // entry again.
                                refresher.skipNextRefresh = false;
                            }
                            // First refresh seen for this activity: it is remembered weakly so
                            // later calls can detect the same activity without keeping it alive.
                            if (!sameActivity) {
                                refresher.lastActivityRef = new WeakReference<>(activity);
                                refresher.logDebug("initial tab visual refresh completed");
                            } else if (themeChange) {
                                String pendingReason = CommonUtils.joinStrings3(pendingCompletion.reason, " -> ", methodName);
                                TabReflectionInfo tabInfo = refresher.tabInfo;
                                // tabInfo may still be null here; lifecycle checks mirror case 0
                                // so reflection is skipped on a closing activity.
                                if (tabInfo != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    try {
                                        tabInfo.selectMethod.invoke(activity);
                                        refresher.refreshTab(activity, tab, tabInfo);
                                        TabRefresher.bindTab(tab, tabInfo);
                                        refresher.logDebug("selected tab refreshed: " + TabRefresher.describeTab(activity, tab) + " (" + pendingReason + ")");
                                    } catch (Throwable t) {
                                        // The joined reason, such as the case-0 method name
                                        // followed by this one, appears in the log when the
                                        // explicit refresh fails.
                                        refresher.logError("selected tab refresh FAILED (" + pendingReason + "): " + t.getMessage());
                                        HookLog.logThrowable(t);
                                    }
                                }
                            }
                        }
                    }
                    return proceed;
                }
                // After the original completes, work for the captured class loader is posted to
                // the hooks' handler instead of running inside the hooked call.
                case 2: {
                    ChainInfoThemeHooks chainInfoThemeHooks = (ChainInfoThemeHooks) this.target;
                    ClassLoader loader = (ClassLoader) this.argument;
                    Object proceed = chain.proceed();
                    chainInfoThemeHooks.handler.post(new LoaderRunnable(chainInfoThemeHooks, loader, 0));
                    return proceed;
                }
                // Suppresses the named method while the preload block is active, returning null in
                // place of its result; otherwise it runs normally.
                case 3: {
                    Class cls = (Class) this.target;
                    String methodName = (String) this.argument;
                    Object proceed = null;
                    if (HookHelper.isSwanPreloadBlocked()) {
                        HookLog.info("[DomesticSwanPreloadBlockHook] " + cls.getName() + "." + methodName + " blocked");
                    } else {
                        proceed = chain.proceed();
                    }
                    return proceed;
                }
                // Post-layout hook on a home view group: applies home customization, extends the
                // tab strips up to the configured limit, then hooks the save tab's selection
                // listeners once.
                case 4: {
                    XposedModule module = (XposedModule) this.target;
                    Class hostClass = (Class) this.argument;
                    Object proceed = chain.proceed();
                    // Both the home customization switch and the save vertical layout setting must
                    // be on; otherwise the original result is returned untouched.
                    if (HomeCustomizeUtil.isHomeCustomizeEnabled() && AppConfig.settings.isHomeSaveVerticalLayoutEnabled) {
                        Object thiz = chain.getThisObject();
                        ViewGroup rootView = thiz instanceof ViewGroup ? (ViewGroup) thiz : null;
                        // Called even when the receiver is not a ViewGroup, in which case null is
                        // passed.
                        HomeCustomizeUtil.INSTANCE.applyHomeCustomization(rootView, null);
                        if (rootView != null) {
                            // The configured item limit is clamped to 1..10, so 15 becomes 10 and
                            // 0 becomes 1.
                            int maxTabCount = HookUtils.coerceInInt(AppConfig.settings.homeSaveItemLimit, 1, 10);
                            // Iterates false then true, covering the plain strip and then the
                            // link-to-pan strip.
                            Iterator it = ArrayUtils.toList(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
                            while (it.hasNext()) {
                                boolean isLinkToPan = (Boolean) it.next();
                                String containerName = isLinkToPan ? "linkHorizontalScrollView" : "horizontalScrollView";
                                // getIdentifier returns 0 when the id name is absent from the host
                                // package, which is treated as no container.
                                int containerId = rootView.getResources().getIdentifier(containerName, "id", rootView.getContext().getPackageName());
                                ViewGroup horizontalScrollView;
                                if (containerId == 0) {
                                    horizontalScrollView = null;
                                } else {
                                    View container = rootView.findViewById(containerId);
                                    horizontalScrollView = container instanceof ViewGroup ? (ViewGroup) container : null;
                                }
                                if (horizontalScrollView == null) {
                                    continue;
                                }
                                View firstChild = horizontalScrollView.getChildAt(0);
                                HorizontalTabView horizontalTabView = firstChild instanceof HorizontalTabView ? (HorizontalTabView) firstChild : null;
                                if (horizontalTabView == null) {
                                    continue;
                                }
                                // Calls applyTabOffset for indexes 3 up to maxTabCount - 1 and
                                // stops at the first null result; with a limit of 5 it tries 3 and
                                // 4, with a limit of 3 or less it does nothing.
                                for (int i = 3; i < maxTabCount && HomeCustomizeUtil.applyTabOffset(rootView, horizontalTabView, i, isLinkToPan) != null; i++) {
                                }
                            }
                            // Without a save_card_tab view the listener hooking below is skipped.
                            int saveTabId = rootView.getResources().getIdentifier("save_card_tab", "id", rootView.getContext().getPackageName());
                            View saveTab = saveTabId != 0 ? rootView.findViewById(saveTabId) : null;
                            if (saveTab == null) {
                                return proceed;
                            }
                            Object outcome;
                            try {
                                // Resolved selectedListeners fields are cached per view class so
                                // the hierarchy walk below is not repeated for the same class.
                                LinkedHashMap fieldCache = HomeCustomizeUtil.listenerFieldCache;
                                Class viewClass = saveTab.getClass();
                                Object cached = fieldCache.get(viewClass);
                                if (cached == null) {
                                    // walk up the class hierarchy until TabLayout is found
                                    LazyIterator classes = new LazyIterator(
                                            new SortableFileSource(new SwitchTask2(5, saveTab.getClass()), type -> ((Class) type).getSuperclass()));
                                    Object found;
                                    do {
                                        if (!classes.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = classes.next();
                                    } while (!((Class) found).getName().equals("com.google.android.material.tabs.TabLayout"));
                                    Class tabLayoutClass = (Class) found;
                                    if (tabLayoutClass != null) {
                                        // A missing field throws NoSuchFieldException, which the
                                        // surrounding catch turns into a logged warning.
                                        Field declaredField = tabLayoutClass.getDeclaredField("selectedListeners");
                                        // Only a List-typed field is accepted and made accessible;
                                        // any other type leaves cached null.
                                        if (List.class.isAssignableFrom(declaredField.getType())) {
                                            declaredField.setAccessible(true);
                                            cached = declaredField;
                                        }
                                    }
                                    fieldCache.put(viewClass, cached);
                                }
                                Field selectedListenersField = (Field) cached;
                                if (selectedListenersField == null) {
                                    return proceed;
                                }
                                // The host class's loader resolves the Tab class; a null loader or
                                // an unresolved class ends the work with the original result.
                                ClassLoader classLoader = hostClass.getClassLoader();
                                if (classLoader == null) {
                                    return proceed;
                                }
                                Class tabClass = HookLog.findClass(classLoader, "com.google.android.material.tabs.TabLayout$Tab");
                                if (tabClass == null) {
                                    return proceed;
                                }
                                Object listeners = selectedListenersField.get(saveTab);
                                List onTabSelectedList = listeners instanceof List ? (List) listeners : null;
                                if (onTabSelectedList == null) {
                                    return proceed;
                                }
                                // Iterates a copy, so changes to the live listener list during
                                // hooking do not disturb the loop.
                                for (Object tabObj : CollectionUtils.copyToArrayList(onTabSelectedList)) {
                                    // Searches the listener's class for a field and method pair,
                                    // with the Tab class passed to the query; listeners without a
                                    // match are skipped.
                                    CapturedCallback callback = MemberFinder.findFieldMethodPair(tabObj.getClass(), hostClass, new MemberQueryFunction(tabClass, 3));
                                    if (callback == null) {
                                        continue;
                                    }
                                    Method onTabSelectedMethod = callback.method;
                                    // Only listeners whose owner field points at this same root
                                    // view are hooked.
                                    if (callback.owner.get(tabObj) == rootView) {
                                        Set hookedMethods = HomeCustomizeUtil.hookedMethods;
                                        // The shared hookedMethods set keeps a method from being
                                        // hooked twice when this layout runs again.
                                        if (hookedMethods.contains(onTabSelectedMethod)) {
                                            continue;
                                        }
                                        // The method is hooked first and recorded only afterwards,
                                        // so a failed hook is not marked as done.
                                        module.hook(onTabSelectedMethod).intercept(new ViewHooker(callback, 0));
                                        hookedMethods.add(onTabSelectedMethod);
                                    }
                                }
                                outcome = Unit.INSTANCE;
                            } catch (Throwable t) {
                                outcome = new FailureResult(t);
                            }
                            // outcome is either Unit or a FailureResult; throwableOf pulls out the
                            // throwable so the warning is logged only on failure.
                            Throwable error = LambdaBase.throwableOf(outcome);
                            if (error != null) {
                                CommonUtils.logJoined2Warn("[HomeCustomizeHook] save tab callback hook failed: ", error.getMessage());
                            }
                            return proceed;
                        }
                    }
                    return proceed;
                }
                // After the original, applies save-card info to the receiver; the boolean passed
                // is true only when the captured method name is exactly homeSaveCardInfo.
                case 5: {
                    ClassLoader classLoader = (ClassLoader) this.target;
                    String methodName = (String) this.argument;
                    Object proceed = chain.proceed();
                    Object thiz = chain.getThisObject();
                    if (thiz != null) {
                        HomeCustomizeUtil.applySaveCardInfo(thiz, classLoader, methodName.equals("homeSaveCardInfo"));
                    }
                    return proceed;
                }
                // After the original, hides the recommend section: two named sticky views under
                // the resolved container plus every view held by the captured fields.
                case 6: {
                    Method resolveMethod = (Method) this.argument;
                    ArrayList arrayList = (ArrayList) this.target;
                    Object proceed = chain.proceed();
                    // Both the home customize and hide recommend settings must be enabled.
                    if (AppConfig.settings.isHomeCustomizeEnabled && AppConfig.settings.isHomeRecommendSectionHidden) {
                        Object outcome;
                        try {
                            // resolveMethod is invoked on the receiver to obtain the container
                            // view; a non-View result skips all hiding.
                            Object resolved = resolveMethod.invoke(chain.getThisObject());
                            View container = resolved instanceof View ? (View) resolved : null;
                            if (container != null) {
                                for (String idName : (List<String>) ArrayUtils.toList(new String[]{"stickyNavView", "stickyContentView"})) {
                                    int id = container.getResources().getIdentifier(idName, "id", container.getContext().getPackageName());
                                    if (id != 0) {
                                        View view = container.findViewById(id);
                                        if (view != null) {
                                            // These views are hidden and take no layout space.
                                            view.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                // Each captured field is read from the receiver; values that are
                                // not views are ignored.
                                for (Field field : (ArrayList<Field>) arrayList) {
                                    Object value = field.get(chain.getThisObject());
                                    View view = value instanceof View ? (View) value : null;
                                    if (view != null) {
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            }
                            outcome = Unit.INSTANCE;
                        } catch (Throwable t) {
                            outcome = new FailureResult(t);
                        }
                        Throwable error = LambdaBase.throwableOf(outcome);
                        if (error != null) {
                            CommonUtils.logJoined2Warn("[HomeRecommendSectionHideHook] render failed: ", error.getMessage());
                        }
                    }
                    return proceed;
                }
                // After the original, calls the supplier when the first argument is Boolean true
                // and the receiver activity's class name is in the captured list.
                case 7: {
                    List<String> details = (List<String>) this.target;
                    ObjectSupplier objectSupplier = (ObjectSupplier) this.argument;
                    Object proceed = chain.proceed();
                    Object thiz = chain.getThisObject();
                    Activity activity = thiz instanceof Activity ? (Activity) thiz : null;
                    Object first = CommonUtils.getFirstArg(chain);
                    Boolean bool = first instanceof Boolean ? (Boolean) first : null;
                    if ((bool != null ? bool.booleanValue() : false)
                            && details.contains(activity != null ? activity.getClass().getName() : null)) {
                        objectSupplier.get();
                    }
                    return proceed;
                }
                // Passes the captured key name to the transform before the original method runs;
                // the transform's return value is discarded.
                case 8: {
                    OperationFunction5 operationFunction = (OperationFunction5) this.target;
                    String keyName = (String) this.argument;
                    operationFunction.transform(keyName);
                    return chain.proceed();
                }
                // Decides whether a transfer dialog's show call runs, using per-dialog state in
                // DownloadDialogState keyed by the receiver.
                case 9: {
                    Method showMethod = (Method) this.argument;
                    SchedulerRestartInvoker schedulerRestartInvoker = (SchedulerRestartInvoker) this.target;
                    Object proceed;
                    if (!AppConfig.settings.isNonWifiDownloadDialogBlocked) {
                        proceed = chain.proceed();
                    } else {
                        Object thiz = chain.getThisObject();
                        if (thiz == null) {
                            proceed = chain.proceed();
                        } else {
                            Map autoClicks = DownloadDialogState.autoClicks;
                            Integer count = (Integer) autoClicks.get(thiz);
                            // Only a receiver with an auto-click count of exactly 0 is handled; a
                            // missing or other count lets show run normally.
                            if (count == null || count.intValue() != 0) {
                                proceed = chain.proceed();
                            } else {
                                Set suppressed = DownloadDialogState.suppressed;
                                // An already suppressed dialog has all its state cleared and show
                                // is replaced by the default value for its return type.
                                if (suppressed.contains(thiz)) {
                                    autoClicks.remove(thiz);
                                    DownloadDialogState.listeners.remove(thiz);
                                    suppressed.remove(thiz);
                                    HookLog.info("[IntlNonWifiDownloadDialogBlockHook] FlowAlertTransferFileDialog.show suppressed after use-traffic auto click");
                                    proceed = HookUtils.defaultValueFor(showMethod.getReturnType());
                                } else {
                                    Map listeners = DownloadDialogState.listeners;
                                    // remove both returns the stored listener and drops it, so
                                    // each listener is used at most once per dialog.
                                    Object listener = listeners.remove(thiz);
                                    autoClicks.remove(thiz);
                                    listeners.remove(thiz);
                                    suppressed.remove(thiz);
                                    // Without a listener the dialog is shown as usual, with a
                                    // warning.
                                    if (listener == null) {
                                        HookLog.warn("[IntlNonWifiDownloadDialogBlockHook] FlowAlertTransferFileDialog.show download listener unavailable");
                                        proceed = chain.proceed();
                                    } else if (DownloadDialogState.handleDownload(schedulerRestartInvoker, listener, thiz, "FlowAlertTransferFileDialog.show")) {
                                        proceed = HookUtils.defaultValueFor(showMethod.getReturnType());
                                    } else {
                                        proceed = chain.proceed();
                                    }
                                }
                            }
                        }
                    }
                    return proceed;
                }
                // Reports the receiver activity, or null for any other receiver, with the captured
                // tag before the original runs.
                case 10: {
                    BinaryFunction actionInvoker = (BinaryFunction) this.target;
                    String tag = (String) this.argument;
                    Object thiz = chain.getThisObject();
                    actionInvoker.apply(thiz instanceof Activity ? (Activity) thiz : null, tag);
                    return chain.proceed();
                }
                // Same shape as case 10: the callback gets the activity or null plus the tag, then
                // the original runs.
                case 11: {
                    BinaryFunction binaryFunction = (BinaryFunction) this.target;
                    String tag = (String) this.argument;
                    Object thiz = chain.getThisObject();
                    binaryFunction.apply(thiz instanceof Activity ? (Activity) thiz : null, tag);
                    return chain.proceed();
                }
                // Replaces a marketing offer dialog by invoking its decline method when that popup
                // kind is blocked and the activity is in the listed set.
                case 12: {
                    Field dialogField = (Field) this.target;
                    Method declineMethod = (Method) this.argument;
                    Object first = CommonUtils.getFirstArg(chain);
                    // Resolves an activity from the first argument, with an identity-based set
                    // handed to the resolver.
                    Activity activity = ActivityResolver.findActivity(Collections.newSetFromMap(new IdentityHashMap<>()), first, 0);
                    MarketingPopup flag = MarketingPopup.MY_PAGE_OFFER;
                    Object proceed = null;
                    if (AppConfig.settings.blockedMarketingPopups.contains(flag) && ActivityResolver.isInListedActivity(activity)) {
                        Object declined;
                        try {
                            Object dialog = dialogField.get(chain.getThisObject());
                            // present becomes true only when the dialog field is non-null and the
                            // decline call returned without throwing.
                            boolean present = true;
                            if (dialog == null) {
                                present = false;
                            } else {
                                declineMethod.invoke(dialog, Boolean.FALSE);
                            }
                            declined = present;
                        } catch (Throwable t) {
                            declined = new FailureResult(t);
                        }
                        Throwable error = LambdaBase.throwableOf(declined);
                        if (error != null) {
                            // A reflection failure is logged here and treated as not declined
                            // below.
                            MarketingDialogBlockHook.logError("decline 3C1 offer", error);
                        }
                        // The original runs when no dialog was found or declining failed; after a
                        // successful decline it is skipped and null returned.
                        if (!(Boolean) (declined instanceof FailureResult ? Boolean.FALSE : declined)) {
                            proceed = chain.proceed();
                        }
                    } else {
                        proceed = chain.proceed();
                    }
                    return proceed;
                }
                // Asks the blocker with the receiver and argument array; a true answer skips the
                // original and returns null.
                case 13: {
                    BinaryFunction saveServiceBlocker = (BinaryFunction) this.target;
                    Method method = (Method) this.argument;
                    Object result;
                    try {
                        Object thiz = chain.getThisObject();
                        List args = chain.getArgs();
                        // A non-Boolean result throws ClassCastException, which is caught and,
                        // like any failure, treated as false so the original still runs.
                        result = (Boolean) saveServiceBlocker.apply(thiz, args.toArray());
                    } catch (Throwable t) {
                        result = new FailureResult(t);
                    }
                    Throwable error = LambdaBase.throwableOf(result);
                    if (error != null) {
                        CommonUtils.logJoined4Warn("[MarketingSearchTransferBlockHook] ", method.getName(), ": ", error.getClass().getSimpleName());
                    }
                    // Example: blocker returns true, so null is returned; blocker throws, so a
                    // warning is logged and proceed runs.
                    return !((Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)).booleanValue() ? chain.proceed() : null;
                }
                // Blocks the named method with a log line, returning null, when both search page
                // customize and AI entry hide are enabled.
                case 14: {
                    String className = (String) this.target;
                    String methodName = (String) this.argument;
                    Object proceed = null;
                    if (AppConfig.settings.isSearchPageCustomizeEnabled && AppConfig.settings.isSearchPageAiEntryHidden) {
                        HookLog.info("[SearchPageCustomizeHook] " + className + "." + methodName + " blocked");
                    } else {
                        proceed = chain.proceed();
                    }
                    return proceed;
                }
                // Redirects a folder download task: the original insert runs, then the returned
                // row's local_url is rewritten to a redirected absolute path.
                case 15: {
                    Method getTransferResName = (Method) this.argument;
                    Method getLocalResPath = (Method) this.target;
                    Object proceed = null;
                    if (AppConfig.settings.isStorageRedirectEnabled && AppConfig.settings.isStorageDownloadRedirectEnabled) {
                        // Argument 0 must be a ContentResolver and argument 2 the task object; if
                        // either is missing the original runs unchanged.
                        Object first = CommonUtils.getArgAt(chain, 0);
                        ContentResolver resolver = first instanceof ContentResolver ? (ContentResolver) first : null;
                        if (resolver == null) {
                            proceed = chain.proceed();
                        } else {
                            Object target = CommonUtils.getArgAt(chain, 2);
                            if (target == null) {
                                proceed = chain.proceed();
                            } else {
                                // Both getters are invoked reflectively on the task object; their
                                // values must be Strings or the cast throws.
                                String transferName = (String) getTransferResName.invoke(target);
                                String localResPath = (String) getLocalResPath.invoke(target);
                                Context context = AppConfig.appContext;
                                if (context == null) {
                                    proceed = chain.proceed();
                                } else {
                                    String parentKey = PathNormalizer.normalize(transferName);
                                    String nameLeaf = PathNormalizer.normalizeName(localResPath);
                                    // Builds the lookup key: parent a and leaf b give a/b, while
                                    // an empty parent gives just b.
                                    String relativePath = parentKey.length() != 0 ? CommonUtils.joinStrings3(parentKey, "/", nameLeaf) : nameLeaf;
                                    RedirectResult redirect = StorageRedirectHooks.createRedirectHandler(context).find(relativePath);
                                    // Only a ready legacy absolute path allows the redirect; every
                                    // other result is reported and handed to
                                    // FeatureRule.throwError, and the original is not run on that
                                    // path.
                                    if (redirect instanceof ReadyLegacyAbsolutePath) {
                                        proceed = chain.proceed();
                                        Uri uri = proceed instanceof Uri ? (Uri) proceed : null;
                                        if (uri != null) {
                                            ContentValues values = new ContentValues(1);
                                            ReadyLegacyAbsolutePath ready = (ReadyLegacyAbsolutePath) redirect;
                                            values.put("local_url", ready.absolutePath);
                                            Object outcome;
                                            try {
                                                // Zero updated rows count as a failure, just like an
                                                // exception from update.
                                                if (resolver.update(uri, values, null, null) <= 0) {
                                                    throw new IllegalStateException("宿主未接受目录任务路径更新");
                                                }
                                                outcome = Unit.INSTANCE;
                                            } catch (Throwable t) {
                                                outcome = new FailureResult(t);
                                            }
                                            Throwable error = LambdaBase.throwableOf(outcome);
                                            if (error != null) {
                                                StorageRedirectHooks.reportRedirectFailure(context, "folder", "无法更新目录任务路径：" + error.getMessage());
                                                // After reporting, the failure is thrown out of the
                                                // hooked method instead of returning the unmodified
                                                // row.
                                                throw new IllegalStateException("storage redirect failed: " + error.getMessage(), error);
                                            }
                                            String absolutePath = ready.absolutePath;
                                            HookLog.info(CommonUtils.newBuilder5("[StorageRedirectHook] folder task redirected name=", localResPath,
                                                    " transferParent=", transferName, " local=").append(absolutePath).toString());
                                            // On success the same Uri the original returned is
                                            // passed back to the caller.
                                            proceed = uri;
                                        }
                                    } else {
                                        StorageRedirectHooks.reportRedirectFailure(context, "folder", redirect.toString());
                                        FeatureRule.throwError(redirect, "storage redirect failed: ");
                                    }
                                }
                            }
                        }
                    } else {
                        proceed = chain.proceed();
                    }
                    return proceed;
                }
                // After the original, recolors the background of an AdaptiveIconDrawable result,
                // but only inside a scope opened by the default case on this thread.
                case 16: {
                    ThreadLocal scope = (ThreadLocal) this.target;
                    Class splashViewClass = (Class) this.argument;
                    Object proceed = chain.proceed();
                    // Requires the scope flag to be TRUE, the receiver to be the splash view
                    // class, and the result to be an AdaptiveIconDrawable that was not passed in
                    // as argument 0.
                    if (HookUtils.equalsNullable(scope.get(), Boolean.TRUE) && splashViewClass.isInstance(chain.getThisObject())
                            && !(chain.getArgs().get(0) instanceof AdaptiveIconDrawable)
                            && proceed instanceof AdaptiveIconDrawable) {
                        Object outcome;
                        try {
                            Drawable background = ((AdaptiveIconDrawable) proceed).getBackground();
                            ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
                            if (colorDrawable != null) {
                                // Only a ColorDrawable background is recolored, to a fixed color
                                // value; other background types are left as they are.
                                colorDrawable.setColor(-15592942);
                            }
                            outcome = Unit.INSTANCE;
                        } catch (Throwable t) {
                            outcome = new FailureResult(t);
                        }
                        Throwable error = LambdaBase.throwableOf(outcome);
                        // installGuard is shared with the default case, so at most one such
                        // warning is logged across both paths.
                        if (error != null && SplashIconHook.installGuard.compareAndSet(false, true)) {
                            CommonUtils.logJoined4Warn("[SystemStartupSplashHook] instance skipped: ", error.getClass().getSimpleName(), ": ",
                                    error.getMessage());
                        }
                    }
                    return proceed;
                }
                // Opens the ThreadLocal scope around the original call: it stores whether this
                // app's splash should be changed, for case 16 hooks running nested on the same
                // thread.
                default: {
                    ThreadLocal scope = (ThreadLocal) this.target;
                    Field contextField = (Field) this.argument;
                    // The previous value is kept so nested or repeated calls restore the outer
                    // scope on exit.
                    Boolean previous = (Boolean) scope.get();
                    boolean allowed = false;
                    Object outcome;
                    try {
                        // The receiver's context field supplies the app info; any failure,
                        // including a null context, leaves allowed false.
                        Context context = (Context) contextField.get(chain.getThisObject());
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Splash changes are allowed only for an eligible package when the splash
                        // feature is enabled.
                        if (PackageChecks.isEligible(applicationInfo)) {
                            allowed = SplashSupport.isSplashEnabled();
                        } else {
                            allowed = false;
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable t) {
                        outcome = new FailureResult(t);
                    }
                    Throwable error = LambdaBase.throwableOf(outcome);
                    if (error != null && SplashIconHook.installGuard.compareAndSet(false, true)) {
                        CommonUtils.logJoined4Warn("[SystemStartupSplashHook] instance skipped: ", error.getClass().getSimpleName(), ": ",
                                error.getMessage());
                    }
                    // Set before proceed so nested hooks invoked by the original see the flag.
                    scope.set(allowed);
                    try {
                        return chain.proceed();
                    } finally {
                        // When no value was set before, it is removed rather than set to null, so
                        // nothing is left on the thread after the call.
                        if (previous == null) {
                            scope.remove();
                        } else {
                            scope.set(previous);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers of the hooked method
            // see the same exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the default-branch interceptor (hookId 17); the SplashIconHook parameter is not
     * stored.
     */
    public MultiHookInterceptor(ThreadLocal scope, SplashIconHook splashIconHook, Field contextField) {
        hookId = 17;
        this.target = scope;
        this.argument = contextField;
    }

    /**
     * Builds the case-16 interceptor; it must share the same ThreadLocal as the matching
     * default-branch instance to see its flag.
     */
    public MultiHookInterceptor(ThreadLocal scope, Class splashViewClass, SplashIconHook splashIconHook) {
        hookId = 16;
        this.target = scope;
        this.argument = splashViewClass;
    }

    /**
     * General constructor for cases whose values need no special parameter types.
     */
    public MultiHookInterceptor(Object target, Object argument, int hookId) {
        this.hookId = hookId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Note the order: the Method becomes argument and the other value becomes target, matching how
     * cases 0, 9, 13 and 15 read them.
     */
    public MultiHookInterceptor(Method method, Object target, int hookId) {
        this.hookId = hookId;
        this.argument = method;
        this.target = target;
    }

    /**
     * Builds the case-6 interceptor: resolveMethod finds the container view and fields lists the
     * receiver fields whose views are hidden.
     */
    public MultiHookInterceptor(Method resolveMethod, ArrayList fields) {
        this.hookId = 6;
        this.argument = resolveMethod;
        this.target = fields;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as-is, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
