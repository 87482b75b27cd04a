package unnamed;

/** A feed preload call held back at start, with its two arguments. */
public final class PreloadInvocation {
    public final Object firstArg;
    public final Object secondArg;

    public PreloadInvocation(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
