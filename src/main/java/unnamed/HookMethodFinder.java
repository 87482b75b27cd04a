package unnamed;

/**
 * Turns a cached method reference back into the method: mode 0 the hot-start check taking an
 * Activity, mode 10 the static boolean cold-start check, any other mode the client compute init.
 * Modes 7 and 8 are the auto sign-in triggers, which answer false: the host's sign-in entry is not
 * named in this module.
 */
public final class HookMethodFinder implements Transformer {
    public final ClassLoader loader;
    public final int mode;

    public HookMethodFinder(ClassLoader loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public final Object transform(Object ref) {
        // Answers before the cast, so for these modes ref may be anything.
        if (mode == 7 || mode == 8) {
            HookLog.warn("[AutoDailySignInRuntime] sign-in entry unavailable for this host");
            return Boolean.FALSE;
        }
        ResolveResult target = (ResolveResult) ref;
        if (mode == 0) {
            Class owner = HookLog.findClass(loader, target.className);
            // null when the class is absent from this loader or has no such method taking an
            // Activity.
            return owner != null ? HookLog.findMethod(owner, target.methodName, android.app.Activity.class) : null;
        }
        return mode == 10 ? HookUtils.findStaticBooleanMethod(loader, target) : HookUtils.findClientComputeInitMethod(loader, target);
    }
}
