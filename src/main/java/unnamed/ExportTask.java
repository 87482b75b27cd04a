/*
 * Runs an export as a deferred ObjectSupplier. get() opens the target Uri through the content
 * resolver, writes either the settings backup or the hook logs into it, and then posts a toast
 * with the outcome to the main thread. An Exception is logged as a warning and only changes the
 * toast text, and both branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;

// action 0 exports the module settings, any other value exports the logs
final public class ExportTask implements ObjectSupplier {
    public final int action;
    public final Context context;
    public final Uri uri;

    public ExportTask(Context context, Uri uri, int action) {
        this.action = action;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object get() {
        int action = this.action;
        Uri uri = this.uri;
        Context context = this.context;
        switch (action) {
            case 0: {
                String text = "模块设置已导出";
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    // Mode "wt" writes and truncates, so a shorter export leaves no tail of an
                    // older file.
                    OutputStream stream = contentResolver.openOutputStream(uri, "wt");
                    try {
                        if (stream == null) {
                            throw new IllegalStateException("无法打开目标文件");
                        }
                        SettingsBackup.writeBackup(context, stream);
                    } catch (final Throwable hookException) {
                        HookUtils.closeWithSuppressed(stream, hookException);
                        throw hookException;
                    }
                    // Close sits outside the inner try, so an exception from close reaches only
                    // the outer handler and still reports failure.
                    stream.close();
                } catch (final Exception exportEx) {
                    CommonUtils.logJoined2Warn("[ModuleSettingsBackup] export failed: ", exportEx.getMessage());
                    text = "模块设置导出失败";
                }
                // Settings post through the static SettingsBackupUtils.mainHandler, while the log
                // branch builds its own Handler on the main Looper.
                Handler bgToastHandler = SettingsBackupUtils.mainHandler;
                Runnable toast2 = new ToastRunnable(0, context, text);
                bgToastHandler.post(toast2);
                return Unit.INSTANCE;
            }
            default: {
                String string = "日志已导出";
                try {
                    ContentResolver contentResolver2 = context.getContentResolver();
                    OutputStream stream2 = contentResolver2.openOutputStream(uri, "wt");
                    try {
                        if (stream2 == null) {
                            throw new IllegalStateException("Cannot open export destination");
                        }
                        HookLog.writeLogs(context, stream2);
                    } catch (final Throwable hookException) {
                        HookUtils.closeWithSuppressed(stream2, hookException);
                        throw hookException;
                    }
                    stream2.close();
                } catch (Exception exportExceptionClogs) {
                    CommonUtils.logJoined2Warn("[SettingsMenuHook] export logs failed: ", exportExceptionClogs.getMessage());
                    string = "日志导出失败";
                }
                Handler bgHandler = new Handler(Looper.getMainLooper());
                Runnable runnable = new ToastRunnable(1, context, string);
                bgHandler.post(runnable);
                return Unit.INSTANCE;
            }
        }
    }
}
