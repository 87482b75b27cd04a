package unnamed;

/**
 * No redirect: the host keeps its own target.
 */
public final class RedirectNoop extends RedirectResult {
    public static final RedirectNoop INSTANCE = new RedirectNoop();

    @Override
    public final String toString() {
        return "RedirectNoop";
    }
}
