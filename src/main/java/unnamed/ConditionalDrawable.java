/*
 * Wraps two drawables and draws the alternate one only when a supplied condition yields true and
 * the system UI is dark; otherwise it draws the primary. Every setter and callback for alpha,
 * color filter, bounds, state, level and layout direction is forwarded to both children. Whichever
 * child is drawn next therefore already matches the current settings. Intrinsic size, padding and
 * alpha are read from the primary alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

public final class ConditionalDrawable extends Drawable {
   public final Drawable primaryDrawable;
   public final Drawable alternateDrawable;
   public final ObjectSupplier condition;
   public static final WeakHashMap drawableCache = new WeakHashMap();
   public static final WeakHashMap stateCache = new WeakHashMap();

   public ConditionalDrawable(Drawable primaryDrawable, Drawable alternateDrawable, ObjectSupplier condition) {
      this.primaryDrawable = primaryDrawable;
      this.alternateDrawable = alternateDrawable;
      this.condition = condition;
   }

   @Override
   public final void draw(Canvas canvas) {
      // getClass() on a null canvas throws NullPointerException, so this line works as an argument
      // check.
      canvas.getClass();
      boolean useAlternate;
      // The condition is asked first and again on every draw, so a change in its answer shows at
      // the next redraw. The dark-UI check runs only when the condition is true. The supplier must
      // return a Boolean, or the cast throws.
      if (((Boolean) this.condition.get()).booleanValue() && AppHelpers.isSystemDarkUi()) {
         useAlternate = true;
      } else {
         useAlternate = false;
      }

      Drawable target;
      if (useAlternate) {
         target = this.alternateDrawable;
      } else {
         target = this.primaryDrawable;
      }

      target.draw(canvas);
   }

   @Override
   public final int getAlpha() {
      // Reading only the primary matches the alternate after setAlpha, which gives both children
      // the same value.
      return this.primaryDrawable.getAlpha();
   }

   @Override
   public final int getIntrinsicWidth() {
      // The alternate is drawn into the same bounds, so its own intrinsic size is never reported.
      return this.primaryDrawable.getIntrinsicWidth();
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.primaryDrawable.getIntrinsicHeight();
   }

   @Override
   public final boolean getPadding(Rect padding) {
      padding.getClass();
      return this.primaryDrawable.getPadding(padding);
   }

   @Override
   public final void setAlpha(int alpha) {
      this.primaryDrawable.setAlpha(alpha);
      this.alternateDrawable.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.primaryDrawable.setColorFilter(colorFilter);
      this.alternateDrawable.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   @Override
   public final int getOpacity() {
      int opacity;
      // For example, two opaque children report opaque, while one opaque and one transparent child
      // fall through to the translucent value.
      if (this.primaryDrawable.getOpacity() == this.alternateDrawable.getOpacity()) {
         opacity = this.primaryDrawable.getOpacity();
      } else {
         // PixelFormat.TRANSLUCENT when the two drawables disagree
         opacity = -3;
      }

      return opacity;
   }

   @Override
   public final boolean isStateful() {
      boolean stateful;
      // The wrapper counts as stateful when either child is, so state changes reach it even if
      // only the alternate reacts.
      if (!this.primaryDrawable.isStateful() && !this.alternateDrawable.isStateful()) {
         stateful = false;
      } else {
         stateful = true;
      }

      return stateful;
   }

   @Override
   public final boolean onStateChange(int[] state) {
      state.getClass();
      boolean stateChanged = false;
      // The non-short-circuit | makes setState run on the alternate even after the primary reports
      // a change; || would skip it and leave the alternate stale.
      stateChanged = stateChanged | this.primaryDrawable.setState(state);
      return stateChanged | this.alternateDrawable.setState(state);
   }

   @Override
   public final boolean onLevelChange(int level) {
      boolean changed = false;
      // As with state, both children always receive the level, and the result is true if either
      // changed.
      changed = changed | this.primaryDrawable.setLevel(level);
      return changed | this.alternateDrawable.setLevel(level);
   }

   @Override
   public final boolean onLayoutDirectionChanged(int layoutDirection) {
      boolean changed = false;
      changed = changed | this.primaryDrawable.setLayoutDirection(layoutDirection);
      return changed | this.alternateDrawable.setLayoutDirection(layoutDirection);
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      bounds.getClass();
      // Both children get the bounds now, so switching between them at draw time needs no new
      // layout.
      this.primaryDrawable.setBounds(bounds);
      this.alternateDrawable.setBounds(bounds);
   }

   @Override
   public final ConstantState getConstantState() {
      // A constant state is built only when both children supply one. A null from either side
      // makes the wrapper return null, because it cannot be recreated without both.
      ConstantState primaryState = this.primaryDrawable.getConstantState();
      if (primaryState != null) {
         ConstantState alternateState = this.alternateDrawable.getConstantState();
         return alternateState != null ? new ConditionalConstantState(primaryState, alternateState, this) : null;
      } else {
         return null;
      }
   }
}
