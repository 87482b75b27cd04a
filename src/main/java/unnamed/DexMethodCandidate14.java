/*
 * Describes one method or constructor by its owning class name, method name, return type name,
 * parameter type names, constructor flag and modifier bits, with value equality over every field.
 * The constructor passes the four reference fields to CommonUtils.requireNonNullArgs before
 * storing them, and hashCode dereferences those same fields without further checks.
 */
package unnamed;

import java.util.List;

/**
 * 方法候选的描述：所属类、方法名、返回类型、参数类型、是否构造方法与修饰符。
 */
public final class DexMethodCandidate14 {

    public final String className;

    public final String methodName;

    public final String returnTypeName;

    /**
     * Compared with List.equals, so both order and elements matter: a list of int then String
     * differs from String then int.
     */
    public final List paramTypeNames;

    public final boolean isConstructor;

    /**
     * The modifier bit set is compared as one int, so two candidates that differ in a single flag
     * are unequal.
     */
    public final int modifiers;

    public DexMethodCandidate14(
            String className,
            String methodName,
            String returnTypeName,
            List paramTypeNames,
            boolean isConstructor,
            int modifiers
    ) {
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DexMethodCandidate14)) return false;
        DexMethodCandidate14 that = (DexMethodCandidate14) o;
        // Each check returns false at the first differing field; the boolean and int fields are
        // compared last.
        if (!HookUtils.equalsNullable(className, that.className)) return false;
        if (!HookUtils.equalsNullable(methodName, that.methodName)) return false;
        if (!HookUtils.equalsNullable(returnTypeName, that.returnTypeName)) return false;
        if (!HookUtils.equalsNullable(paramTypeNames, that.paramTypeNames)) return false;
        if (isConstructor != that.isConstructor) return false;
        return modifiers == that.modifiers;
    }

    @Override
    public final int hashCode() {
        int result = className.hashCode();
        result = 31 * result + methodName.hashCode();
        result = 31 * result + returnTypeName.hashCode();
        result = 31 * result + paramTypeNames.hashCode();
        result = 31 * result + Boolean.hashCode(isConstructor);
        result = 31 * result + modifiers;
        return result;
    }

    @Override
    public final String toString() {
        return "DexMethodCandidate(className=" + className + ", methodName=" + methodName
                + ", returnTypeName=" + returnTypeName + ", paramTypeNames=" + paramTypeNames
                + ", isConstructor=" + isConstructor + ", modifiers=" + modifiers + ")";
    }
}
