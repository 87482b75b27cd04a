/*
 * Immutable description of one switch: a key, a label, a description and the InitPhase section it
 * belongs to, with equals, hashCode and toString covering all four fields.
 */
package unnamed;

public final class PerformanceSwitchSpec {
    public final String key;
    public final String label;
    public final String description;
    public final InitPhase section;
    public PerformanceSwitchSpec(String key, String label, String description, InitPhase section) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.section = section;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PerformanceSwitchSpec)) {
                return false;
            }
            PerformanceSwitchSpec performanceSwitchSpec = (PerformanceSwitchSpec) obj;
            // This object's key, label and description must be non-null or these calls throw
            // NullPointerException; a null on the other side just yields false.
            if (!key.equals(performanceSwitchSpec.key)) {
                return false;
            }
            if (!label.equals(performanceSwitchSpec.label)) {
                return false;
            }
            if (!description.equals(performanceSwitchSpec.description)) {
                return false;
            }
            // section is compared by reference, not through equals.
            if (section != performanceSwitchSpec.section) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Example: hashes k, l, d and s give ((k * 31 + l) * 31 + d) * 31 + s, wrapping on int
        // overflow; section must be non-null too.
        int hash = key.hashCode();
        hash = (hash * 31) + label.hashCode();
        hash = (hash * 31) + description.hashCode();
        return (hash * 31) + section.hashCode();
    }
    @Override
    public final String toString() {
        String spec = "PerformanceSwitchSpec(key=";
        spec += key;
        spec += ", label=";
        spec += label;
        spec += ", description=";
        spec += description;
        spec += ", section=";
        spec += section;
        spec += ")";
        return spec;
    }
}
