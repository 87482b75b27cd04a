/*
 * Immutable value type for a method candidate found by dex scanning, identified by its class,
 * signature, constructor flag and modifiers, plus the set of invoke descriptors seen in it. equals
 * and hashCode use the same seven fields, so instances can be deduplicated in hash sets or used as
 * map keys. invokeDescriptors is dereferenced in equals and hashCode, so it must be non-null even
 * though the constructor does not check it.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DexInvokeMethodCandidate {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final List paramTypeNames;
    public final boolean isConstructor;
    public final int modifiers;
    public final Set invokeDescriptors;

    public DexInvokeMethodCandidate(
        String className,
        String methodName,
        String returnTypeName,
        List paramTypeNames,
        boolean isConstructor,
        int modifiers,
        Set invokeDescriptors
    ) {
        // The class, method and type names are required non-null; the flag and modifiers are
        // primitives.
        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
        this.invokeDescriptors = invokeDescriptors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DexInvokeMethodCandidate) {
                DexInvokeMethodCandidate dexMethodCandidate = (DexInvokeMethodCandidate) obj;
                // Fields are compared by value. invokeDescriptors uses Set.equals, so the order of
                // descriptors does not affect equality.
                if (HookUtils.equalsNullable(className, dexMethodCandidate.className) && HookUtils.equalsNullable(methodName, dexMethodCandidate.methodName) && HookUtils.equalsNullable(returnTypeName, dexMethodCandidate.returnTypeName) && HookUtils.equalsNullable(paramTypeNames, dexMethodCandidate.paramTypeNames) && isConstructor == dexMethodCandidate.isConstructor && modifiers == dexMethodCandidate.modifiers && invokeDescriptors.equals(dexMethodCandidate.invokeDescriptors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, seeded with
        // className.hashCode() * 31. The descriptor set's hash is added last, so equal candidates
        // always hash equally.
        int a = CommonUtils.hashInt(modifiers, CommonUtils.hashBoolean(isConstructor, CommonUtils.hashList(paramTypeNames, CommonUtils.hashString(returnTypeName, CommonUtils.hashString(methodName, className.hashCode() * 31, 31), 31), 31), 31), 31);
        return invokeDescriptors.hashCode() + a;
    }

    @Override
    public final String toString() {
        // The label reads DexMethodCandidate, the same label the string-based candidate prints, so
        // log lines from the two types differ only in their last field.
        StringBuilder r = CommonUtils.newBuilder5("DexMethodCandidate(className=", className, ", methodName=", methodName, ", returnTypeName=");
        CommonUtils.appendWithList(r, returnTypeName, ", paramTypeNames=", paramTypeNames, ", isConstructor=");
        r.append(isConstructor);
        r.append(", modifiers=");
        r.append(modifiers);
        r.append(", invokeDescriptors=");
        r.append(invokeDescriptors);
        r.append(")");
        return r.toString();
    }
}
