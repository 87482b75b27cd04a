/*
 * Keeps a Switch tied to a computed visibility rule. Whenever the switch is toggled, the listener
 * overwrites its checked state with the result of VisibilityRules.evaluate, which uses the
 * session's isFeatureVisible lookup and the shared cache map.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.LinkedHashMap;

public final class FeatureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BooleanHolder guard;
    public final Switch switchView;
    public final SettingsRuntimeSession featureSource;
    public final LinkedHashMap visibilityCache;

    public FeatureSwitchListener(BooleanHolder guard, Switch switchView, SettingsRuntimeSession featureSource, LinkedHashMap visibilityCache) {
        this.guard = guard;
        this.switchView = switchView;
        this.featureSource = featureSource;
        this.visibilityCache = visibilityCache;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Switch switchView = this.switchView;
        SettingsRuntimeSession featureSource = this.featureSource;
        LinkedHashMap visibilityCache = this.visibilityCache;
        BooleanHolder guard = this.guard;
        // Re-entrancy guard: ignore the change caused by setChecked below
        if (guard.value) {
            return;
        }
        // Set before setChecked so that the callback it fires takes the early return. The finally
        // block clears it even if evaluation throws; otherwise the switch would ignore every later
        // toggle.
        guard.value = true;

        try {
            // The isChecked value passed in is not used here; the new state comes only from the
            // rule.
            switchView.setChecked(VisibilityRules.evaluate(
                    new FunctionRef(1, featureSource, SettingsRuntimeSession.class, "isFeatureVisible",
                            "isFeatureVisible(Ljava/lang/String;)Z", 25),
                    new CapturingLambda(visibilityCache, 2)));
        } finally {
            guard.value = false;
        }
    }
}
