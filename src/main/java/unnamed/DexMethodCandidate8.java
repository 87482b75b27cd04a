/*
 * Immutable description of one method candidate: declaring class name, method name, return type
 * name, parameter type names, a constructor flag and modifier bits. It provides value equality
 * over all six, hashing, a qualified name and a readable dump.
 */
package unnamed;

import java.util.List;

public final class DexMethodCandidate8 {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;

    public DexMethodCandidate8(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers) {
        // The four reference fields go through requireNonNullArgs before assignment; the flag and
        // modifiers are primitives and need no check.
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
    }

    /**
     * Built from className, a dot and methodName, so class a.B with method run gives a.B.run.
     */
    public final String getQualifiedName() {
        return CommonUtils.joinStrings3(this.className, ".", this.methodName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DexMethodCandidate8)) {
            return false;
        }
        DexMethodCandidate8 dexMethodCandidate8 = (DexMethodCandidate8) obj;
        return HookUtils.equalsNullable(this.className, dexMethodCandidate8.className) && HookUtils.equalsNullable(this.methodName, dexMethodCandidate8.methodName) && HookUtils.equalsNullable(this.returnTypeName, dexMethodCandidate8.returnTypeName) && HookUtils.equalsNullable(this.paramTypeNames, dexMethodCandidate8.paramTypeNames) && this.isConstructor == dexMethodCandidate8.isConstructor && this.modifiers == dexMethodCandidate8.modifiers;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from className and
        // adding the modifiers last, so it covers the same six fields that equals compares.
        return Integer.hashCode(this.modifiers) + CommonUtils.hashBoolean(this.isConstructor, CommonUtils.hashList(this.paramTypeNames, CommonUtils.hashString(this.returnTypeName, CommonUtils.hashString(this.methodName, this.className.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is DexMethodCandidate, the same label the descriptor-carrying variant
        // uses; the output lists all six fields in declaration order.
        StringBuilder newBuilder5 = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
        CommonUtils.appendWithList(newBuilder5, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
        newBuilder5.append(this.isConstructor);
        newBuilder5.append(", modifiers=");
        newBuilder5.append(this.modifiers);
        newBuilder5.append(")");
        return newBuilder5.toString();
    }
}
