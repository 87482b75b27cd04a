/*
 * Immutable value pairing one popup-blocking switch's key with its label and description, as
 * PopupBlockSwitches builds for each MarketingPopup flag; equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class PopupBlockSwitchSpec {
    public final String key;
    public final String label;
    public final String description;

    public PopupBlockSwitchSpec(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override
    public final String toString() {
        return "PopupBlockSwitchSpec(key=" + this.key + ", label=" + this.label + ", description=" + this.description + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is (key*31 + label)*31 + description, so hashes 1, 2 and 3 give 33*31 + 3 = 1026.
        int result = this.key.hashCode() * 31;
        int result2 = (result + this.label.hashCode()) * 31;
        return this.description.hashCode() + result2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopupBlockSwitchSpec) {
                PopupBlockSwitchSpec spec = (PopupBlockSwitchSpec) other;
                if (this.key.equals(spec.key) && HookUtils.equalsNullable(this.label, spec.label) && HookUtils.equalsNullable(this.description, spec.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
