package unnamed;

/**
 * Ranks a static Activity check found by DexKit: each string it uses that names the splash or the
 * hot start counts one.
 */
public final class ActivityChecks {
    /**
     * Case is ignored, and a string counts once however many words it holds. "Splash_HotStart"
     * adds 1, not 2.
     */
    public static int score(DexStringMethodCandidate candidate) {
        int score = 0;
        for (Object text : candidate.usingStrings) {
            String lower = ((String) text).toLowerCase();
            if (lower.contains("splash") || lower.contains("hot_start") || lower.contains("hotstart")) {
                score++;
            }
        }
        return score;
    }
}
