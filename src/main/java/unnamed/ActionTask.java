/*
 * Bundles eleven numbered actions plus a default into one ObjectSupplier: kind picks the branch in
 * get(), and first and second are that branch's inputs, cast to whatever it expects. The simpler
 * branches check that a hooked activity is still current, open a classpath resource, finish an
 * activity, run two suppliers in turn or invoke a reflected method. The rest serve the settings
 * screen: backup import, the default-tab picker, a manual scan request and the reset confirmation.
 * Kind 0 returns a Boolean and kind 1 an InputStream; every other branch returns Unit.INSTANCE.
 * Pairing a kind with the wrong inputs fails with ClassCastException at the branch's first cast.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionTask implements ObjectSupplier {
    /**
     * Values 0 to 10 each have their own case; any other value falls through to the reset-dialog
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Note the argument order: the two inputs come first and kind comes last.
     */
    public ActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ChainInfoThemeHooks chainInfoThemeHooks = (ChainInfoThemeHooks) this.first;
                Activity activity = (Activity) this.second;
                Reference activityRef = chainInfoThemeHooks.activityRef;
                // True only when the stored reference still holds this exact activity (compared by
                // identity) and the hooks are active. A missing or cleared reference gives null,
                // which never matches a real activity, so the result is false.
                return ((activityRef != null ? (Activity) activityRef.get() : null) != activity || !chainInfoThemeHooks.active) ? false : true;
            case 1:
                ClassLoader classLoader = (ClassLoader) this.first;
                String resourceName = (String) this.second;
                InputStream resourceAsStream = classLoader.getResourceAsStream(resourceName);
                // getResourceAsStream reports a missing resource as null. Here that becomes a
                // FileNotFoundException, thrown unchecked so that get() needs no throws clause.
                if (resourceAsStream == null) {
                    throw sneakyThrow(new FileNotFoundException(resourceName));
                }
                return resourceAsStream;
            case 2:
                List list = (List) this.first;
                Activity targetActivity = (Activity) this.second;
                // Element 2 of the list is the finish flag, so the list must hold at least three
                // items. Only Boolean.TRUE triggers finish(), and an activity that is already
                // finishing or destroyed is left alone.
                if (HookUtils.equalsNullable(list.get(2), Boolean.TRUE) && !targetActivity.isFinishing() && !targetActivity.isDestroyed()) {
                    targetActivity.finish();
                }
                return Unit.INSTANCE;
            case 3:
                ObjectSupplier firstTask = (ObjectSupplier) this.first;
                ObjectSupplier secondTask = (ObjectSupplier) this.second;
                // The order is fixed: if the first supplier throws, the second never runs and the
                // exception reaches the caller.
                firstTask.get();
                secondTask.get();
                return Unit.INSTANCE;
            case 4:
                Method method = (Method) this.first;
                Unit unit = Unit.INSTANCE;
                Object result;
                try {
                    // The method is called with no arguments on the receiver held in second. Any
                    // throwable, including the InvocationTargetException that wraps the callee's
                    // own error, is caught. Only its simple class name is logged, and the caller
                    // still gets Unit.
                    method.invoke(this.second, (Object[]) null);
                    result = unit;
                } catch (Throwable failure) {
                    result = new FailureResult(failure);
                }
                Throwable error = LambdaBase.throwableOf(result);
                if (error != null) {
                    HookLog.info("[MarketingSearchTransferBlockHook] cancel callback: " + error.getClass().getSimpleName());
                }
                return unit;
            case 5:
                BooleanHolder isResetDesktopCardBg = (BooleanHolder) this.first;
                SettingsActionTask settingsActionTask = (SettingsActionTask) this.second;
                // The flag is cleared before the settings action runs, so anything that action
                // reads from this holder sees false.
                isResetDesktopCardBg.value = false;
                settingsActionTask.get();
                return Unit.INSTANCE;
            case 6:
                BooleanHolder booleanHolder = (BooleanHolder) this.first;
                Context context = (Context) this.second;
                // Only marks the holder true and shows a short toast; nothing is saved in this
                // branch.
                booleanHolder.value = true;
                Toast.makeText(context, "\u4fdd\u5b58\u540e\u5c06\u6062\u590d\u9ed8\u8ba4\u4f1a\u5458\u5361\u80cc\u666f", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 7:
                Context backupContext = (Context) this.first;
                BackupData backupData = (BackupData) this.second;
                boolean saved;
                try {
                    // Touching the context first makes a null context fail inside the try, where
                    // it is counted as an unsaved import.
                    backupContext.getClass();
                    saved = SettingsBackup.restoreBackup(backupContext, backupData);
                } catch (Exception e) {
                    CommonUtils.logJoined2Warn("[ModuleSettingsBackup] import save failed: ", e.getMessage());
                    saved = false;
                }
                // redirectActive ends true only when the import saved and the redirect check
                // returned true or threw. For example, saved with the check returning false gives
                // false, and an unsaved import always gives false.
                boolean redirectActive = true;
                if (saved) {
                    Object redirectResult;
                    try {
                        backupContext.getClass();
                        redirectResult = SettingsBackupUtils.isStorageRedirectActive(backupContext);
                    } catch (Throwable failure) {
                        redirectResult = new FailureResult(failure);
                    }
                    // A failed check counts as active
                    if (!(Boolean) (redirectResult instanceof FailureResult ? Boolean.TRUE : redirectResult)) {
                        redirectActive = false;
                    }
                } else {
                    redirectActive = false;
                }
                // The result toast goes through mainHandler, so it is shown on that handler's
                // thread whichever thread runs get().
                SettingsBackupUtils.mainHandler.post(new ModuleSettingsToast(backupContext, saved, redirectActive));
                return Unit.INSTANCE;
            case 8:
                Context dialogContext = (Context) this.first;
                SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                SharedPreferences preferences = AppConfig.getPreferences(dialogContext);
                List emptyTabs = EmptyList.INSTANCE;
                Object parsed = emptyTabs;
                try {
                    // The cached entry is JSON with a host stamp and a tabs array of id/label
                    // objects. If the key is absent, the list stays empty.
                    String cached = preferences.getString("startup_tabs_v1", null);
                    if (cached != null) {
                        JSONObject cache = new JSONObject(cached);
                        String host = cache.getString("host");
                        PackageInfo packageInfo = dialogContext.getPackageManager().getPackageInfo(dialogContext.getPackageName(), 0);
                        // The expected stamp is package:versionName:versionCode, for example
                        // com.example.app:12.1.0:1201, using the long version code on API 28 and
                        // up. A cache written under another app version does not match, so the
                        // list stays empty.
                        String expectedHost = dialogContext.getPackageName() + ":" + packageInfo.versionName + ":" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                        if (HookUtils.equalsNullable(host, expectedHost)) {
                            JSONArray tabArray = cache.getJSONArray("tabs");
                            int length = tabArray.length();
                            ArrayList parsedTabs = new ArrayList(length);
                            // A malformed entry or a missing id or label throws here, and the
                            // catch below discards the whole list instead of keeping a partial
                            // one.
                            for (int i = 0; i < length; i++) {
                                JSONObject tabObject = tabArray.getJSONObject(i);
                                String id = tabObject.getString("id");
                                id.getClass();
                                String label = tabObject.getString("label");
                                label.getClass();
                                parsedTabs.add(new TabEntry(id, label));
                            }
                            parsed = parsedTabs;
                        }
                    }
                } catch (Throwable failure) {
                    parsed = new FailureResult(failure);
                }
                // Any failure, such as bad JSON or a package lookup error, falls back to the empty
                // list.
                if (parsed instanceof FailureResult) {
                    parsed = emptyTabs;
                }
                List tabs = (List) parsed;
                if (!tabs.isEmpty()) {
                    MutableCounter intRef = new MutableCounter();
                    String defaultTabId = sharedPreferences.getString("default_startup_tab", null);
                    // -1 leaves no row checked; this happens when no default is saved or the saved
                    // id is no longer among the tabs. For example, tabs [home, files] with a saved
                    // id of files give 1.
                    intRef.value = -1;
                    Iterator tabIterator = tabs.iterator();
                    int index = 0;
                    while (true) {
                        if (!tabIterator.hasNext()) {
                            break;
                        }
                        if (((TabEntry) tabIterator.next()).id.equals(defaultTabId)) {
                            intRef.value = index;
                            break;
                        }
                        index++;
                    }
                    int capacity = CollectionUtils.sizeOf(tabs);
                    // Labels keep the order of tabs, so a checked position maps straight back to
                    // tabs by index.
                    ArrayList labels = new ArrayList(capacity);
                    Iterator labelIterator = tabs.iterator();
                    while (labelIterator.hasNext()) {
                        labels.add(((TabEntry) labelIterator.next()).label);
                    }
                    CheckedTextAdapter checkedTextAdapter = new CheckedTextAdapter(dialogContext, android.R.layout.simple_list_item_single_choice, labels);
                    StableSubDialogs stableSubDialogs = StableSubDialogs.INSTANCE;
                    int theme = StableSubDialogs.getDialogTheme(dialogContext);
                    // intRef is passed to both the single-choice listener and the save listener,
                    // so they share one selected-index holder.
                    stableSubDialogs.showStableSubDialog(new AlertDialog.Builder(dialogContext, theme).setTitle("\u6307\u5b9a\u542f\u52a8\u9ed8\u8ba4 Tab").setSingleChoiceItems(checkedTextAdapter, intRef.value, new SingleChoiceListener(0, intRef)).setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u4fdd\u5b58", new DefaultTabSaveListener(intRef, sharedPreferences, tabs, dialogContext)).create(), dialogContext.getResources().getDisplayMetrics().density, "[DefaultStartupTabSettingsDialog]");
                } else {
                    // With no usable cached tabs (never scanned, a stale stamp or a parse
                    // failure), a long toast is shown instead of an empty dialog.
                    Toast.makeText(dialogContext, "\u5c1a\u672a\u626b\u63cf\u5230 Tab\uff0c\u8bf7\u91cd\u542f\u5bbf\u4e3b\u8fdb\u5165\u4e3b\u754c\u9762\u540e\u91cd\u8bd5", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 9:
                ((Handler) this.first).removeCallbacks((DelayedButtonEnabler) this.second);
                return Unit.INSTANCE;
            case 10:
                Context scanContext = (Context) this.first;
                DialogHolder dialogHolder = (DialogHolder) this.second;
                String packageName = scanContext.getPackageName();
                packageName.getClass();
                // A missing settings entry counts the same as a disabled feature, and no scan is
                // attempted.
                FeatureAvailabilityStatus featureAvailabilityStatus = (FeatureAvailabilityStatus) AppHelpers.buildSettingsMap(packageName).get("enable_experimental_dexkit");
                boolean scanStarted;
                if (featureAvailabilityStatus == null || !featureAvailabilityStatus.isEnabled()) {
                    HookLog.info("[SettingsDexKitState] full scan trigger skipped: unsupported host");
                    scanStarted = false;
                } else {
                    String profilePackageName = scanContext.getPackageName();
                    profilePackageName.getClass();
                    HostProfile hostProfile = ConfigStore.find(profilePackageName);
                    HostRuntimeInfo bootstrapInfo;
                    if (hostProfile != null) {
                        HostConfig spec = hostProfile.capabilities;
                        HostDetails details = spec.dexKit;
                        // Built from the host profile's capabilities; with no profile for this
                        // package, the branch below only logs and reports no scan.
                        bootstrapInfo = new HostRuntimeInfo(hostProfile.id, hostProfile.packageName, details.name, spec.features.availableKeys, details.entries);
                    } else {
                        bootstrapInfo = null;
                    }
                    HostRuntimeInfo configSnapshot = null;
                    if (bootstrapInfo != null) {
                        configSnapshot = new HostRuntimeInfo(bootstrapInfo.hostId, bootstrapInfo.mainProcessName, bootstrapInfo.targetRegistryId, bootstrapInfo.availableFeatureKeys, bootstrapInfo.stableActivityClassNames);
                    }
                    if (configSnapshot != null) {
                        SettingsSnapshot featureFlags = AppConfig.settings;
                        ClassLoader hostClassLoader = scanContext.getClassLoader();
                        hostClassLoader.getClass();
                        featureFlags.getClass();
                        HookProvider registry = HostDexKitTargetRegistries.findRegistry(configSnapshot);
                        List tasks = registry.getHookListForApp(configSnapshot, featureFlags, hostClassLoader);
                        // An empty task list means no target applies to this host, so no scan
                        // thread is started.
                        if (tasks.isEmpty()) {
                            HookLog.warn("[DexKitCacheWarmUp] scan-now skipped: no available DexKit task for host=" + configSnapshot.hostId);
                            scanStarted = false;
                        } else {
                            // startScan returns false when a scan is already running, so
                            // scanStarted can be false even with tasks.
                            scanStarted = DexKitWarmUp.startScan(tasks, registry.getHookList(), true, "settings manual scan", true, null);
                        }
                        if (!scanStarted) {
                            DexKitHelper.logStatus("dexkit manual scan requested from settings");
                        }
                    } else {
                        DexKitHelper.logStatus("dexkit manual scan requested from settings");
                        scanStarted = false;
                    }
                }
                Toast.makeText(scanContext, scanStarted ? "DexKit \u626b\u63cf\u5df2\u5f00\u59cb" : "DexKit \u626b\u63cf\u5df2\u6807\u8bb0\uff0c\u5c06\u5728\u4e0b\u6b21\u5bbf\u4e3b\u542f\u52a8\u65f6\u6267\u884c", Toast.LENGTH_SHORT).show();
                // The callback held in the dialog holder runs only after the toast, and only if
                // one is set.
                ObjectSupplier callback = (ObjectSupplier) dialogHolder.value;
                if (callback != null) {
                    callback.get();
                }
                return Unit.INSTANCE;
            default:
                Context resetContext = (Context) this.first;
                SettingsActionTask onConfirm = (SettingsActionTask) this.second;
                // The confirm action is wrapped as kind 7 of SwitchTask2, and the dialog's
                // positive button hands it on through SettingsDialogClickListener.
                SwitchTask2 resetAction = new SwitchTask2(7, onConfirm);
                try {
                    StableSubDialogs subDialogs = StableSubDialogs.INSTANCE;
                    int resetTheme = StableSubDialogs.getDialogTheme(resetContext);
                    Dialog dialog = new AlertDialog.Builder(resetContext, resetTheme).setTitle("\u91cd\u7f6e\u6a21\u5757\u8bbe\u7f6e").setMessage("\u5c06\u6e05\u7a7a PureDuPan \u6a21\u5757\u914d\u7f6e\u5e76\u6062\u590d\u9ed8\u8ba4\u9009\u9879\u3002").setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u786e\u5b9a", new SettingsDialogClickListener(resetContext, resetAction, 1)).show();
                    float density = resetContext.getResources().getDisplayMetrics().density;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Layout and entry animation apply only when the dialog has a window.
                        StableSubDialogs.applyDialogWindowLayout(subDialogs, window, density, 360.0f, 28.0f, false, 48);
                        View decorView = window.getDecorView();
                        decorView.getClass();
                        // The dialog starts transparent and 14 dp lower, then fades in and slides
                        // up over 340 ms. Density turns dp into pixels: at density 2.75, the
                        // offset is 38.5 px.
                        decorView.setAlpha(0.0f);
                        decorView.setTranslationY(density * 14.0f);
                        decorView.animate().alpha(1.0f).translationY(0.0f).setDuration(340L).setInterpolator(new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)).start();
                    }
                } catch (Throwable e) {
                    Toast.makeText(resetContext, "\u6a21\u5757\u8bbe\u7f6e\u91cd\u7f6e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    CommonUtils.logJoined2Warn("[SettingsDebugActions] showResetModuleSettingsConfirmDialog failed: ", e.getMessage());
                }
                return Unit.INSTANCE;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
