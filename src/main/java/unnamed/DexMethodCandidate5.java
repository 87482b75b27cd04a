/*
 * Immutable value describing one method or constructor candidate by class name, method name,
 * return type name, parameter type names, a constructor flag and a modifiers int. Equality,
 * hashing and the text form all cover the same six fields in the same order, so two candidates
 * built from identical values are interchangeable as map keys or set members.
 */
package unnamed;

import java.util.List;

public final class DexMethodCandidate5 {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;

    /**
     * The four reference arguments go through CommonUtils.requireNonNullArgs before any field is
     * set, and the list is kept as the very instance passed in, so changing that list later
     * changes equals and hashCode.
     */
    public DexMethodCandidate5(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers) {
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DexMethodCandidate5)) {
            return false;
        }
        DexMethodCandidate5 c = (DexMethodCandidate5) other;
        if (!HookUtils.equalsNullable(this.className, c.className)) return false;
        if (!HookUtils.equalsNullable(this.methodName, c.methodName)) return false;
        if (!HookUtils.equalsNullable(this.returnTypeName, c.returnTypeName)) return false;
        if (!HookUtils.equalsNullable(this.paramTypeNames, c.paramTypeNames)) return false;
        if (this.isConstructor != c.isConstructor) return false;
        return this.modifiers == c.modifiers;
    }

    @Override
    public final int hashCode() {
        // Starts from className's hash times 31, then each helper gets the running result and the
        // multiplier 31; modifiers is added last with no further multiply.
        int result = this.className.hashCode() * 31;
        result = CommonUtils.hashString(this.methodName, result, 31);
        result = CommonUtils.hashString(this.returnTypeName, result, 31);
        result = CommonUtils.hashList(this.paramTypeNames, result, 31);
        result = CommonUtils.hashBoolean(this.isConstructor, result, 31);
        return Integer.hashCode(this.modifiers) + result;
    }

    @Override
    public final String toString() {
        // The printed label is DexMethodCandidate, without the numeric suffix of the class name.
        StringBuilder sb = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
        CommonUtils.appendWithList(sb, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
        sb.append(this.isConstructor);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(")");
        return sb.toString();
    }
}
