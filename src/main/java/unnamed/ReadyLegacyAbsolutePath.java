/*
 * A RedirectResult variant that carries a single absolute path; equality and hashing depend on
 * that path string alone.
 */
package unnamed;

public final class ReadyLegacyAbsolutePath extends RedirectResult {
    public final String absolutePath;

    /**
     * The path must be non-null, because equals and hashCode dereference it.
     */
    public ReadyLegacyAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadyLegacyAbsolutePath)) {
                return false;
            }
            if (!this.absolutePath.equals(((ReadyLegacyAbsolutePath) obj).absolutePath)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.absolutePath.hashCode();
    }

    public final String toString() {
        return CommonUtils.concat3("ReadyLegacyAbsolutePath(absolutePath=", this.absolutePath, ")");
    }
}
