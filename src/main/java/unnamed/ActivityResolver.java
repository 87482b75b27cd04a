/*
 * Finds the Activity behind an arbitrary object, and tests activities against name lists and, for
 * one Flutter host activity, against its route. findActivity recurses through dialogs, views and
 * context wrappers. For any other non-Context object, it uses reflective accessors that return a
 * Context type and are cached per class in classCache. A caller-supplied visited set and a depth
 * counter are shared across the whole recursion. Reflection failures are wrapped in FailureResult
 * and treated as null, so a failed lookup falls through to the next candidate instead of throwing.
 * The two predicates read the name sets in ActivityLists.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ActivityResolver {
    /**
     * Maps each examined Class to its Accessors. It is filled lazily by findActivity, is shared
     * across threads, and no shown code ever removes an entry.
     */
    public static final ConcurrentHashMap classCache = new ConcurrentHashMap();

    /**
     * The set must be mutable and fresh for each top-level lookup, and i is the current depth,
     * normally 0 at the start. The first Activity reached wins: methods are tried in cached order
     * before fields.
     */
    public static final Activity findActivity(Set set, Object obj, int i) {
        // set.add both checks and marks the object as visited, so a cycle (for example an object
        // whose context field leads back to itself) ends here. Depths 0 through 12 are examined;
        // anything deeper returns null.
        if (obj == null || i > 12 || !set.add(obj)) {
            return null;
        }
        if (obj instanceof Activity) {
            return (Activity) obj;
        }
        if (obj instanceof Dialog) {
            return findActivity(set, ((Dialog) obj).getContext(), i + 1);
        }
        if (obj instanceof View) {
            return findActivity(set, ((View) obj).getContext(), i + 1);
        }
        // This check comes after the Activity check because an Activity is itself a
        // ContextWrapper. Base contexts are unwrapped until an Activity or a non-wrapper Context
        // is reached.
        if (obj instanceof ContextWrapper) {
            return findActivity(set, ((ContextWrapper) obj).getBaseContext(), i + 1);
        }
        // A Context that is not a wrapper has no Activity behind it, so reflection on it is
        // skipped.
        if (obj instanceof Context) {
            return null;
        }
        Class cls = obj.getClass();
        ConcurrentHashMap concurrentHashMap = classCache;
        Object cached = concurrentHashMap.get(cls);
        // On a cache miss, two threads may both build accessors. putIfAbsent keeps whichever was
        // stored first, and the other thread adopts that stored value.
        if (cached == null) {
            Class clazz = obj.getClass();
            Iterable methodNames = ArrayUtils.listOf(new String[]{"getActivity", "getContext"});
            ArrayList arrayList = new ArrayList();
            Iterator it = methodNames.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Object methodResult;
                try {
                    // getMethod sees only public methods, inherited ones included. A missing
                    // method throws NoSuchMethodException, which becomes a FailureResult here.
                    methodResult = clazz.getMethod(str, new Class[0]);
                } catch (Throwable e) {
                    methodResult = new FailureResult(e);
                }
                Method method = (Method) (methodResult instanceof FailureResult ? null : methodResult);
                // Methods are kept only if their declared return type is a Context type. A
                // getContext declared to return Object is dropped even if it returns an Activity
                // at runtime.
                Method method2 = (method == null || !Context.class.isAssignableFrom(method.getReturnType())) ? null : method;
                if (method2 != null) {
                    arrayList.add(method2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Class clazz2 = clazz;
            // getDeclaredField sees only a class's own fields, so the loop climbs superclasses,
            // stopping before Object. If both a subclass and its parent declare mContext, both
            // fields are kept, with the subclass field first.
            while (clazz2 != null && !clazz2.equals(Object.class)) {
                for (String str2 : (List<String>) ArrayUtils.listOf(new String[]{"activity", "mActivity", "context", "mContext"})) {
                    Object fieldResult;
                    try {
                        fieldResult = clazz2.getDeclaredField(str2);
                    } catch (Throwable e) {
                        fieldResult = new FailureResult(e);
                    }
                    Field field = (Field) (fieldResult instanceof FailureResult ? null : fieldResult);
                    Field field2 = (field == null || !Context.class.isAssignableFrom(field.getType())) ? null : field;
                    if (field2 != null) {
                        Object accessResult;
                        try {
                            // If setAccessible throws, the field is silently left out of the
                            // cached accessors.
                            field2.setAccessible(true);
                            accessResult = Unit.INSTANCE;
                        } catch (Throwable e) {
                            accessResult = new FailureResult(e);
                        }
                        if (!(accessResult instanceof FailureResult)) {
                            arrayList2.add(field2);
                        }
                    }
                }
                clazz2 = clazz2.getSuperclass();
            }
            Accessors accessors = new Accessors(arrayList, arrayList2);
            cached = concurrentHashMap.putIfAbsent(cls, accessors);
            if (cached == null) {
                cached = accessors;
            }
        }
        Accessors accessors2 = (Accessors) cached;
        Activity activity = null;
        Iterator it2 = accessors2.methods.iterator();
        while (it2.hasNext()) {
            Method method3 = (Method) it2.next();
            Object invokeResult;
            try {
                // A method that throws yields null here, findActivity(null) returns null, and the
                // loop moves on to the next method.
                invokeResult = method3.invoke(obj, new Object[0]);
            } catch (Throwable e) {
                invokeResult = new FailureResult(e);
            }
            // The visited set is shared with the recursive call, so an object reachable through
            // both a method and a field is examined only once.
            activity = findActivity(set, invokeResult instanceof FailureResult ? null : invokeResult, i + 1);
            if (activity != null) {
                break;
            }
        }
        // Fields are read only when no method led to an Activity.
        if (activity == null) {
            Iterator it3 = accessors2.fields.iterator();
            while (it3.hasNext()) {
                Field field3 = (Field) it3.next();
                Object fieldValue;
                try {
                    fieldValue = field3.get(obj);
                } catch (Throwable e) {
                    fieldValue = new FailureResult(e);
                }
                activity = findActivity(set, fieldValue instanceof FailureResult ? null : fieldValue, i + 1);
                if (activity != null) {
                    return activity;
                }
            }
        }
        return activity;
    }

    /**
     * Walks from the runtime class upward while the class is still an Activity subclass, so
     * subclasses of a listed activity also match. A null activity returns false.
     */
    public static boolean isInListedActivity(Activity activity) {
        Class superclass = activity != null ? activity.getClass() : null;
        while (superclass != null && Activity.class.isAssignableFrom(superclass)) {
            if (ActivityLists.listedActivityNames.contains(superclass.getName())) {
                return true;
            }
            superclass = superclass.getSuperclass();
        }
        return false;
    }

    /**
     * searchActivityNames is matched against the exact runtime class name, with no superclass
     * walk. Apart from those names, only the one Flutter business activity class can qualify, and
     * only by its route.
     */
    public static boolean isFlutterSearchPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (ActivityLists.searchActivityNames.contains(activity.getClass().getName())) {
            return true;
        }
        if (!activity.getClass().getName().equals("com.baidu.netdisk.flutter.ui.FlutterBusinessActivity")) {
            return false;
        }
        // The route is read from getUrl(), then the "path" field, then the intent extras
        Object urlResult;
        try {
            // getUrl must be a public no-argument method. A non-String result is treated as null,
            // so the next source is tried.
            Object obj = activity.getClass().getMethod("getUrl", new Class[0]).invoke(activity, new Object[0]);
            urlResult = obj instanceof String ? (String) obj : null;
        } catch (Throwable e) {
            urlResult = new FailureResult(e);
        }
        String str = (String) (urlResult instanceof FailureResult ? null : urlResult);
        if (str == null) {
            Object pathResult;
            try {
                // getField finds only a public field named path. A missing field throws, and the
                // throw is treated as null.
                Object obj = activity.getClass().getField("path").get(activity);
                pathResult = obj instanceof String ? (String) obj : null;
            } catch (Throwable e) {
                pathResult = new FailureResult(e);
            }
            str = (String) (pathResult instanceof FailureResult ? null : pathResult);
            if (str == null) {
                Object extraResult;
                try {
                    Intent intent = activity.getIntent();
                    // The path extra takes precedence over extra_path. A null intent yields null
                    // for either key.
                    String stringExtra = intent != null ? intent.getStringExtra("path") : null;
                    if (stringExtra == null) {
                        Intent intent2 = activity.getIntent();
                        stringExtra = intent2 != null ? intent2.getStringExtra("extra_path") : null;
                    }
                    extraResult = stringExtra;
                } catch (Throwable e) {
                    extraResult = new FailureResult(e);
                }
                str = (String) (extraResult instanceof FailureResult ? null : extraResult);
            }
        }
        // The route, which may still be null after all three sources, is compared with
        // /netdisk/search through equalsNullable.
        return HookUtils.equalsNullable(str, "/netdisk/search");
    }
}
