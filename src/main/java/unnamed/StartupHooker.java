/*
 * Intercepts two kinds of host calls, and which constructor built the instance fixes the branch.
 * Mode 0 lets an activity's original call run first, then scans its tab strip for usable tabs and
 * records them. On a plain launcher start it switches to the configured default tab by calling a
 * method with a copied intent that carries TAB_INDEX_KEY. Mode 1 acts before the original call:
 * for eligible apps under a dark system UI it applies a fixed color, swaps in a night-tinted
 * overlay drawable and recolors an optional paint. Each branch catches any throwable, logs it and
 * still returns the original call's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class StartupHooker implements XposedInterface.Hooker {
    /**
     * Only the constructors set this: 0 for the method-based one, 1 for the field-based one. Any
     * non-zero value takes the splash branch.
     */
    public final int mode;
    /**
     * These three fields hold Methods and a Class in mode 0 and Fields in mode 1. Intercept casts
     * them by mode, so the mode must match the constructor used.
     */
    public final AccessibleObject accessor;
    public final Field fieldRef;
    public final Method invoker;
    public final AccessibleObject secondAccessor;
    public final AnnotatedElement targetRef;

    /**
     * Mode 0: invoker's result is compared with a tab view id, method2 maps a view id to an
     * Integer tab index, method3 receives the new intent, cls is the tab view class and field
     * reads a tab's label.
     */
    public StartupHooker(Method method, Method method2, Method method3, Class cls, Field field) {
        this.mode = 0;
        this.invoker = method;
        this.accessor = method2;
        this.secondAccessor = method3;
        this.targetRef = cls;
        this.fieldRef = field;
    }

    /**
     * Mode 1: field reads the Context, field2 the overlay drawable, method takes the color, field3
     * reads a holder object and field4, which may be null, reads a Paint inside that holder.
     */
    public StartupHooker(Field field, Field field2, Method method, Field field3, Field field4) {
        this.mode = 1;
        this.fieldRef = field;
        this.accessor = field2;
        this.invoker = method;
        this.secondAccessor = field3;
        this.targetRef = field4;
    }

    public Object intercept(XposedInterface.Chain chain) {
        Object outcome;
        switch (this.mode) {
            case 0:
                Method method2 = (Method) this.accessor;
                Method method3 = (Method) this.secondAccessor;
                Class cls = (Class) this.targetRef;
                Object thisObject = chain.getThisObject();
                Activity activity = (Activity) thisObject;
                // Clears the activity's entry before the original call runs. Only an entry equal
                // to TRUE counts as a pending startup.
                boolean pendingStartup = HookUtils.equalsNullable(CacheRegistry.weakCache.remove(activity), Boolean.TRUE);
                // The original call runs before the scan, and its result is returned whatever the
                // scan does.
                Object result = chain.proceed();
                try {
                    // The tab container id belongs to the host app, so it is resolved by name at
                    // runtime.
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("rg_tabs", "id", activity.getPackageName()));
                    if (viewGroup != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator<Integer> it = HookUtils.until(0, viewGroup.getChildCount()).iterator();
                        while (it.hasNext()) {
                            View childAt = viewGroup.getChildAt(((IntRangeIterator) it).nextInt());
                            Pair pair = null;
                            // Only visible, enabled children of the tab class whose label is a
                            // non-blank TextView text become entries.
                            if (cls.isInstance(childAt) && childAt.getVisibility() == View.VISIBLE && childAt.isEnabled()) {
                                Object label = this.fieldRef.get(childAt);
                                TextView textView = label instanceof TextView ? (TextView) label : null;
                                CharSequence text = textView != null ? textView.getText() : null;
                                String title = text != null ? text.toString() : null;
                                if (title != null && !StringUtils.isBlank(title)) {
                                    // A child id with no resource entry throws here, and the catch
                                    // below reports it as a discovery failure.
                                    String resourceEntryName = activity.getResources().getResourceEntryName(childAt.getId());
                                    pair = new Pair(new TabEntry(Objects.requireNonNull(resourceEntryName), title), childAt);
                                }
                            }
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(arrayList));
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add((TabEntry) ((Pair) it2.next()).first);
                        }
                        Comparables.rememberTabs(activity, arrayList2);
                        AppConfig.INSTANCE.getClass();
                        SettingsSnapshot settingsSnapshot = AppConfig.settings;
                        Object firstArg = chain.getArgs().get(0);
                        Intent intent = firstArg instanceof Intent ? (Intent) firstArg : null;
                        // Switches only for a launcher-like start. Example: an intent with action
                        // MAIN, no data and no TAB_INDEX_KEY qualifies, while a deep link with a
                        // data URI or an intent that already names a tab index is left alone.
                        if (pendingStartup && settingsSnapshot.isDefaultStartupTabEnabled && (intent == null || !intent.hasExtra("TAB_INDEX_KEY")) && (intent != null ? intent.getData() : null) == null && ((intent != null ? intent.getAction() : null) == null || HookUtils.equalsNullable(intent.getAction(), "android.intent.action.MAIN"))) {
                            // exactly one tab must match the configured entry name
                            Iterator it3 = arrayList.iterator();
                            Object match = null;
                            boolean found = false;
                            // Zero matches leave match null. A second match resets it to null and
                            // stops, so duplicate ids select nothing.
                            while (true) {
                                if (it3.hasNext()) {
                                    Object candidate = it3.next();
                                    if (((TabEntry) ((Pair) candidate).first).id.equals(settingsSnapshot.defaultStartupTab)) {
                                        if (found) {
                                            match = null;
                                            break;
                                        }
                                        match = candidate;
                                        found = true;
                                    }
                                } else {
                                    break;
                                }
                            }
                            Pair pair2 = (Pair) match;
                            View view = pair2 != null ? (View) pair2.second : null;
                            // Skips the switch when the current value already equals the target
                            // tab's view id, so an already-selected default tab causes no
                            // re-dispatch.
                            if (view != null && !HookUtils.equalsNullable(this.invoker.invoke(activity, new Object[0]), Integer.valueOf(view.getId()))) {
                                Object tabIndex = method2.invoke(activity, Integer.valueOf(view.getId()));
                                int intValue = (Integer) tabIndex;
                                // Copies the intent so the caller's instance is not changed. A
                                // null intent becomes an empty one.
                                Intent source = intent == null ? new Intent() : intent;
                                method3.invoke(activity, new Intent(source).putExtra("TAB_INDEX_KEY", intValue));
                                HookLog.info("[DefaultStartupTabHook] startup tab: " + settingsSnapshot.defaultStartupTab);
                            }
                        }
                    }
                    // Success maps to Unit and any throwable to FailureResult. throwableOf returns
                    // the throwable only in the failure case, so failures are logged and never
                    // rethrown.
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = new FailureResult(t);
                }
                Throwable failure = LambdaBase.throwableOf(outcome);
                if (failure != null) {
                    CommonUtils.logJoined2Info("[DefaultStartupTabHook] tab discovery/selection failed: ", failure.getMessage());
                }
                return result;
            default:
                Field field3 = (Field) this.accessor;
                Field field4 = (Field) this.secondAccessor;
                Field field5 = (Field) this.targetRef;
                try {
                    // Everything below runs before the original call, so the changes are in place
                    // when it executes.
                    Object contextObj = this.fieldRef.get(chain.getThisObject());
                    Context context = (Context) contextObj;
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (PackageChecks.isEligible(applicationInfo) && AppHelpers.isSystemDarkUi()) {
                        Object overlay = field3.get(chain.getThisObject());
                        Drawable drawable = overlay instanceof Drawable ? (Drawable) overlay : null;
                        Drawable tinted = drawable != null ? AppHelpers.tintDrawableForNight(drawable, context.getResources(), new AppInfoFlag(applicationInfo, 0)) : null;
                        // A drawable that cannot be tinted aborts the rest, so neither the color
                        // nor the paint is applied for that instance.
                        if (drawable != null && tinted == null) {
                            throw new IllegalStateException("Unsupported system splash overlay: ".concat(drawable.getClass().getName()));
                        }
                        this.invoker.invoke(chain.getThisObject(), -15592942);
                        if (tinted != null) {
                            field3.set(chain.getThisObject(), tinted);
                        }
                        Object holder = field4.get(chain.getThisObject());
                        // The holder is type-checked against the paint field's declaring class
                        // before the read, since Field.get throws on an object of the wrong type.
                        if (field5 != null && holder != null && field5.getDeclaringClass().isInstance(holder)) {
                            Object paintValue = field5.get(holder);
                            Paint paint = paintValue instanceof Paint ? (Paint) paintValue : null;
                            if (paint != null) {
                                paint.setColor(-15592942);
                            }
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = new FailureResult(t);
                }
                Throwable error = LambdaBase.throwableOf(outcome);
                // compareAndSet(false, true) lets only the first failure through to the log while
                // the guard stays set, so repeated splash instances do not flood the log.
                if (error != null && SplashIconHook.installGuard.compareAndSet(false, true)) {
                    CommonUtils.logJoined4Info("[SystemStartupSplashHook] instance skipped: ", error.getClass().getSimpleName(), ": ", error.getMessage());
                }
                // The original call always runs after this, including after a failure.
                return chain.proceed();
        }
    }
}
