package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.PathInterpolator;

/**
 * Shows the settings' sub-dialogs in the module's own theme, at a bounded width and with one
 * entrance animation.
 */
public final class StableSubDialogs {
    public static final StableSubDialogs INSTANCE = new StableSubDialogs();

    public static int getDialogTheme(Context context) {
        // The light or dark alert theme follows the system dark UI setting.
        return AppHelpers.isSystemDarkUi() ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /**
     * Sizes the window to the screen width less the margins on both sides, at most maxWidthDp.
     */
    public static void applyDialogWindowLayout(StableSubDialogs dialogs, Window window, float density, float maxWidthDp, float marginDp, boolean unused,
            int mask) {
        int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen at density 3 with margin 28 and max 360 gives 1080 - 168 = 912
        // and 360 * 3 = 1080, so the width is 912 px.
        int width = (int) Math.min(screenWidth - 2.0F * marginDp * density, maxWidthDp * density);
        // Only the width is bounded, and the height wraps the content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void showStableSubDialog(Dialog dialog, float density, String tag) {
        try {
            // The layout and animation are applied after show(), once the dialog's content is set
            // up.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                applyDialogWindowLayout(this, window, density, 360.0F, 28.0F, false, 48);
                View decorView = window.getDecorView();
                // The dialog starts invisible and 14 dp low, then fades in and slides up over 340
                // ms.
                decorView.setAlpha(0.0F);
                decorView.setTranslationY(density * 14.0F);
                decorView.animate().alpha(1.0F).translationY(0.0F).setDuration(340L).setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)).start();
            }
        } catch (Throwable error) {
            // A failure to show is logged under tag and is not thrown to the caller.
            CommonUtils.logJoined3Info(tag, " show failed: ", String.valueOf(error.getMessage()));
        }
    }
}
