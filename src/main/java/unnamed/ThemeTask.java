/*
 * Runnable whose kind selects one of five UI jobs, with target and payload typed by that kind:
 * reapply a fallback theme, refresh every activity in StatusBarThemeCompat.cache, restyle one
 * status bar, call a supplier then a transform, or show the settings import dialog. The
 * two-argument constructors fix kinds 4, 2 and 1; kinds 0 and 3 come only from the three-argument
 * one.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ThemeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * General constructor. The caller must pair target and payload with the types that kind's
     * branch casts them to, or run throws ClassCastException.
     */
    public ThemeTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ThemeHooksBinding activityRecord = (ThemeHooksBinding) target;
                Activity activity = (Activity) payload;
                activityRecord.applyTheme("changeSkin-fallback");
                activityRecord.refresh(activity);
                return;
            }
            case 1: {
                HookHolder specialRefresh = (HookHolder) target;
                Method isDarkImmersive = (Method) payload;
                WeakHashMap weakHashMap = StatusBarThemeCompat.cache;
                ArrayList arrayList;
                // Snapshot the tracked activities under the lock, then refresh them outside of it.
                synchronized (weakHashMap) {
                    Set<Map.Entry> entrySet = weakHashMap.entrySet();
                    entrySet.getClass();
                    // Copying into Pairs holds strong references to each activity for the loop and
                    // lets the loop below remove dead entries without altering a map it is still
                    // iterating.
                    arrayList = new ArrayList(CollectionUtils.sizeOf(entrySet));
                    Iterator iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                    }
                }
                Iterator iterator2 = arrayList.iterator();
                while (iterator2.hasNext()) {
                    Pair pair = (Pair) iterator2.next();
                    Activity activity2 = (Activity) pair.first;
                    Object second = pair.second;
                    // Destroyed or finishing activities are not refreshed; instead they are
                    // dropped from the cache under the same lock.
                    if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                        Object result;
                        try {
                            second.getClass();
                            Object[] objArr = new Object[1];
                            // isDarkImmersive is invoked as a static method on the application
                            // context; a null or non-Boolean result fails the null check or cast
                            // and lands in the catch.
                            Object invoke = isDarkImmersive.invoke(null, activity2.getApplicationContext());
                            invoke.getClass();
                            objArr[0] = Boolean.valueOf(((Boolean) invoke).booleanValue());
                            // The stored cache value receives the dark flag through the held
                            // method, then the status bar style is reapplied for the same
                            // activity.
                            specialRefresh.method.invoke(second, objArr);
                            StatusBarThemeCompat.applyStatusBarStyle(activity2, isDarkImmersive);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Any failure, including those from reflection, is captured rather
                            // than thrown, so one bad activity is logged and the loop continues
                            // with the rest.
                            result = new FailureResult(th);
                        }
                        Throwable throwableOf = LambdaBase.throwableOf(result);
                        if (throwableOf != null) {
                            CommonUtils.logJoined2Info("[ComposeSearchThemeCompat] refresh failed: ", throwableOf.getMessage());
                        }
                    } else {
                        WeakHashMap weakHashMap2 = StatusBarThemeCompat.cache;
                        synchronized (weakHashMap2) {
                            weakHashMap2.remove(activity2);
                        }
                    }
                }
                return;
            }
            case 2: {
                Activity activity3 = (Activity) payload;
                Method method = (Method) target;
                // getClass rejects a null method before applyStatusBarStyle receives it.
                method.getClass();
                StatusBarThemeCompat.applyStatusBarStyle(activity3, method);
                return;
            }
            case 3: {
                ObjectSupplier objectSupplier = (ObjectSupplier) target;
                Transformer transformer = (Transformer) payload;
                // The supplier's return value is discarded; only the call itself happens before
                // the transform receives home_stable.
                objectSupplier.get();
                transformer.transform("home_stable");
                return;
            }
            default: {
                // The default branch handles kind 4 and any other unrecognized kind value.
                Activity activity4 = (Activity) payload;
                BackupData backupData = (BackupData) target;
                // No dialog is built for an activity that is finishing or already destroyed.
                if (!activity4.isFinishing() && !activity4.isDestroyed()) {
                    StableSubDialogs stableSubDialogs = StableSubDialogs.INSTANCE;
                    int dialogTheme = StableSubDialogs.getDialogTheme(activity4);
                    Set<String> set = backupData.restorableKeys;
                    // The message reports the backup source, the restorable key count and the
                    // skipped count, and warns that current module settings are replaced; the
                    // cancel button only dismisses.
                    AlertDialog.Builder negativeButton = new AlertDialog.Builder(activity4, dialogTheme).setTitle("导入设置").setMessage("来源：" + backupData.source + "\n可恢复：" + set.size() + " 项\n跳过：" + backupData.skippedCount + " 项\n\n将替换当前模块设置，备份中未包含或未保存的项目恢复默认。").setNegativeButton("取消", null);
                    // With no restorable keys the confirm button is left out, so the user can only
                    // cancel.
                    if (!set.isEmpty()) {
                        negativeButton.setPositiveButton("确定", new SettingsDialogClickListener(activity4, backupData, 0));
                    }
                    AlertDialog create = negativeButton.create();
                    create.getClass();
                    // Shown through StableSubDialogs with the screen density and the
                    // ModuleSettingsBackup tag.
                    stableSubDialogs.showStableSubDialog(create, activity4.getResources().getDisplayMetrics().density, "[ModuleSettingsBackup]");
                    return;
                }
                return;
            }
        }
    }

    public ThemeTask(Activity activity, BackupData backupData) {
        this.kind = 4;
        this.payload = activity;
        this.target = backupData;
    }

    public ThemeTask(Activity activity, Method method) {
        this.kind = 2;
        this.payload = activity;
        this.target = method;
    }

    public ThemeTask(HookHolder hookHolder, Method method) {
        this.kind = 1;
        this.target = hookHolder;
        this.payload = method;
    }
}
