package unnamed;

import android.view.View;

/**
 * Enables a button again once the status it waits for has been still for a while.
 */
public final class DelayedButtonEnabler implements Runnable {
    public final View button;

    public DelayedButtonEnabler(View button) {
        this.button = button;
    }

    @Override
    public final void run() {
        // Enables unconditionally; nothing here checks whether the status changed again.
        button.setEnabled(true);
    }
}
