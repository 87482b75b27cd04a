package unnamed;

/**
 * The last lookup of one DexKit target: its state ("scanning", "success", "not_found" or
 * "error"), what was found or why not, and when.
 */
public final class DexKitResultInfo {
    public final String state;
    public final String detail;
    public final long updatedAt;

    public DexKitResultInfo(String state, String detail, long updatedAt) {
        this.state = state;
        this.detail = detail;
        this.updatedAt = updatedAt;
    }
}
