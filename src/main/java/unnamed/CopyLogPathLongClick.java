/*
 * Copies the hook log path for the stored context to the clipboard when a view is long-pressed,
 * then shows a short toast for success or failure.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyLogPathLongClick implements View.OnLongClickListener {
    public final Context context;

    public CopyLogPathLongClick(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.context;
        try {
            Object systemService = context.getSystemService("clipboard");
            // Throws if the clipboard service is null, so a missing service ends in the failure
            // toast instead of a crash.
            systemService.getClass();
            ((ClipboardManager) systemService)
                    .setPrimaryClip(ClipData.newPlainText("\u65e5\u5fd7\u8def\u5f84", HookLog.logPath(context)));
            Toast.makeText(context, "\u65e5\u5fd7\u8def\u5f84\u5df2\u590d\u5236", Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
            Toast.makeText(context, "\u65e5\u5fd7\u8def\u5f84\u590d\u5236\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press whether or not the copy worked.
        return true;
    }
}
