package unnamed;

public final class SettingsText {

    public final String label;
    public final String description;

    public SettingsText(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsText)) return false;
        SettingsText that = (SettingsText) other;
        // Each field is compared with the null-tolerant HookUtils.equalsNullable.
        if (!HookUtils.equalsNullable(this.label, that.label)) return false;
        if (!HookUtils.equalsNullable(this.description, that.description)) return false;
        return true;
    }

    public final int hashCode() {
        // The label is hashed directly, while a null description adds 0.
        int result = this.label.hashCode() * 31;
        String description = this.description;
        return result + (description == null ? 0 : description.hashCode());
    }

    public final String toString() {
        return "SettingsText(label=" + this.label + ", description=" + this.description + ")";
    }
}
