/*
 * Transformer that takes a String: it clears the shared flag, checks the main switch, passes the
 * string to the HookCallback stored in cacheHolder, and then reapplies the preference state to the
 * switch item, container and both switches through Comparables.applyPrefState.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.Switch;

public final class SwitchCheckedAction implements Transformer {
    public final BooleanHolder flagHolder;
    public final Switch mainSwitch;
    public final SharedStoragePaths cacheHolder;
    public final SwitchItem switchItem;
    public final LinearLayout container;
    public final Switch secondarySwitch;
    public final boolean enabled;
    public final SharedPreferences preferences;

    public SwitchCheckedAction(BooleanHolder booleanHolder, Switch switchR, SharedStoragePaths cacheHolder, SwitchItem switchItem, LinearLayout linearLayout, Switch switchR2, boolean enabled, SharedPreferences sharedPreferences) {
        flagHolder = booleanHolder;
        mainSwitch = switchR;
        this.cacheHolder = cacheHolder;
        this.switchItem = switchItem;
        container = linearLayout;
        secondarySwitch = switchR2;
        this.enabled = enabled;
        preferences = sharedPreferences;
    }

    @Override
    public final Object transform(Object obj) {
        String s;
        s = (String) obj;
        boolean z = false;
        // The flag is cleared before setChecked, so any listener on mainSwitch that reads
        // flagHolder sees false during this change.
        flagHolder.value = z;
        z = true;
        mainSwitch.setChecked(z);
        Object obj2 = cacheHolder.callback;
        obj2 = (HookCallback) obj2;
        ((HookCallback) obj2).transform(s);
        Comparables.applyPrefState(switchItem, container, secondarySwitch, enabled, mainSwitch, flagHolder, preferences);
        return Unit.INSTANCE;
    }
}
