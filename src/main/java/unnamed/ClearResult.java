/*
 * Immutable value holding one path with counts of deleted and failed items; equality and hash
 * cover all three fields, so two results match only when the path and both counts agree.
 */
package unnamed;

/** 清理结果记录 */
public final class ClearResult {

    public final String path;

    public final int deletedCount;

    public final int failedCount;

    public ClearResult(String path, int deletedCount, int failedCount) {
        this.path = path;
        this.deletedCount = deletedCount;
        this.failedCount = failedCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClearResult)) return false;
        ClearResult that = (ClearResult) o;
        // path is dereferenced directly here and in hashCode, so a null path throws
        // NullPointerException.
        return path.equals(that.path) && deletedCount == that.deletedCount && failedCount == that.failedCount;
    }

    @Override
    public final int hashCode() {
        int result = path.hashCode();
        result = 31 * result + deletedCount;
        result = 31 * result + failedCount;
        return result;
    }

    @Override
    public final String toString() {
        return "ClearResult(path=" + path + ", deletedCount=" + deletedCount + ", failedCount=" + failedCount + ")";
    }
}
