/*
 * Pairs an Application with an activity-lifecycle callbacks object, and compares, hashes and
 * prints the pair by both fields.
 */
package unnamed;

import android.app.Application;

public final class PendingLifecycle {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callback;

    public PendingLifecycle(Application application, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.application = application;
        this.callback = activityLifecycleCallbacks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingLifecycle) {
            PendingLifecycle pendingLifecycle = (PendingLifecycle) obj;
            // Both fields are dereferenced, so neither may be null for equals or hashCode to work.
            return this.application.equals(pendingLifecycle.application) && this.callback.equals(pendingLifecycle.callback);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is application * 31 + callback, so the order of the two fields matters.
        return this.callback.hashCode() + (this.application.hashCode() * 31);
    }

    public final String toString() {
        return "PendingLifecycle(application=" + this.application + ", callback=" + this.callback + ")";
    }
}
