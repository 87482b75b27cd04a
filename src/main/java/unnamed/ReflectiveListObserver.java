/*
 * Callback that takes an owner and a list, reads a holder from the owner through a reflected
 * field, confirms the holder points back at that owner, and then passes a converted first list
 * element to OpenWithHelper.injectOpenWithButton along with the reflected add, remove and move
 * methods. All access is reflective, and any exception, checked ones included, escapes unwrapped
 * through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectiveListObserver implements BinaryFunction {
    public final Field targetField;
    public final Class ownerClass;
    public final Field identityField;
    public final Bindings bindings;
    public final Method addMethod;
    public final Method removeMethod;
    public final Method moveMethod;

    public ReflectiveListObserver(Field targetField, Class ownerClass, Field identityField, Bindings bindings, Method addMethod, Method removeMethod, Method moveMethod) {
        this.targetField = targetField;
        this.ownerClass = ownerClass;
        this.identityField = identityField;
        this.bindings = bindings;
        this.addMethod = addMethod;
        this.removeMethod = removeMethod;
        this.moveMethod = moveMethod;
    }

    @Override
    public final Object apply(Object owner, Object value) {
        try {
            List list = (List) value;
            owner.getClass();
            Object holder = this.targetField.get(owner);
            holder.getClass();
            Class ownerClass = this.ownerClass;
            // Returns early when the holder is of another class, or when its identity field refers
            // to a different owner by reference. This limits injection to holders that belong to
            // this owner.
            if (!ownerClass.isInstance(holder) || this.identityField.get(holder) != owner) {
                return Unit.INSTANCE;
            }
            Bindings bindings = this.bindings;
            // Only the first element is used, so an empty list throws, and that exception is
            // rethrown as is. completedItems is invoked with a null receiver, as a static method.
            Object completed = bindings.completedItems.invoke(null, list.get(0));
            completed.getClass();
            OpenWithHelper.injectOpenWithButton(ownerClass, this.addMethod, this.removeMethod, this.moveMethod, bindings, holder, (List) completed, false);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
