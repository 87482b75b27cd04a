package unnamed;

/**
 * When a performance switch acts: during start-up, once the home page is stable, or when its entry
 * is opened.
 */
public enum InitPhase {
    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinal.
     */
    STARTUP,
    HOME_STABLE,
    ON_DEMAND
}
