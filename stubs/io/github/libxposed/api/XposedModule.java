// Stand-in for the libxposed API's XposedModule: the framework attaches itself, then hands the module its loaded package.
package io.github.libxposed.api;

import java.lang.reflect.Executable;

public abstract class XposedModule implements XposedInterface {
    /** The package that the framework loaded the module into. */
    public interface PackageLoadedParam {
        String getPackageName();

        String getProcessName();

        ClassLoader getClassLoader();
    }

    private XposedInterface framework;

    public final void attachFramework(XposedInterface framework) {
        this.framework = framework;
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return framework.hook(origin);
    }

    public void onPackageLoaded(PackageLoadedParam param) {
    }
}
