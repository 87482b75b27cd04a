package unnamed;

/**
 * Where a host's cold-start ad mode is decided: the classes that hold it and the keyword that
 * finds it by DexKit. Each may be null.
 */
public final class ColdStartConfig {
    public final String mainClassName;
    public final String fallbackClassName;
    public final String adModeKeyword;

    public ColdStartConfig(String mainClassName, String fallbackClassName, String adModeKeyword) {
        this.mainClassName = mainClassName;
        this.fallbackClassName = fallbackClassName;
        this.adModeKeyword = adModeKeyword;
    }

    public ColdStartConfig() {
        // All three null: a host with no known cold-start ad mode.
        this(null, null, null);
    }
}
