/*
 * Loads the Gson class through the given class loader and creates one instance with its
 * no-argument constructor. It also looks up its toJson(Object) and fromJson(String, Class)
 * methods, so callers can use Gson reflectively without linking against it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class GsonBridge {

    public final Object gson;
    public final Method toJsonMethod;
    public final Method fromJsonMethod;

    public GsonBridge(ClassLoader loader) {
        try {
            Class cls = HookLog.findClass(loader, "com.google.gson.Gson");
            // When the class is not found, SettingPredicate.throwIllegalArgument is called, and
            // the throw null after it ensures construction cannot go on either way.
            if (cls == null) {
                SettingPredicate.throwIllegalArgument("Required value was null.");
                throw null;
            }
            this.gson = cls.getDeclaredConstructor(null).newInstance(null);
            Method toJson = cls.getMethod("toJson", Object.class);
            this.toJsonMethod = toJson;
            Method method = cls.getMethod("fromJson", String.class, Class.class);
            this.fromJsonMethod = method;
        } catch (Throwable throwable) {
            // Any reflection failure, checked or not, is rethrown unchanged, so the constructor
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
