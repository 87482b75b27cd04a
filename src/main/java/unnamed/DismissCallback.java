/*
 * Dismiss listener that chooses its behaviour by kind: kind 0 casts target to ObjectSupplier and
 * runs it, while kind 1 and any other value clear a static field of AppHelpers (sharedPrefs or
 * displayState respectively), but only while that field still holds this target.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * dialog dismiss 时的回调：
 * kind = 0 → 执行 ObjectSupplier
 * kind = 1、其他 → 清除 AppHelpers 中仍指向 target 的引用
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public DismissCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ObjectSupplier action = (ObjectSupplier) target;
                action.get();
                return;
            }
            case 1: {
                SwitchCheckedAction task = (SwitchCheckedAction) target;
                // Because this is a reference comparison, a newer value stored in the field in the
                // meantime is left in place.
                if (AppHelpers.sharedPrefs == task) {
                    AppHelpers.sharedPrefs = null;
                }
                return;
            }
            default: {
                SettingsTask task = (SettingsTask) target;
                if (AppHelpers.displayState == task) {
                    AppHelpers.displayState = null;
                }
                return;
            }
        }
    }
}
