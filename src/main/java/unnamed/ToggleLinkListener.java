package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * Links a switch to a slider row: the limit switches enable their row; the my-page auto-follow
 * switch, when turned on, turns manual offset off and disables the offset row.
 */
public final class ToggleLinkListener implements CompoundButton.OnCheckedChangeListener {
    public final SeekBarRow row;
    public final Switch other;
    public final int mode;

    public ToggleLinkListener(SeekBarRow row, Switch toggle, int mode) {
        this.row = row;
        this.other = toggle;
        this.mode = mode;
    }

    public ToggleLinkListener(Switch manualSwitch, SeekBarRow row) {
        // Mode 2 is the auto-follow link, and here other is the manual offset switch.
        this(row, manualSwitch, 2);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mode != 2) {
            // Every mode but 2 mirrors the switch onto its row's enabled state.
            SettingsSwitchRows.applyEnabledState(row.row, isChecked);
        } else if (isChecked) {
            other.setChecked(false);
            SettingsSwitchRows.applyEnabledState(row.row, false);
        }
    }
}
