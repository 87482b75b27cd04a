/*
 * Describes a method or constructor by its declaring class name, method name, return type name,
 * parameter type names, constructor flag and modifier bits. All fields are final and set once.
 * equals and hashCode cover every field, so candidates can serve as map keys or be deduplicated in
 * sets. getQualifiedName builds a display name by joining the class and method names with a dot.
 */
package unnamed;

import java.util.List;

public final class DexMethodCandidate12 {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    /**
     * The list is stored as passed in. Equality then follows the list's own equals, which for a
     * java.util.List compares elements in order, so the same types in a different order give a
     * different candidate.
     */
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;

    public DexMethodCandidate12(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers) {
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
    }

    public final String getQualifiedName() {
        return CommonUtils.joinStrings3(this.className, ".", this.methodName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DexMethodCandidate12)) {
            return false;
        }
        DexMethodCandidate12 dexMethodCandidate = (DexMethodCandidate12) obj;
        // All six fields take part. Two candidates that differ only in modifiers or the
        // constructor flag are distinct.
        return HookUtils.equalsNullable(this.className, dexMethodCandidate.className) && HookUtils.equalsNullable(this.methodName, dexMethodCandidate.methodName) && HookUtils.equalsNullable(this.returnTypeName, dexMethodCandidate.returnTypeName) && HookUtils.equalsNullable(this.paramTypeNames, dexMethodCandidate.paramTypeNames) && this.isConstructor == dexMethodCandidate.isConstructor && this.modifiers == dexMethodCandidate.modifiers;
    }

    @Override
    public final int hashCode() {
        // Chains the multiply-by-31 pattern over the same fields that equals compares, starting
        // from className, so equal candidates always produce equal hashes.
        return Integer.hashCode(this.modifiers) + CommonUtils.hashBoolean(this.isConstructor, CommonUtils.hashList(this.paramTypeNames, CommonUtils.hashString(this.returnTypeName, CommonUtils.hashString(this.methodName, this.className.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
        CommonUtils.appendWithList(sb, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
        sb.append(this.isConstructor);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(")");
        return sb.toString();
    }
}
