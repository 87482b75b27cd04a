package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A settings backup read from a file: the package it came from, the keys it can restore with their
 * values, and how many of its entries are skipped.
 */
public final class BackupData {
    public final String source;
    public final Set<String> restorableKeys;
    public final Map<String, Object> restoredValues;
    public final int skippedCount;

    /**
     * Keeps the given set and map themselves, not copies, so later changes to them show here.
     */
    public BackupData(String source, Set<String> restorableKeys, Map<String, Object> restoredValues, int skippedCount) {
        this.source = source;
        this.restorableKeys = restorableKeys;
        this.restoredValues = restoredValues;
        this.skippedCount = skippedCount;
    }
}
