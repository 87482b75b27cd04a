package unnamed;

import java.lang.reflect.Method;

/** The host's feed preload method and the receiver it is called on; null for a static one. */
public final class ResolvedPreloadMethod {
    public final Object receiver;
    public final Method method;

    public ResolvedPreloadMethod(Object receiver, Method method) {
        this.receiver = receiver;
        this.method = method;
    }
}
