/*
 * Registers a view as the coordinate long-click listener of a container, and keeps that view's
 * popup cleanup working through Xposed hooks. bind finds the needed reflective members once per
 * view/container class pair and caches them. It hooks onLongClick and removeLongClickEvent only
 * once, calls the container's setter and records the binding in boundViews. closePopup later calls
 * the view's save or clear popup-removal method with the stored container and anchor. It tracks
 * the open popup per view in activePopups so that dismissPopup can close it.
 */
package unnamed;

import android.view.View;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class HomeSaveCardLongPress {
    public static final HomeSaveCardLongPress INSTANCE = new HomeSaveCardLongPress();
    /**
     * Keyed by a Pair of view class and container class. Each value is the resolved
     * SaveCardLongPressMembers, or null when resolution failed.
     */
    public static final LinkedHashMap bindingCache = new LinkedHashMap();
    /**
     * Holds every Method already hooked, so repeated bind calls never hook the same method twice.
     */
    public static final LinkedHashSet hookedMethods = new LinkedHashSet();
    /**
     * Weakly keyed by container, so a container that is no longer referenced drops its binding
     * record without an explicit remove.
     */
    public static final WeakHashMap boundViews = new WeakHashMap();
    /**
     * Weakly keyed by the listener view (self), pointing to the target whose popup is currently
     * open.
     */
    public static final WeakHashMap activePopups = new WeakHashMap();
    public static final ThreadLocal pendingState = new ThreadLocal();

    /**
     * Does nothing when no popup is registered for self. Otherwise it closes the popup as a full
     * dismissal.
     */
    public static void dismissPopup(Object self) {
        WeakViewTarget viewTarget = (WeakViewTarget) activePopups.get(self);
        if (viewTarget != null) {
            closePopup(self, viewTarget, true);
        }
    }

    /**
     * Must run before the setter is invoked, because bind checks hookedMethods afterwards and
     * gives up when either hook is missing.
     */
    public static void installHooks(SaveCardLongPressMembers callback) {
        MainHook mainHook = HookLog.mainHook;
        XposedModule module = HookLog.mainHook;
        // Without an Xposed module no hook is installed. The later check in bind then stops the
        // binding.
        if (module != null) {
            LinkedHashSet hookedMethods = HomeSaveCardLongPress.hookedMethods;
            if (!hookedMethods.contains(callback.removeLongClickEvent)) {
                module.hook(callback.removeLongClickEvent).intercept(new HookInterceptor4(16));
                hookedMethods.add(callback.removeLongClickEvent);
            }
            if (!hookedMethods.contains(callback.onLongClick)) {
                module.hook(callback.onLongClick).intercept(new HookInterceptor4(17));
                hookedMethods.add(callback.onLongClick);
            }
        }
    }

    /**
     * With dismiss false, it registers the target as the active popup and forwards the call. With
     * dismiss true, it unregisters the target once the call ends, even if the call fails.
     */
    public static void closePopup(Object self, WeakViewTarget viewTarget, boolean dismiss) {
        WeakHashMap activePopups = HomeSaveCardLongPress.activePopups;
        // guards against re-entering while a dismissal is already running
        if (viewTarget.handled) {
            return;
        }
        View containerView = (View) viewTarget.secondViewRef.get();
        View anchorView = (View) viewTarget.thirdViewRef.get();
        // Either weak reference has been cleared, so the popup cannot be addressed. A stale
        // mapping is removed only if it still points at this same target, so a newer popup stays
        // registered.
        if (containerView == null || anchorView == null) {
            if (activePopups.get(self) == viewTarget) {
                activePopups.remove(self);
            }
            return;
        }
        // Setting handled before the reflective call makes any nested closePopup for this target
        // return at once.
        if (dismiss) {
            viewTarget.handled = true;
        } else {
            activePopups.put(self, viewTarget);
        }
        try {
            SaveCardLongPressMembers callback = viewTarget.callback;
            (viewTarget.enabled ? callback.removeClearPopupWindow : callback.removeSavePopupWindow)
                    .invoke(self, dismiss, containerView, anchorView);
        } catch (Exception e) {
            HookLog.info("[HomeSaveCardLongPressCompat] popup cleanup failed: " + e.getMessage());
        } finally {
            // Cleanup runs even when the reflective call throws, so handled is never left true
            // after a dismissal.
            if (dismiss) {
                if (activePopups.get(self) == viewTarget) {
                    activePopups.remove(self);
                }
                viewTarget.handled = false;
            }
        }
    }

    /**
     * Idempotent for an unchanged binding. Any member lookup or reflective failure is logged or
     * skipped, never thrown to the caller.
     */
    public final void bind(View view, View container, int mode, boolean inverted) {
        WeakHashMap boundViews = HomeSaveCardLongPress.boundViews;
        WeakViewTarget viewTarget = (WeakViewTarget) boundViews.get(container);
        // Same view, mode and inverted flag already bound to this container: rebinding would only
        // repeat the setter call and add another detach listener.
        if (viewTarget != null && viewTarget.viewRef.get() == view && viewTarget.type == mode
                && viewTarget.enabled == inverted) {
            return;
        }
        LinkedHashMap bindingCache = HomeSaveCardLongPress.bindingCache;
        // Resolution depends only on the two classes, so any instance pair of these classes reuses
        // one lookup.
        Pair key = new Pair(view.getClass(), container.getClass());
        Object cached = bindingCache.get(key);
        if (cached == null) {
            Class<?> viewClass = view.getClass();
            Class<?> containerClass = container.getClass();
            // the container has to declare exactly one matching listener setter
            Method setter = null;
            boolean found = false;
            for (Method candidate : containerClass.getDeclaredMethods()) {
                if (!HookUtils.equalsNullable(candidate.getName(), "setOnLongClickWithCoordinate")
                        || Modifier.isStatic(candidate.getModifiers())
                        || !HookUtils.equalsNullable(candidate.getReturnType(), void.class)
                        || candidate.getParameterTypes().length != 1
                        || !candidate.getParameterTypes()[0].isInterface()
                        || !candidate.getParameterTypes()[0].isAssignableFrom(viewClass)) {
                    continue;
                }
                // A second match makes the setter ambiguous. Clearing it makes the whole binding
                // fail instead of picking one at random.
                if (found) {
                    setter = null;
                    break;
                }
                found = true;
                setter = candidate;
            }
            if (setter != null) {
                setter.setAccessible(true);
                // All six members must be found, or no SaveCardLongPressMembers is built and
                // cached stays null.
                Method onLongClick = HookUtils.findVoidMethod(viewClass, "onLongClick", new ClassFilter(23));
                Method removeLongClickEvent;
                Method removeSavePopupWindow;
                Method removeClearPopupWindow;
                Field currentIndex;
                Field linkCurrentIndex;
                if (onLongClick != null
                        && (removeLongClickEvent = HookUtils.findVoidMethod(viewClass, "removeLongClickEvent", new ClassFilter(24))) != null
                        && (removeSavePopupWindow = HookUtils.findVoidMethod(viewClass, "removeSavePopupWindow", new MemberQueryFunction(containerClass, 4))) != null
                        && (removeClearPopupWindow = HookUtils.findVoidMethod(viewClass, "removeClearPopupWindow", new MemberQueryFunction(containerClass, 4))) != null
                        && (currentIndex = HookUtils.findIntField(viewClass, "currentIndex")) != null
                        && (linkCurrentIndex = HookUtils.findIntField(viewClass, "linkCurrentIndex")) != null) {
                    cached = new SaveCardLongPressMembers(onLongClick, removeLongClickEvent, setter, removeSavePopupWindow,
                            removeClearPopupWindow, currentIndex, linkCurrentIndex);
                }
            }
            // Stores the result even when it is null. Because get also returns null for a missing
            // key, a failed pair is looked up again on the next call.
            bindingCache.put(key, cached);
        }
        SaveCardLongPressMembers callback = (SaveCardLongPressMembers) cached;
        if (callback != null) {
            // Picks the anchor id name. For example, inverted true gives update_root; with
            // inverted false, mode 1 gives fh_cl_two, mode 2 gives fh_cl_three and any other mode
            // gives fh_cl_one.
            String idName = inverted ? "update_root" : mode != 1 ? mode != 2 ? "fh_cl_one" : "fh_cl_three" : "fh_cl_two";
            View anchorView = container.findViewById(container.getResources()
                    .getIdentifier(idName, "id", container.getContext().getPackageName()));
            // The anchor must fit the third parameter of the popup method that closePopup will
            // invoke for this flag. Otherwise that later invoke would fail.
            if (anchorView != null && (inverted ? callback.removeClearPopupWindow : callback.removeSavePopupWindow)
                    .getParameterTypes()[2].isInstance(anchorView)) {
                Object result;
                try {
                    installHooks(callback);
                    Set hookedMethods = HomeSaveCardLongPress.hookedMethods;
                    // Returns silently when hooks could not be installed, leaving the container
                    // unbound.
                    if (!hookedMethods.contains(callback.onLongClick) || !hookedMethods.contains(callback.removeLongClickEvent)) {
                        return;
                    }
                    // The view itself is passed as the listener, as the setter search required it
                    // to implement the setter's interface parameter.
                    callback.setLongClickWithCoordinate.invoke(container, view);
                    container.setTag(String.valueOf(mode));
                    boundViews.put(container, new WeakViewTarget(view, container, anchorView, mode, inverted, callback));
                    container.addOnAttachStateChangeListener(new ViewDetachListener());
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any failure, including one from installHooks or the reflective invoke, ends
                    // up here and is only logged as a warning below.
                    result = new FailureResult(th);
                }
                Throwable exceptionOrNull = LambdaBase.throwableOf(result);
                if (exceptionOrNull != null) {
                    CommonUtils.logJoined2Warn("[HomeSaveCardLongPressCompat] bind failed: ", exceptionOrNull.getMessage());
                }
            }
        }
    }
}
