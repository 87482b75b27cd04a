package unnamed;

/**
 * Turns a cached method reference back into the method: mode 10 the static boolean cold-start
 * check, any other mode the client compute init.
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
        return mode == 10 ? HookUtils.findStaticBooleanMethod(loader, (ResolveResult2) ref) : HookUtils.findClientComputeInitMethod(loader, (ResolveResult2) ref);
    }
}
