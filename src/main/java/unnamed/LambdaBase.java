/*
 * Serializable base for function objects whose toString names their first generic interface with
 * the kotlin.jvm.functions. package removed.
 */
package unnamed;

import java.io.Serializable;

public abstract class LambdaBase implements Serializable {

    public final int kind;

    public LambdaBase() {
        kind = 0;
    }

    /**
     * Returns the error held by a FailureResult; any other value, null included, gives null.
     */
    public final static Throwable throwableOf(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).error : null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                String name = getClass().getGenericInterfaces()[0].toString();
                // 21 is the length of "kotlin.jvm.functions.", so
                // kotlin.jvm.functions.Function1<A, B> prints as Function1<A, B>.
                return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
            }
            default: return super.toString();
        }
    }
}
