/*
 * Captures an activity and two intents so that restoreIntent can later swap the activity's current
 * intent for newIntent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class IntentRestorer {
    public final Activity activity;
    public final Intent newIntent;
    public final Intent originalIntent;

    public IntentRestorer(Activity activity, Intent newIntent, Intent originalIntent) {
        this.activity = activity;
        this.newIntent = newIntent;
        this.originalIntent = originalIntent;
    }

    public final void restoreIntent() {
        // With no original intent recorded, nothing is changed.
        if (this.originalIntent != null) {
            Activity activity = this.activity;
            // Compares references, not equals, so if any other code has set a different intent in
            // the meantime, that intent is left in place.
            if (activity.getIntent() == this.originalIntent) {
                activity.setIntent(this.newIntent);
            }
        }
    }
}
