package unnamed;

/**
 * Like PopupBlockSwitchSpec, but with a fixed default of false. That default appears only in
 * hashCode and toString and is not stored as a field.
 */
public final class StorageSwitchSpec {
    public final String key;
    public final String label;
    public final String description;

    public StorageSwitchSpec(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        int result = ((this.key.hashCode() * 31) + this.label.hashCode()) * 31;
        int result2 = (result + this.description.hashCode()) * 31;
        // The constant false is hashed as a fourth field. Every hash therefore ends by adding
        // Boolean.hashCode(false), which is 1237.
        return result2 + Boolean.hashCode(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StorageSwitchSpec) {
                StorageSwitchSpec storageSwitchSpec = (StorageSwitchSpec) other;
                // All three fields are compared with equals directly, so a null field throws here
                // as well as in hashCode.
                if (this.key.equals(storageSwitchSpec.key) && this.label.equals(storageSwitchSpec.label) && this.description.equals(storageSwitchSpec.description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "StorageSwitchSpec(key=" + this.key + ", label=" + this.label + ", description=" + this.description + ", defaultValue=false)";
    }
}
