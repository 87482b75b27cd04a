package unnamed;

/**
 * Tells whether a (flag, keyword) pair's flag is set in the modifiers.
 */
public final class ModifierFormatter implements Transformer {
    public final int modifiers;

    public ModifierFormatter(int modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public final Object transform(Object pair) {
        // Pair.first must be an Integer flag. Any shared bit counts as set.
        return (modifiers & (Integer) ((Pair) pair).first) != 0;
    }
}
