// Stand-in for the Xposed framework's loader side: it loads a module into a package, records each hook and runs a
// hooked method or constructor as the framework would, through the hookers' chain and then the original by reflection.
package io.github.libxposed.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XposedFramework implements XposedInterface {
    /** The framework running a call now. */
    public static XposedFramework current = new XposedFramework();
    public final Map<Executable, List<Hooker>> hooks = new LinkedHashMap<>();

    /** Attaches the module and hands it the package, as the framework does when the host process starts. */
    public void load(XposedModule module, String packageName, String processName, ClassLoader classLoader) {
        module.attachFramework(this);
        module.onPackageLoaded(new XposedModule.PackageLoadedParam() {
            public String getPackageName() {
                return packageName;
            }

            public String getProcessName() {
                return processName;
            }

            public ClassLoader getClassLoader() {
                return classLoader;
            }
        });
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return hooker -> hooks.computeIfAbsent(origin, k -> new ArrayList<>()).add(hooker);
    }

    /** Calls a method (or, for a constructor, creates the object) through its hookers; thisObject is null then. */
    public Object invoke(Executable target, Object thisObject, Object... args) {
        current = this;
        return new Link(target, thisObject, hooks.getOrDefault(target, List.of()), 0, args).proceed();
    }

    /**
     * Calls a method through the hookers of the framework running the call now, as the framework catches every call:
     * host stand-ins make their calls to hooked methods so.
     */
    public static Object call(Executable target, Object thisObject, Object... args) {
        return current.invoke(target, thisObject, args);
    }

    private static final class Link implements Chain {
        private final Executable target;
        private final Object thisObject;
        private final List<Hooker> hookers;
        private final int index;
        private final Object[] args;

        Link(Executable target, Object thisObject, List<Hooker> hookers, int index, Object[] args) {
            this.target = target;
            this.thisObject = thisObject;
            this.hookers = hookers;
            this.index = index;
            this.args = args;
        }

        public Object proceed() {
            return proceed(args);
        }

        public Object proceed(Object[] newArgs) {
            if (index < hookers.size()) {
                return hookers.get(index).intercept(new Link(target, thisObject, hookers, index + 1, newArgs));
            }
            try {
                target.setAccessible(true);
                return target instanceof Method ? ((Method) target).invoke(thisObject, newArgs)
                        : ((Constructor<?>) target).newInstance(newArgs);
            } catch (InvocationTargetException e) {
                throw XposedFramework.<RuntimeException>sneaky(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public Object getThisObject() {
            return thisObject;
        }

        public List<Object> getArgs() {
            return Arrays.asList(args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
