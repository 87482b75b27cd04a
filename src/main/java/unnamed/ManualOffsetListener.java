package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

/** The my-page manual offset switch: turns auto-follow off when on, and enables the offset row while on. */
public final class ManualOffsetListener implements CompoundButton.OnCheckedChangeListener {
    public final Switch autoFollowSwitch;
    public final SeekBarRow row;
    public final Switch manualSwitch;

    public ManualOffsetListener(Switch autoFollowSwitch, SeekBarRow row, Switch manualSwitch) {
        this.autoFollowSwitch = autoFollowSwitch;
        this.row = row;
        this.manualSwitch = manualSwitch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking this switch clears auto-follow; unchecking leaves auto-follow as it is.
            autoFollowSwitch.setChecked(false);
        }
        // The offset row's enabled state follows this switch both ways.
        SettingsSwitchRows.applyEnabledState(row.row, isChecked);
    }
}
