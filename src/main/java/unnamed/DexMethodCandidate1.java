/*
 * Immutable description of one method: class name, method name, return and parameter type names,
 * constructor flag and modifier bits. equals, hashCode and toString all cover the same six fields,
 * so equal instances behave as one element in sets and as one map key.
 */
package unnamed;

import java.util.List;

public final class DexMethodCandidate1 {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;

    public DexMethodCandidate1(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers) {
        // The four reference fields are checked before assignment; hashCode later calls
        // className.hashCode() directly and would fail on a null.
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
    }

    public final String getQualifiedName() {
        String methodName = this.methodName;
        return CommonUtils.joinStrings3(className, ".", methodName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and unrelated types, and because the class is final no subclass
        // can make equals asymmetric.
        if (!(o instanceof DexMethodCandidate1)) {
            return false;
        }
        DexMethodCandidate1 other = (DexMethodCandidate1) o;
        if (!HookUtils.equalsNullable(className, other.className)) {
            return false;
        }
        if (!HookUtils.equalsNullable(methodName, other.methodName)) {
            return false;
        }
        if (!HookUtils.equalsNullable(returnTypeName, other.returnTypeName)) {
            return false;
        }
        if (!HookUtils.equalsNullable(paramTypeNames, other.paramTypeNames)) {
            return false;
        }
        // The constructor flag and modifiers count too, so the same signature with different
        // access flags is a different candidate.
        if (isConstructor != other.isConstructor) {
            return false;
        }
        return modifiers == other.modifiers;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier chain over the fields in the same order as equals, so equal
        // candidates get equal hashes; the final modifiers term is added without another multiply.
        int h = className.hashCode() * 31;
        int h1 = CommonUtils.hashString(methodName, h, 31);
        int h2 = CommonUtils.hashString(this.returnTypeName, h1, 31);
        int h3 = CommonUtils.hashList(this.paramTypeNames, h2, 31);
        int h4 = CommonUtils.hashBoolean(this.isConstructor, h3, 31);
        return Integer.hashCode(modifiers) + h4;
    }

    @Override
    public final String toString() {
        // The printed label reads DexMethodCandidate, without the numeric suffix of the class
        // name.
        StringBuilder builder = CommonUtils.newBuilder5("DexMethodCandidate(className=", className, ", methodName=", methodName, ", returnTypeName=");
        CommonUtils.appendWithList(builder, returnTypeName, ", paramTypeNames=", paramTypeNames, ", isConstructor=");
        return builder.append(isConstructor).append(", modifiers=").append(modifiers).append(")").toString();
    }
}
