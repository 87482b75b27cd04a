/*
 * Value result holding one reason string, from which equality, hash code and text form are all
 * derived.
 */
package unnamed;

public final class UnsupportedReason extends RedirectResult {
    public final String reason;

    public UnsupportedReason(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Any other object must be an UnsupportedReason
        // with an equal reason.
        if (this != other) {
            if (!(other instanceof UnsupportedReason)) {
                return false;
            }
            UnsupportedReason component = (UnsupportedReason) other;
            if (!this.reason.equals(component.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only reason keeps hashCode consistent with equals. A null reason would make both
        // methods throw NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concat3("Unsupported(reason=", this.reason, ")");
    }
}
