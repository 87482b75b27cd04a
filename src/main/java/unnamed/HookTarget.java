package unnamed;

/**
 * One marketing dialog to block: its class, its popup switch, whether it is closed instead of
 * shown (else closed right after showing), and the callback that closes it.
 */
public final class HookTarget {
    public final Class target;
    public final FeatureFlag2 key;
    public final boolean beforeShow;
    public final Transformer callback;

    public HookTarget(Class target, FeatureFlag2 key, boolean beforeShow, Transformer callback) {
        this.target = target;
        this.key = key;
        this.beforeShow = beforeShow;
        this.callback = callback;
    }
}
