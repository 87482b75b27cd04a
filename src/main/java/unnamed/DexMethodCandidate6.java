/*
 * Value object describing a method found in dex code: declaring class, name, return type,
 * parameter type names, constructor flag and modifier bits. equals and hashCode both cover all six
 * fields, so two candidates match only when every field matches. toString prints the same six
 * fields.
 */
package unnamed;

import java.util.List;

public final class DexMethodCandidate6 {
   public final String className;
   public final String methodName;
   public final String returnTypeName;
   public final List paramTypeNames;
   public final boolean isConstructor;
   public final int modifiers;

   public DexMethodCandidate6(String className, String methodName, String returnTypeName, List paramTypeNames, boolean isConstructor, int modifiers) {
      // Only the four reference arguments are passed for checking; the boolean and the int cannot
      // be null.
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
      } else if (!(other instanceof DexMethodCandidate6)) {
         return false;
      } else {
         DexMethodCandidate6 candidate = (DexMethodCandidate6)other;
         // Fields are compared one by one and the method returns false at the first mismatch,
         // ending with the constructor flag and the modifier bits.
         if (!HookUtils.equalsNullable(this.className, candidate.className)) {
            return false;
         } else if (!HookUtils.equalsNullable(this.methodName, candidate.methodName)) {
            return false;
         } else if (!HookUtils.equalsNullable(this.returnTypeName, candidate.returnTypeName)) {
            return false;
         } else if (!HookUtils.equalsNullable(this.paramTypeNames, candidate.paramTypeNames)) {
            return false;
         } else if (this.isConstructor != candidate.isConstructor) {
            return false;
         } else {
            return this.modifiers == candidate.modifiers;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is a 31-multiplier chain. It starts from className's hash times 31, and each
      // helper receives the running total plus 31 to fold in the next field. The int modifiers,
      // whose hash is the value itself, are added last without a multiply.
      int classNameHash = this.className.hashCode() * 31;
      int methodNameHash = CommonUtils.hashString(this.methodName, classNameHash, 31);
      int returnTypeHash = CommonUtils.hashString(this.returnTypeName, methodNameHash, 31);
      int paramTypesHash = CommonUtils.hashList(this.paramTypeNames, returnTypeHash, 31);
      int constructorHash = CommonUtils.hashBoolean(this.isConstructor, paramTypesHash, 31);
      return Integer.hashCode(this.modifiers) + constructorHash;
   }

   @Override
   public final String toString() {
      // The printed text names the type DexMethodCandidate, without the trailing digit.
      StringBuilder builder = CommonUtils.newBuilder5("DexMethodCandidate(className=", this.className, ", methodName=", this.methodName, ", returnTypeName=");
      CommonUtils.appendWithList(builder, this.returnTypeName, ", paramTypeNames=", this.paramTypeNames, ", isConstructor=");
      builder.append(this.isConstructor);
      builder.append(", modifiers=");
      builder.append(this.modifiers);
      builder.append(")");
      return builder.toString();
   }
}
