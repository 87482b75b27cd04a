package unnamed;

public final class PositionCache {
   public final float baseTranslationY;

   public PositionCache(float baseTranslationY) {
      this.baseTranslationY = baseTranslationY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
         // matches Float.hashCode.
         return !(other instanceof PositionCache) ? false : Float.compare(this.baseTranslationY, ((PositionCache)other).baseTranslationY) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.baseTranslationY);
   }

   @Override
   public final String toString() {
      return "PositionCache(baseTranslationY=" + this.baseTranslationY + ")";
   }
}
