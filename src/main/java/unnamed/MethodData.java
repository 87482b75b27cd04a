/*
 * Wraps one DexKit method handle, keeping its access flags and its string key, and defers bridge
 * lookups. The descriptor, callers and using strings are held in SafeLazy wrappers created in the
 * constructor. invokes() instead builds a new MethodQueryInitializer on every call. Equality and
 * hashing depend on key alone. toString renders flags, return type, owner class, name and
 * parameter types from the descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.luckypray.dexkit.DexKitBridge;

public final class MethodData extends IdentifiedNode {
    public final SafeLazy callerHolder;
    public final SafeLazy descriptor;
    public final String key;
    public final int modifiers;
    public final SafeLazy usages;

    public MethodData(final DexKitBridge bridge, final int id, final int dexId, int peerId, final int access, final String key, int peerCount, final ArrayList peers) {
        super(bridge, id, dexId);

        this.modifiers = access;
        this.key = key;
        this.descriptor = new SafeLazy(new LazySupplier(2, this));
        // The last MethodQueryInitializer argument selects the query: 0 for callers and 1 for
        // using strings; invokes() passes 2.
        this.callerHolder = new SafeLazy(new MethodQueryInitializer(bridge, this, dexId, id, 0));
        this.usages = new SafeLazy(new MethodQueryInitializer(bridge, this, dexId, id, 1));
    }

    /* unnamed.MethodData.getDescriptor */
    public final MethodKey getDescriptor() {
        return (MethodKey) this.descriptor.getValue();
    }

    /* unnamed.MethodData.getCallers */
    public final ArrayList getCallers() {
        return (ArrayList) this.callerHolder.getValue();
    }

    /* unnamed.MethodData.getUsages */
    public final List getUsingStrings() {
        return (List) this.usages.getValue();
    }

    public final ArrayList invokes() {
        return (ArrayList) new MethodQueryInitializer(this.bridge, this, super.key, this.id, 2).get();
    }

    /* unnamed.MethodData.isConstructor */
    public final boolean isConstructor() {
        // Matches only the instance-constructor name `<init>`; a static initialiser named
        // `<clinit>` returns false.
        return HookUtils.equalsNullable(getDescriptor().methodName, "<init>");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodData)) {
            return false;
        }
        // Two instances with equal keys are equal whatever their id, dexId or modifiers. hashCode
        // hashes key alone to stay consistent, so key must not be null there.
        return HookUtils.equalsNullable(((MethodData) obj).key, this.key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // With no flags set, both the modifier words and their trailing space are omitted.
        if (this.modifiers != 0) {
            // Each pair maps one access-flag bit to its word. ModifierFormatter, built from
            // modifiers, decides which words are kept, and the kept words are joined with spaces.
            sb.append(Sequences.joinToStringLimit(new WrappedSequence(ArrayUtils.asIterable(new Pair[]{new Pair(1, "public"), new Pair(4, "protected"), new Pair(2, "private"), new Pair(1024, "abstract"), new Pair(8, "static"), new Pair(16, "final"), new Pair(32, "synchronized"), new Pair(64, "bridge"), new Pair(128, "varargs"), new Pair(256, "native"), new Pair(2048, "strictfp"), new Pair(4096, "synthetic"), new Pair(65536, "constructor"), new Pair(131072, "declared-synchronized")}), true, new ModifierFormatter(this.modifiers)), " ", 30));
            sb.append(" ");
        }
        sb.append(getDescriptor().returnTypeName);
        sb.append(" ");
        sb.append(getDescriptor().className);
        sb.append(".");
        sb.append(getDescriptor().methodName);
        sb.append("(");
        // Parameter type names are joined with ", " inside the parentheses.
        sb.append(CollectionUtils.joinToString(getDescriptor().paramTypeNames, ", ", null, null, null, 62));
        sb.append(")");
        return sb.toString();
    }
}
