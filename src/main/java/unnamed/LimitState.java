package unnamed;

import java.lang.ref.WeakReference;

public final class LimitState {

    public final WeakReference activity;
    public final int errno;
    public final int count;

    public LimitState(WeakReference activity, int errno, int count) {
        this.activity = activity;
        this.errno = errno;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LimitState) {
                LimitState other = (LimitState) obj;
                // WeakReference keeps Object.equals, so two states match only when they hold the
                // very same reference object, not just references to the same activity.
                if (activity.equals(other.activity) && errno == other.errno && count == other.count) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Combines the reference's identity hash, errno and count with multiplier 31, in step with
        // equals.
        return (0x1f * (0x1f * activity.hashCode() + errno) + count);
    }

    public final String toString() {
        return (new StringBuilder()).append("LimitState(activity=").append(activity).append(", errno=").append(errno).append(", count=").append(count).append(")").toString();
    }
}
