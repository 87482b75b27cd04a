package unnamed;

/**
 * The texts of a finding for the log.
 */
public final class Findings {
    public static String describe(Finding finding) {
        return finding.description;
    }

    public static String evidence(Finding finding) {
        return CollectionUtils.joinToString(finding.evidence, null, null, null, null, 63);
    }
}
