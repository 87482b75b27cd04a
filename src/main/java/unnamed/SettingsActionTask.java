/*
 * Runs one settings action, chosen by actionId, against the stored context and returns Unit; case
 * 0 instead opens a bundled skin asset from the module package and returns its stream. The other
 * cases trigger sign-in manually, show the DexKit scan status dialog, confirm log clearing, start
 * a log export picker, launch backup pickers, pick a background image and restart the app, and any
 * other id opens a directory tree picker. Most branches catch their own failures, log them and
 * show a toast. Results from the pickers come back to the activity under request codes 19761,
 * 19762 and 19763.
 */
package unnamed;

import com.xiyunmn.puredupan.hook.MainHook;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SettingsActionTask implements ObjectSupplier {
    /**
     * Values 0 through 8 have their own case, and any other value opens the storage tree picker.
     */
    public final int actionId;
    /**
     * Used for resources, toasts and dialogs; the picker branches also need it to be an Activity
     * so they can start activities for results.
     */
    public final Context context;

    public SettingsActionTask(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Every branch returns Unit except case 0. Anything a branch does not catch itself is
        // rethrown unchanged by the outer catch.
        try {
            switch (this.actionId) {
                case 0: {
                    // Flag 2 is Context.CONTEXT_IGNORE_SECURITY. The package name comes from the
                    // hook class's Java package, so it must match the module's application id. The
                    // caller owns the returned stream and must close it, and an open failure
                    // escapes through the outer catch.
                    InputStream resourceAsStream = this.context.createPackageContext(MainHook.class.getPackage().getName(), 2).getAssets()
                            .open("baidu/intl/skin/dark_theme.skin");
                    return resourceAsStream;
                }
                case 1: {
                    Context context = this.context;
                    Object result;
                    // result ends up as a Boolean or a FailureResult. A missing trigger counts as
                    // false, and a null return fails on unboxing and is caught as a failure.
                    try {
                        Transformer trigger = HookUtils.sharedMapper;
                        result = trigger != null && ((Boolean) trigger.transform(context)).booleanValue();
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    // A non-null throwable means the trigger failed; the failure is logged and the
                    // result forced to false, so the failure toast still shows.
                    Throwable error = LambdaBase.throwableOf(result);
                    if (error != null) {
                        CommonUtils.logJoined2Warn("[AutoDailySignInRuntime] manual trigger failed: ", error.getMessage());
                        result = Boolean.FALSE;
                    }
                    // The toast appears whenever success was not reported, which includes a
                    // missing trigger and any failure.
                    if (!(Boolean) result) {
                        Toast.makeText(context, "自动签到失败，请手动尝试", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    try {
                        String packageName = this.context.getPackageName();
                        HostProfile findProfile = ConfigStore.find(packageName);
                        // A host with no stored profile falls back to a default HostConfig, and
                        // its DexKit support flag decides whether the dialog is built at all.
                        if (!(findProfile != null ? findProfile.capabilities : new HostConfig()).dexKit.supported) {
                            HookLog.warn("[SettingsDebugActions] DexKit status skipped: unsupported host");
                        } else {
                            // 16dp in pixels, truncated: at density 2.75 this gives 44 px, and the
                            // bottom padding is half of that, 22 px.
                            int dp = (int) (16.0F * this.context.getResources().getDisplayMetrics().density);
                            LinearLayout linearLayout = new LinearLayout(this.context);
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            linearLayout.setPadding(dp, dp, dp, dp / 2);
                            HookUtils.renderDexKitTargets(this.context, linearLayout);
                            ScrollView scrollView = new ScrollView(this.context);
                            scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The holder lets the refresher, built before the dialog exists, reach
                            // the dialog once show() stores it.
                            DialogHolder dialogRef = new DialogHolder();
                            DexKitStatusRefresher refresher = new DexKitStatusRefresher(dialogRef, this.context, linearLayout, dp, handler);
                            StableSubDialogs stableSubDialogs = StableSubDialogs.INSTANCE;
                            int theme = StableSubDialogs.getDialogTheme(this.context);
                            // Buttons start with null listeners. The negative button is rewired
                            // after show() because getButton returns null before then, and a
                            // listener set directly on the button keeps the dialog open when
                            // clicked.
                            AlertDialog show = new AlertDialog.Builder(this.context, theme)
                                    .setTitle("DexKit 查询状态").setView(scrollView)
                                    .setNegativeButton("查看详情", null)
                                    .setPositiveButton(android.R.string.ok, null).show();
                            dialogRef.value = show;
                            View button = show.getButton(AlertDialog.BUTTON_NEGATIVE);
                            if (button != null) {
                                button.setOnClickListener(new DialogClickListener(this.context, 1));
                            }
                            ((AlertDialog) dialogRef.value).setOnDismissListener(new DismissRemoveCallbackListener(handler, refresher, 0));
                            // keep the status fresh while a scan is still running
                            if (AppHelpers.hasPendingScan(this.context)) {
                                // One second delay. The refresher holds the handler, so any
                                // further posting is up to it.
                                handler.postDelayed(refresher, 1000L);
                            }
                            Window window = ((AlertDialog) dialogRef.value).getWindow();
                            if (window != null) {
                                StableSubDialogs.applyDialogWindowLayout(stableSubDialogs, window,
                                        window.getContext().getResources().getDisplayMetrics().density,
                                        360.0F, 28.0F, false, 48);
                                View decorView = window.getDecorView();
                                float density = window.getContext().getResources().getDisplayMetrics().density;
                                // Entrance animation: the window starts transparent and 14dp
                                // lower, then fades in and slides up over 340 ms on a decelerating
                                // curve; at density 3 it starts 42 px down.
                                decorView.setAlpha(0.0F);
                                decorView.setTranslationY(density * 14.0F);
                                decorView.animate().alpha(1.0F).translationY(0.0F).setDuration(340L)
                                        .setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)).start();
                            }
                        }
                    } catch (Throwable th) {
                        // Any failure while building or showing the dialog is only logged, and the
                        // caller still gets Unit.
                        CommonUtils.logJoined2Warn("[SettingsDebugActions] showDexKitStatusDialog failed: ", th.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    try {
                        // The summary is appended after a blank line only when it has non-blank
                        // text.
                        String logSummary = HookLog.getLogSummary(this.context);
                        StringBuilder sb = new StringBuilder("将删除 APP 缓存目录中的模块日志文件。");
                        if (!StringUtils.isBlank(logSummary)) {
                            sb.append("\n\n");
                            sb.append(logSummary);
                        }
                        String sb2 = sb.toString();
                        StableSubDialogs stableSubDialogs = StableSubDialogs.INSTANCE;
                        int theme = StableSubDialogs.getDialogTheme(this.context);
                        // This branch only asks for confirmation; cancel just closes, and any
                        // deletion is left to the positive button's listener.
                        Dialog show2 = new AlertDialog.Builder(this.context, theme).setTitle("清理日志")
                                .setMessage(sb2).setNegativeButton("取消", null)
                                .setPositiveButton("确定", new ConfirmClickListener(1, this.context)).show();
                        float density = this.context.getResources().getDisplayMetrics().density;
                        Window window2 = show2.getWindow();
                        if (window2 != null) {
                            StableSubDialogs.applyDialogWindowLayout(stableSubDialogs, window2, density, 360.0F, 28.0F, false, 48);
                            View decorView2 = window2.getDecorView();
                            decorView2.setAlpha(0.0F);
                            decorView2.setTranslationY(density * 14.0F);
                            decorView2.animate().alpha(1.0F).translationY(0.0F).setDuration(340L)
                                    .setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)).start();
                        }
                    } catch (Throwable th2) {
                        // Any failure here, even in showing the dialog, produces the
                        // cleanup-failure toast.
                        Toast.makeText(this.context, "部分日志清理失败", Toast.LENGTH_SHORT).show();
                        CommonUtils.logJoined2Warn("[SettingsDebugActions] showClearLogsConfirmDialog failed: ", th2.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    try {
                        boolean empty;
                        // The entries are read under the shared LogStore lock, so the emptiness
                        // check does not overlap other holders of that lock.
                        synchronized (LogStore.LOCK) {
                            empty = LogStore.loadEntries(this.context).isEmpty();
                        }
                        if (empty) {
                            Toast.makeText(this.context, "暂无日志，请开启详细日志并使用应用后再导出", Toast.LENGTH_LONG).show();
                        } else {
                            Activity activity = this.context instanceof Activity ? (Activity) this.context : null;
                            if (activity == null) {
                                // Thrown so that the outer catch of this case logs it and shows
                                // the picker failure toast.
                                throw new IllegalStateException("settings context is not Activity");
                            }
                            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("application/zip");
                            // The suggested name joins a fixed prefix, the host package name and a
                            // yyyyMMdd-HHmmss timestamp; Locale.US keeps the digits ASCII.
                            intent.putExtra("android.intent.extra.TITLE", "PureDuPan-" + ((Activity) this.context).getPackageName() + "-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".zip");
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            ComponentName resolveComponent = SettingsMenuDelayedHook.resolveComponent(this.context, intent);
                            try {
                                // The component goes on a copy, so the original implicit intent
                                // stays intact for the fallback below.
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(resolveComponent);
                                activity.startActivityForResult(intent2, 19763);
                                String target = resolveComponent != null ? resolveComponent.flattenToShortString() : null;
                                if (target == null) {
                                    target = "implicit-system";
                                }
                                HookLog.info("[SettingsMenuHook] log export picker launched: ".concat(target));
                            } catch (Exception e) {
                                // With no preferred component, the implicit launch is the one that
                                // failed, so the error goes to the outer handler. Otherwise the
                                // launch is retried once with the implicit intent, and if that
                                // also fails the outer handler catches it.
                                if (resolveComponent == null) {
                                    throw e;
                                }
                                HookLog.warn("[SettingsMenuHook] preferred log export picker failed: " + resolveComponent.flattenToShortString() + " " + e.getMessage());
                                // fall back to the implicit system picker
                                activity.startActivityForResult(intent, 19763);
                            }
                        }
                    } catch (Exception e2) {
                        HookLog.warn("[SettingsMenuHook] launch log export picker failed: " + e2.getMessage());
                        Toast.makeText(this.context, "无法打开文件选择器", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 5:
                    // Both backup cases share one helper; true here and false in case 6 choose
                    // between its two modes.
                    SettingsBackupUtils.launchBackupPicker(this.context, true);
                    return Unit.INSTANCE;
                case 6:
                    SettingsBackupUtils.launchBackupPicker(this.context, false);
                    return Unit.INSTANCE;
                case 7: {
                    try {
                        // Both host features must be present. Otherwise no picker opens and the
                        // same gallery-failure toast is shown.
                        if (!SettingsMenuDelayedHook.hasFeature(this.context, "member_card_customize") || !SettingsMenuDelayedHook.hasFeature(this.context, "replace_member_card_background")) {
                            HookLog.warn("[SettingsMenuHook] launch background picker skipped: unsupported host");
                            Toast.makeText(this.context, "无法打开系统相册", Toast.LENGTH_SHORT).show();
                        } else {
                            Activity activity2 = this.context instanceof Activity ? (Activity) this.context : null;
                            if (activity2 == null) {
                                Toast.makeText(this.context, "无法打开系统相册", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT");
                                intent3.addCategory("android.intent.category.OPENABLE");
                                intent3.setType("image/*");
                                // Persistable read permission is requested so that the handler of
                                // result 19761 can keep access to the chosen image URI across
                                // restarts.
                                intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                activity2.startActivityForResult(intent3, 19761);
                            }
                        }
                    } catch (Throwable th3) {
                        HookLog.warn("[SettingsMenuHook] launch background picker failed: " + th3.getMessage());
                        Toast.makeText(this.context, "无法打开系统相册", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    try {
                        Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
                        if (launchIntentForPackage != null) {
                            // NEW_TASK is required when the context is not an Activity.
                            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.context.startActivity(launchIntentForPackage);
                        } else {
                            // Without a launch intent nothing is started, yet the process still
                            // exits below.
                            HookLog.warn("[SettingsMenuHook] restart: no launch intent for " + this.context.getPackageName());
                        }
                    } catch (Throwable th4) {
                        // A failed launch returns early, so the process is not killed without a
                        // replacement starting.
                        HookLog.error("[SettingsMenuHook] restart launch failed: " + th4.getMessage());
                        HookLog.logThrowable(th4);
                        return Unit.INSTANCE;
                    }
                    // terminate the current process so the relaunched app starts fresh
                    try {
                        // Normally this does not return; if it throws, for example because exit is
                        // refused, the error is logged and System.exit is tried.
                        Runtime.getRuntime().exit(0);
                    } catch (Throwable th5) {
                        CommonUtils.logJoined2Debug("SettingsMenuHook: ", th5.getMessage());
                    }
                    try {
                        System.exit(0);
                        // Reached only if System.exit returns. The throw lands in the catch just
                        // below and is logged, so control falls through to return Unit.
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    } catch (Throwable th6) {
                        CommonUtils.logJoined2Debug("SettingsMenuHook: ", th6.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    try {
                        // A non-Activity context goes to the outer catch of this case, which logs
                        // it and shows the directory picker failure toast.
                        Activity activity3 = this.context instanceof Activity ? (Activity) this.context : null;
                        if (activity3 == null) {
                            throw new IllegalStateException("settings context is not Activity");
                        }
                        Intent intent4 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        // A saved, non-blank tree URI becomes the picker's starting location; a
                        // blank value counts as absent, and a parse failure is ignored.
                        String string = AppConfig.INSTANCE.getPreferences(this.context).getString("storage_download_tree_uri", null);
                        if (string != null) {
                            if (StringUtils.isBlank(string)) {
                                string = null;
                            }
                            if (string != null) {
                                try {
                                    intent4.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(string));
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        ComponentName resolveComponent2 = SettingsMenuDelayedHook.resolveComponent(this.context, intent4);
                        Intent intent5 = new Intent(intent4);
                        // The copy carries the preferred component, or none when resolution
                        // returned null, in which case the launch is implicit.
                        intent5.setComponent(resolveComponent2);
                        try {
                            activity3.startActivityForResult(intent5, 19762);
                            String target = resolveComponent2 != null ? resolveComponent2.flattenToShortString() : null;
                            if (target == null) {
                                target = "implicit-system";
                            }
                            HookLog.info("[SettingsMenuHook] storage tree picker launched: ".concat(target));
                        } catch (Throwable th8) {
                            // When no preferred component was set, the implicit launch itself
                            // failed, so retrying would not help and the error goes to the outer
                            // handler.
                            if (resolveComponent2 == null) {
                                throw th8;
                            }
                            HookLog.warn("[SettingsMenuHook] preferred storage picker failed, fallback implicit: " + resolveComponent2.flattenToShortString() + " " + th8.getMessage());
                            // The fallback uses a fresh copy with the component cleared, so the
                            // system resolves the picker.
                            Intent intent6 = new Intent(intent4);
                            intent6.setComponent(null);
                            activity3.startActivityForResult(intent6, 19762);
                        }
                    } catch (Throwable th9) {
                        HookLog.warn("[SettingsMenuHook] launch storage picker failed: " + th9.getMessage());
                        Toast.makeText(this.context, "无法打开系统目录选择器", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, such as an IOException from opening the asset
            // in case 0, leave get() without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
