/*
 * Reacts to a switch being toggled in one of two modes, fixed by which constructor was used. In
 * mode 0, all work goes to Comparables.applyPrefState with the captured views, guard and
 * preferences. In mode 1, the new state is written under one key and every linked key, and the
 * switch is reverted if saving fails. primary, secondary and tertiary hold different types in each
 * mode, and the casts in onCheckedChanged rely on mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import java.util.List;

public final class PrefSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final boolean persist;
    public final Switch toggle;
    public final Object tertiary;
    public final BooleanHolder guard;
    public final SharedPreferences prefs;

    /**
     * Mode 0: primary is the SwitchItem, secondary the LinearLayout, and tertiary the other
     * Switch.
     */
    public PrefSwitchListener(SwitchItem switchItem, LinearLayout linearLayout, Switch toggle, boolean persist, Switch otherSwitch, BooleanHolder guard, SharedPreferences sharedPreferences) {
        this.mode = 0;
        this.primary = switchItem;
        this.secondary = linearLayout;
        this.toggle = toggle;
        this.persist = persist;
        this.tertiary = otherSwitch;
        this.guard = guard;
        this.prefs = sharedPreferences;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                compoundButton.getClass();
                Comparables.applyPrefState((SwitchItem) this.primary, (LinearLayout) this.secondary, this.toggle, this.persist, (Switch) this.tertiary, this.guard, this.prefs);
                return;
            default:
                compoundButton.getClass();
                // Nothing is written unless persistence is on and the guard is clear; a set guard
                // marks a change made by code, such as the revert below.
                if (this.persist && !this.guard.value) {
                    String key = (String) this.primary;
                    if (key != null) {
                        // All keys go into one editor, so the main key and the linked keys are
                        // committed together.
                        SharedPreferences.Editor editor = this.prefs.edit().putBoolean(key, isChecked);
                        for (String linkedKey : (List<String>) this.secondary) {
                            editor.putBoolean(linkedKey, isChecked);
                        }
                        // commit writes synchronously and returns false on failure, which lets the
                        // switch be reverted straight away.
                        if (!editor.commit()) {
                            // revert the switch without re-entering this listener
                            this.guard.value = true;
                            // setChecked fires this listener again; because the guard is set, that
                            // call skips the write.
                            this.toggle.setChecked(!isChecked);
                            this.guard.value = false;
                            Toast.makeText((Context) this.tertiary, "模块设置保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Mode 1: primary is the key, secondary the linked keys, and tertiary the Context used for the
     * failure toast.
     */
    public PrefSwitchListener(boolean persist, BooleanHolder guard, String key, SharedPreferences sharedPreferences, List linkedKeys, Switch toggle, Context context) {
        this.mode = 1;
        this.persist = persist;
        this.guard = guard;
        this.primary = key;
        this.prefs = sharedPreferences;
        this.secondary = linkedKeys;
        this.toggle = toggle;
        this.tertiary = context;
    }
}
