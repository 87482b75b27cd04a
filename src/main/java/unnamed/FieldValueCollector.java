/*
 * A two-argument callback that acts only when arg1's outer object is a targetClass instance whose
 * cacheField points back to that same arg1. It then reaches a Map through two reflected
 * no-argument calls and hands the outer object plus a list of zero or one converted value to
 * OpenWithHelper.injectOpenWithButton. Every reflected member is fixed at construction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Reads the single value of the owner's map, converts it and passes it on to OpenWithHelper.
public final class FieldValueCollector implements BinaryFunction {
    public final Field outerField;
    public final Class targetClass;
    public final Field cacheField;
    public final Method valuesMethod;
    public final Method getterMethod;
    public final Bindings handler;
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public FieldValueCollector(Field outerField, Class targetClass, Field cacheField, Method valuesMethod, Method getterMethod, Bindings handler, Method firstMethod, Method secondMethod, Method thirdMethod) {
        this.outerField = outerField;
        this.targetClass = targetClass;
        this.cacheField = cacheField;
        this.valuesMethod = valuesMethod;
        this.getterMethod = getterMethod;
        this.handler = handler;
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
        this.thirdMethod = thirdMethod;
    }

    @Override
    public Object apply(Object arg1, Object arg2) {
        try {
            Object outer = this.outerField.get(arg1);
            // Identity check, not equals: an outer object whose cacheField now holds another
            // instance is skipped, and the call still returns Unit.
            if (this.targetClass.isInstance(outer) && this.cacheField.get(outer) == arg1) {
                // getterMethod runs on arg1, then valuesMethod on its result; a non-Map result
                // throws ClassCastException, which the catch below rethrows.
                Object fieldValue = this.valuesMethod.invoke(this.getterMethod.invoke(arg1, new Object[0]), new Object[0]);
                Iterable values = ((Map) fieldValue).values();
                // Only a map holding exactly one value is used
                Object single;
                // A List view is checked by size; any other Iterable is walked until a second
                // element appears. E.g. values [x] give x, while [x, y] or [] give null.
                if (values instanceof List) {
                    List valueList = (List) values;
                    if (valueList.size() == 1) {
                        single = valueList.get(0);
                    } else {
                        single = null;
                    }
                } else {
                    Iterator iterator = values.iterator();
                    if (iterator.hasNext()) {
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            single = null;
                        }
                    } else {
                        single = null;
                    }
                }
                // handler.allItem is invoked with null as first argument and the single value;
                // listOfNotNull turns a null into an empty list, so converted holds at most one
                // element.
                List converted = ArrayUtils.listOfNotNull(single != null ? this.handler.allItem.invoke((Object) null, single) : null);
                OpenWithHelper.injectOpenWithButton(this.targetClass, this.firstMethod, this.secondMethod, this.thirdMethod, this.handler, outer, converted, false);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so checked exceptions leave without being declared;
        // the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
