package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers of the DexKit status screen and the host checks.
 */
public final class Utilities {
    /**
     * The names a class carries: its own type descriptor, and the names and type descriptors of its
     * declared fields and methods.
     */
    public static Set collectClassStrings(Class cls) {
        // An insertion-ordered set, so duplicates collapse and first-seen order is kept.
        LinkedHashSet strings = new LinkedHashSet();
        strings.add(descriptor(cls));
        for (Field field : cls.getDeclaredFields()) {
            strings.add(field.getName());
            strings.add(descriptor(field.getType()));
        }
        for (Method method : cls.getDeclaredMethods()) {
            strings.add(method.getName());
            strings.add(descriptor(method.getReturnType()));
            for (Class parameter : method.getParameterTypes()) {
                strings.add(descriptor(parameter));
            }
        }
        return strings;
    }

    private static String descriptor(Class cls) {
        // Primitives keep their name ("int") and arrays their getName form ("[I"). Other classes
        // get the "Ljava/lang/String;" form.
        return cls.isPrimitive() || cls.isArray() ? cls.getName() : "L" + cls.getName().replace('.', '/') + ";";
    }

    /** How often each key occurs, in first-seen order. */
    public static LinkedHashMap countOccurrences(KeySource keys) {
        LinkedHashMap counts = new LinkedHashMap();
        // keys.source must be an Iterable. A null key is counted like any other.
        for (Object key : (Iterable) keys.source) {
            Integer count = (Integer) counts.get(key);
            // Example: a, b, a gives {a=2, b=1}.
            counts.put(key, count == null ? 1 : count + 1);
        }
        return counts;
    }

    /** A full-width hairline with spacing above and below. */
    public static View createDivider(Context context, int spacing) {
        View divider = new View(context);
        // Mode 28 fills it with the track colour.
        AppHelpers.bindStyle(new UiAction(28), divider);
        // One pixel high, not one dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(0, spacing, 0, spacing);
        divider.setLayoutParams(params);
        return divider;
    }
}
