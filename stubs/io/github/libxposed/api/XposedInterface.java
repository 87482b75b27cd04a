// Stand-in for the libxposed API's XposedInterface (no registry here serves it): only what the module calls.
package io.github.libxposed.api;

import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {
    /** One call of a hooked method, passed along the hookers and then to the original. */
    interface Chain {
        Object proceed();

        Object proceed(Object[] args);

        Object getThisObject();

        List<Object> getArgs();
    }

    interface Hooker {
        Object intercept(Chain chain);
    }

    interface HookBuilder {
        void intercept(Hooker hooker);
    }

    HookBuilder hook(Executable origin);
}
