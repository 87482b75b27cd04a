package unnamed;

public final class PendingRegistration {

    public final Object receiver;
    public final Object callback;

    public PendingRegistration(Object receiver, Object callback) {
        this.receiver = receiver;
        this.callback = callback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingRegistration) {
                PendingRegistration other = (PendingRegistration) obj;
                // Both fields are dereferenced here and in hashCode, so equality and hashing need
                // non-null receiver and callback.
                if (receiver.equals(other.receiver) && callback.equals(other.callback)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return 0x1f * receiver.hashCode() + callback.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("PendingRegistration(receiver=").append(receiver).append(", callback=").append(callback).append(")").toString();
    }
}
