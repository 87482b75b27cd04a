/*
 * On long press, opens the settings dialog with the view's context and the stored class loader,
 * and logs a warning naming tag and moduleName if that fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SettingsDialogLongClick implements View.OnLongClickListener {
    public final ClassLoader classLoader;
    public final String tag;
    public final String moduleName;

    public SettingsDialogLongClick(ClassLoader classLoader, String tag, String moduleName) {
        this.classLoader = classLoader;
        this.tag = tag;
        this.moduleName = moduleName;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClassLoader classLoader = this.classLoader;
        Context context = view.getContext();
        context.getClass();
        try {
            Comparables.showSettingsDialog(context, classLoader, 0);
        } catch (Throwable th) {
            String message = th.getMessage();
            // The logged message may be null when the throwable carries none.
            CommonUtils.logJoined2Warn(CommonUtils.concat5("[", this.tag, "] show settings dialog failed for ", this.moduleName, ": "), message);
        }
        // The long press is consumed even when the dialog could not be shown.
        return true;
    }
}
