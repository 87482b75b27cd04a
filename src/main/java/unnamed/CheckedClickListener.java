/*
 * Click handler that switches the given toggle on and then runs the action task, for every mode
 * value.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

public final class CheckedClickListener implements View.OnClickListener {
    public final int mode;
    public final Switch toggle;
    public final ActionTask action;

    public CheckedClickListener(Switch toggle, ActionTask action, int mode) {
        this.mode = mode;
        this.toggle = toggle;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Whatever the mode, the switch is checked before the action runs, so the action always
        // sees it already on.
        switch (this.mode) {
            case 0:
                this.toggle.setChecked(true);
                this.action.get();
                return;
            default:
                this.toggle.setChecked(true);
                this.action.get();
                return;
        }
    }
}
