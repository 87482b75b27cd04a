package unnamed;

import java.lang.reflect.Method;

/**
 * A reference to a named method of owner, bound to receiver when it has one. Called as a function,
 * it invokes that method of the given arity with the given argument.
 */
public class FunctionRef implements Transformer, ObjectSupplier {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionRef(int arity, Class owner, String name, String signature) {
        this(arity, null, owner, name, signature);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature);
    }

    @Override
    public Object transform(Object argument) {
        return call(argument);
    }

    @Override
    public Object get() {
        return call();
    }

    private Object call(Object... arguments) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                try {
                    return method.invoke(receiver, arguments);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + owner.getName());
    }
}
