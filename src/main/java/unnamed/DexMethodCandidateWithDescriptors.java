/*
 * Immutable method candidate with the same six fields as DexMethodCandidate8 plus a set of invoke
 * descriptors. Equality, hashing and the printed form all include the set, so two candidates
 * naming the same method differ whenever their descriptor sets differ.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DexMethodCandidateWithDescriptors {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;
    /**
     * Compared with Set.equals and hashed with Set.hashCode, so element order never matters, only
     * membership.
     */
    public final Set invokeDescriptors;

    public DexMethodCandidateWithDescriptors(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers, Set invokeDescriptors) {
        // invokeDescriptors is not among the values passed to requireNonNullArgs, yet equals and
        // hashCode dereference it directly, so callers must supply a non-null set.
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
        this.invokeDescriptors = invokeDescriptors;
    }

    /**
     * Same construction as in DexMethodCandidate8: className, a dot, then methodName; the
     * descriptors play no part.
     */
    public final String getQualifiedName() {
        return CommonUtils.joinStrings3(this.className, ".", this.methodName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DexMethodCandidateWithDescriptors)) {
            return false;
        }
        DexMethodCandidateWithDescriptors dexMethodCandidateWithDescriptors = (DexMethodCandidateWithDescriptors) obj;
        // Compares the six method fields through equalsNullable, then the descriptor set last with
        // its own equals.
        return HookUtils.equalsNullable(this.className, dexMethodCandidateWithDescriptors.className) && HookUtils.equalsNullable(this.methodName, dexMethodCandidateWithDescriptors.methodName) && HookUtils.equalsNullable(this.returnTypeName, dexMethodCandidateWithDescriptors.returnTypeName) && HookUtils.equalsNullable(this.paramTypeNames, dexMethodCandidateWithDescriptors.paramTypeNames) && this.isConstructor == dexMethodCandidateWithDescriptors.isConstructor && this.modifiers == dexMethodCandidateWithDescriptors.modifiers && this.invokeDescriptors.equals(dexMethodCandidateWithDescriptors.invokeDescriptors);
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as DexMethodCandidate8 with the modifiers folded in as well, then the
        // descriptor set hash added at the end.
        return this.invokeDescriptors.hashCode() + CommonUtils.hashInt(this.modifiers, CommonUtils.hashBoolean(this.isConstructor, CommonUtils.hashList(this.paramTypeNames, CommonUtils.hashString(this.returnTypeName, CommonUtils.hashString(this.methodName, this.className.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label stays DexMethodCandidate; only the trailing invokeDescriptors entry
        // distinguishes this printout from DexMethodCandidate8's.
        StringBuilder newBuilder5 = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
        CommonUtils.appendWithList(newBuilder5, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
        newBuilder5.append(this.isConstructor);
        newBuilder5.append(", modifiers=");
        newBuilder5.append(this.modifiers);
        newBuilder5.append(", invokeDescriptors=");
        newBuilder5.append(this.invokeDescriptors);
        newBuilder5.append(")");
        return newBuilder5.toString();
    }
}
