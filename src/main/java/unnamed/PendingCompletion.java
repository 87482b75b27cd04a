/*
 * Records an Activity, a reason string, and whether an expected theme change is involved, with
 * field-by-field equality.
 */
package unnamed;

import android.app.Activity;

public final class PendingCompletion {
    public final Activity activity;
    public final boolean isExpectedThemeChange;
    public final String reason;

    public PendingCompletion(Activity activity, String reason, boolean isExpectedThemeChange) {
        this.activity = activity;
        this.reason = reason;
        this.isExpectedThemeChange = isExpectedThemeChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCompletion)) {
            return false;
        }
        PendingCompletion pendingCompletion = (PendingCompletion) obj;
        // activity and reason must be non-null, since equals and hashCode dereference both.
        // Activity equality is identity, so two completions match only for the same activity
        // instance.
        return this.activity.equals(pendingCompletion.activity) && this.reason.equals(pendingCompletion.reason) && this.isExpectedThemeChange == pendingCompletion.isExpectedThemeChange;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isExpectedThemeChange) + CommonUtils.hashString(this.reason, this.activity.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PendingCompletion(activity=" + this.activity + ", reason=" + this.reason + ", isExpectedThemeChange=" + this.isExpectedThemeChange + ")";
    }
}
