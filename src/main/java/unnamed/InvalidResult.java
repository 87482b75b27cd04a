package unnamed;

/**
 * The picked folder cannot take the download now, and why.
 */
public final class InvalidResult extends RedirectResult {
    public final String reason;

    public InvalidResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        // The reason is printed as is; a null reason prints "null".
        return "Invalid(reason=" + reason + ")";
    }
}
