/*
 * Click handler that copies the String held in a DialogHolder to the system clipboard. The mode
 * picks the clip label and the warning text: 0 for the device fingerprint dialog, any other value
 * for the DexKit query details. A successful copy shows a short toast; if the clipboard service is
 * missing, only a warning is logged.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final DialogHolder dialogHolder;

    /**
     * The mode is fixed at construction, so one instance always copies with the same label.
     */
    public CopyClickListener(Context context, DialogHolder dialogHolder, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager cm;
        String spannedText;

        switch (mode) {
            case 0:
                // The holder's value is read at click time, so changes made after the listener was
                // created are picked up; it must be a String, or the cast throws
                // ClassCastException.
                spannedText = (String) dialogHolder.value;
                Object clipboardService = context.getSystemService("clipboard");
                // A null service and a service of another type are treated alike: neither writes
                // to the clipboard, and neither shows a toast.
                if (clipboardService instanceof ClipboardManager) {
                    cm = (ClipboardManager) clipboardService;
                } else {
                    cm = null;
                }
                if (cm == null) {
                    HookLog.warn("[DeviceFingerprintDialog] copy failed: clipboard service unavailable");
                } else {
                    ClipData clip = ClipData.newPlainText("设备指纹", spannedText);
                    cm.setPrimaryClip(clip);
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                spannedText = (String) dialogHolder.value;
                Object service = context.getSystemService("clipboard");
                if (service instanceof ClipboardManager) {
                    cm = (ClipboardManager) service;
                } else {
                    cm = null;
                }
                if (cm == null) {
                    HookLog.warn("[SettingsDebugActions] DexKit details copy failed: clipboard unavailable");
                } else {
                    ClipData clipData = ClipData.newPlainText("DexKit 查询详情", spannedText);
                    cm.setPrimaryClip(clipData);
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
