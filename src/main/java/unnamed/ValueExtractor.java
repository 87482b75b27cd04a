package unnamed;

/**
 * Reads the text of a result for joining: a type name's descriptor (STRING_VALUE) or a class's
 * name (ITEM_VALUE).
 */
public final class ValueExtractor implements Transformer {
    public static final ValueExtractor STRING_VALUE = new ValueExtractor(0);
    public static final ValueExtractor ITEM_VALUE = new ValueExtractor(1);
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // Kind 0 casts the value to String and kind 1 to ListItem; any other kind also takes the
        // ListItem path.
        return kind == 0 ? StringUtils.describe((String) value) : ((ListItem) value).getClassName();
    }
}
