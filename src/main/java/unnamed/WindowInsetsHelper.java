/*
 * Static helpers that set window appearance: one makes an activity opaque, and the others set or
 * clear light system bar flags through WindowInsetsController.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
   public static void setActivityOpaque(Activity activity) {
      activity.setTranslucent(false);
   }

   // Clears both the light status bar (8) and light navigation bar (16) flags.
   public static void clearLightSystemBars(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(0, 24);
   }

   public static void setLightStatusBar(WindowInsetsController controller, int appearance) {
      // The mask 8 limits the change to the light status bar bit. Passing 8 turns it on and 0
      // turns it off, and other bits of appearance are ignored.
      controller.setSystemBarsAppearance(appearance, 8);
   }
}
