/*
 * Holds the description of one method candidate: declaring class, name, parameter and return type
 * names, modifiers, constructor flag, the strings it uses and the descriptors it invokes. equals,
 * hashCode and toString all cover the same eight fields. Two candidates built separately therefore
 * compare equal, and collapse to one entry in a hash set, only when every field matches.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DexMethodCandidate {

    public final String className;
    public final String methodName;
    public final List paramTypeNames;
    public final String returnTypeName;
    public final int modifiers;
    public final boolean isConstructor;
    public final Set usingStrings;
    public final Set invokeDescriptors;

    /**
     * The return type comes before the parameter list in this signature. Only the first four
     * arguments are null-checked; the two sets are not checked, but equals and hashCode call
     * methods on them, so they must be non-null.
     */
    public DexMethodCandidate(String className, String methodName, String returnTypeName,
                              List paramTypeNames, boolean isConstructor, int modifiers,
                              Set usingStrings, Set invokeDescriptors) {

        CommonUtils.requireNonNullArgs(className, methodName, returnTypeName, paramTypeNames);
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.isConstructor = isConstructor;
        this.modifiers = modifiers;
        this.usingStrings = usingStrings;
        this.invokeDescriptors = invokeDescriptors;
    }

    /**
     * Joins the class and method names with a dot, so class a.B and method run give "a.B.run".
     */
    public final String getFullName() {
        String classNameLocal;
        String methodNameLocal;

        methodNameLocal = this.methodName;
        classNameLocal = this.className;

        return CommonUtils.joinStrings3(classNameLocal, ".", methodNameLocal);
    }

    @Override
    public final boolean equals(Object other) {
        DexMethodCandidate otherCandidate;

        if (this == other) {
            return true;
        }

        // The strings and the parameter list are compared through HookUtils.equalsNullable, the
        // sets through their own equals, and the flag and modifiers by value.
        if (other instanceof DexMethodCandidate) {
            otherCandidate = (DexMethodCandidate) other;
            if (HookUtils.equalsNullable(this.className, otherCandidate.className) &&
                    HookUtils.equalsNullable(this.methodName, otherCandidate.methodName) &&
                    HookUtils.equalsNullable(this.returnTypeName, otherCandidate.returnTypeName) &&
                    HookUtils.equalsNullable(this.paramTypeNames, otherCandidate.paramTypeNames) &&
                    this.isConstructor == otherCandidate.isConstructor &&
                    this.modifiers == otherCandidate.modifiers &&
                    this.usingStrings.equals(otherCandidate.usingStrings) &&
                    this.invokeDescriptors.equals(otherCandidate.invokeDescriptors)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;

        // Builds the usual factor-31 polynomial over the fields in declaration order. For example,
        // a class hash of 1 gives 31, and a method hash of 2 then gives (2 + 31) * 31 = 1023.
        result = this.className.hashCode() * 31;
        result = CommonUtils.hashString(this.methodName, result, 31);
        result = CommonUtils.hashString(this.returnTypeName, result, 31);
        result = CommonUtils.hashList(this.paramTypeNames, result, 31);
        result = CommonUtils.hashBoolean(this.isConstructor, result, 31);
        result = CommonUtils.hashInt(this.modifiers, result, 31);
        result = (result + this.usingStrings.hashCode()) * 31;
        // The last field is added without a final multiplication, which closes the polynomial.
        return result + this.invokeDescriptors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder;

        // Produces text of the form DexMethodCandidate(className=..., methodName=..., ...,
        // invokeDescriptors=...), listing the fields in declaration order.
        builder = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
        CommonUtils.appendWithList(builder, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
        builder.append(this.isConstructor);
        builder.append(", modifiers=");
        builder.append(this.modifiers);
        builder.append(", usingStrings=");
        builder.append(this.usingStrings);
        builder.append(", invokeDescriptors=");
        builder.append(this.invokeDescriptors);
        builder.append(")");
        return builder.toString();
    }
}
