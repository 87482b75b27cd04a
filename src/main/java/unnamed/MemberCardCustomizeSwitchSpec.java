package unnamed;

/**
 * One member-card switch: its key, texts, and whether it is saved only while its feature shows.
 */
public final class MemberCardCustomizeSwitchSpec {
    public final String key;
    public final String label;
    public final String description;
    /**
     * When true, this switch is saved only while its feature is visible in the host.
     */
    public final boolean saveOnlyWhenFeatureVisible;

    public MemberCardCustomizeSwitchSpec(String key, String label, String description, boolean saveOnlyWhenFeatureVisible) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.saveOnlyWhenFeatureVisible = saveOnlyWhenFeatureVisible;
    }
}
