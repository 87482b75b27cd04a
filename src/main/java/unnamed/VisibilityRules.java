package unnamed;

/** The "enable all" switch's state: on when every visible switch is on. */
public final class VisibilityRules {
    /**
     * Both transformers must return a Boolean for every key they are given.
     */
    public static boolean evaluate(Transformer visible, Transformer checked) {
        return PageDialogItems.resolveEnabled(key -> (Boolean) visible.transform(key), key -> (Boolean) checked.transform(key));
    }
}
