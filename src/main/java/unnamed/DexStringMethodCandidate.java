/*
 * Immutable value type for a method candidate found by dex scanning, identified by its class,
 * signature, constructor flag and modifiers, plus the set of string constants the method uses.
 * equals and hashCode cover the same seven fields, so duplicates collapse in hash sets and maps.
 * usingStrings is dereferenced in equals and hashCode, so it must be non-null even though the
 * constructor only checks the name and type fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DexStringMethodCandidate {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;
    public final Set usingStrings;

    public DexStringMethodCandidate(
        String className,
        String methodName,
        String returnTypeName,
        List paramTypeNames,
        boolean isConstructor,
        int modifiers,
        Set usingStrings
    ) {
        // Enforces non-null for the class, method and type names only.
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
        this.usingStrings = usingStrings;
    }

    /**
     * Joins the class name, a dot and the method name. Parameter types are not part of the result,
     * so overloads produce the same qualified name.
     */
    public final String getQualifiedName() {
        return CommonUtils.joinStrings3(className, ".", methodName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DexStringMethodCandidate) {
                DexStringMethodCandidate record = (DexStringMethodCandidate) obj;
                // Compares by value field by field; usingStrings uses Set.equals, so the order in
                // which strings were collected does not matter.
                if (HookUtils.equalsNullable(className, record.className) && HookUtils.equalsNullable(methodName, record.methodName) && HookUtils.equalsNullable(returnTypeName, record.returnTypeName) && HookUtils.equalsNullable(paramTypeNames, record.paramTypeNames) && isConstructor == record.isConstructor && modifiers == record.modifiers && usingStrings.equals(record.usingStrings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors the field order of equals, seeded with className.hashCode() * 31, and adds the
        // string set's hash at the end.
        int a = CommonUtils.hashInt(modifiers, CommonUtils.hashBoolean(isConstructor, CommonUtils.hashList(paramTypeNames, CommonUtils.hashString(returnTypeName, CommonUtils.hashString(methodName, className.hashCode() * 31, 31), 31), 31), 31), 31);
        return usingStrings.hashCode() + a;
    }

    @Override
    public final String toString() {
        // Prints the generic DexMethodCandidate label, so it is the usingStrings field that
        // distinguishes this type in logs.
        StringBuilder sb3 = CommonUtils.newBuilder5("DexMethodCandidate(className=", className, ", methodName=", methodName, ", returnTypeName=");
        CommonUtils.appendWithList(sb3, returnTypeName, ", paramTypeNames=", paramTypeNames, ", isConstructor=");
        sb3.append(isConstructor);
        sb3.append(", modifiers=");
        sb3.append(modifiers);
        sb3.append(", usingStrings=");
        sb3.append(usingStrings);
        sb3.append(")");
        return sb3.toString();
    }
}
