package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Closes a host dialog by calling one of its methods. Built with a dialog getter, it first checks
 * that the fragment shows a dialog. Built with a Context as owner, it turns a File into a Uri
 * through the host's static (Context, File) method instead.
 */
public final class HookCallback implements Transformer {
    public final Method dialogGetter;
    public final Object owner;
    public final Method method;

    public HookCallback(Method dialogGetter, Object owner, Method method) {
        this.dialogGetter = dialogGetter;
        this.owner = owner;
        this.method = method;
    }

    /**
     * Stores name as owner and ignores kind. With a null getter, transform calls the method
     * without checking for a dialog.
     */
    public HookCallback(Method method, String name, int kind) {
        this(null, name, method);
    }

    @Override
    public final Object transform(Object target) {
        try {
            // Only the Context form returns the invoked method's result. Every other path returns
            // Unit.
            if (owner instanceof Context) return method.invoke(null, owner, target);
            if (dialogGetter == null || dialogGetter.invoke(target) != null) {
                method.invoke(target);
            }
        } catch (InvocationTargetException e) {
            // The host's own exception becomes the cause, with the method name as the message.
            throw new IllegalStateException(method.getName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
