/*
 * Serializable, immutable pair of two nullable objects with value equality: pairs are equal when
 * both components are equal. The hash combines both components with null counting as 0, and the
 * text form is (first, second).
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair otherPair = (Pair) other;
         if (!HookUtils.equalsNullable(this.first, otherPair.first)) {
            return false;
         } else {
            return HookUtils.equalsNullable(this.second, otherPair.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object first = this.first;
      // For example, component hashes 2 and 5 give 2*31+5 = 67, and a pair of two nulls hashes to
      // 0.
      int result = (first == null ? 0 : first.hashCode()) * 31;
      Object second = this.second;
      return result + (second != null ? second.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ")";
   }
}
