/*
 * Supplier in which kind picks one of three deferred computations on source. The type of source
 * must match the kind, or the cast in get throws ClassCastException.
 */
package unnamed;

public final class LazySupplier extends LambdaBase implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public LazySupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 wraps a ListItem's class name.
                return new DexClassName(((ListItem) source).className);
            case 1:
                // Builds a descriptor of the form "(<parts>)<suffix>"
                MethodKey methodKey = (MethodKey) source;
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                // Parameter type names are joined with an empty separator, so they sit back to
                // back inside the parentheses.
                sb.append(CollectionUtils.joinToString(methodKey.paramTypeNames, "", null, null, ValueExtractor.STRING_VALUE, 30));
                sb.append(")");
                sb.append(StringUtils.describe(methodKey.returnTypeName));
                return sb.toString();
            // Any other kind wraps a MethodData's key in a MethodKey.
            default:
                return new MethodKey(((MethodData) source).key);
        }
    }
}
