/*
 * Function-reference wrapper whose transform returns a Boolean. Kinds 0 and 1 test whether a
 * string key is in a SettingsRuntimeSession's visibleFeatureKeys, and any other kind asks a
 * ContextBinder to test a Context.
 */
package unnamed;

import android.content.Context;

public final class TypedPredicate extends FunctionRef implements Transformer {
    public final int kind;

    public TypedPredicate(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, receiver, owner, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        // The receiver must match the cast for the chosen kind, or transform throws
        // ClassCastException.
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                // getClass() throws NullPointerException for a null key before the set lookup
                // runs.
                key.getClass();
                return Boolean.valueOf(((SettingsRuntimeSession) obj2).visibleFeatureKeys.contains(key));
            case 1:
                String key2 = (String) obj;
                key2.getClass();
                return Boolean.valueOf(((SettingsRuntimeSession) obj2).visibleFeatureKeys.contains(key2));
            default:
                Context p0 = (Context) obj;
                p0.getClass();
                return Boolean.valueOf(((ContextBinder) obj2).test(p0));
        }
    }
}
