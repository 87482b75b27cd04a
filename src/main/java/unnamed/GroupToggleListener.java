package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.List;

/** The "enable all" switch of a dialog: turns every visible switch of its group on or off. */
public final class GroupToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared with the child switches' listeners, and true only while this listener is setting
     * them.
     */
    public final BooleanHolder syncing;
    public final List<Switch> switches;
    public final int mode;

    public GroupToggleListener(BooleanHolder syncing, List<Switch> switches, int mode) {
        this.syncing = syncing;
        this.switches = switches;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The children's listeners see the shared flag and leave the master switch alone.
        if (syncing.value) {
            return;
        }
        // Set before the loop, so each setChecked call, which fires that child's listener, already
        // sees it.
        syncing.value = true;
        try {
            for (Switch toggle : switches) {
                toggle.setChecked(isChecked);
            }
        } finally {
            // Cleared in finally, so an exception from a child listener cannot leave the whole
            // group stuck ignoring changes.
            syncing.value = false;
        }
    }
}
