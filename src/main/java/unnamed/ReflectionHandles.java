/*
 * Bundle of reflection results for one class: a field plus getter and setter methods. A static
 * helper looks up a child view by its resource id name within the view's own app package.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Holds resolved reflection handles: a class, a field and two methods.
 */
public final class ReflectionHandles {
    public final Class targetClass;
    public final Field field;
    public final Method getter;
    public final Method setter;

    public ReflectionHandles(Class targetClass, Field field, Method getter, Method setter) {
        this.targetClass = targetClass;
        this.field = field;
        this.getter = getter;
        this.setter = setter;
    }

    public static View findViewByName(View view, String name) {
        Resources res = view.getResources();
        int id = res.getIdentifier(name, "id", view.getContext().getPackageName());
        // getIdentifier returns 0 for an unknown name, so a missing id yields null without
        // searching. For example, the name "title" resolves to the package's id named title, which
        // is then searched for under view and its descendants.
        if (id == 0) return null;
        return view.findViewById(id);
    }
}
