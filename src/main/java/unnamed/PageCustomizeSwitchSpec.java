/*
 * Immutable value type holding a key, a label, a description and a section kind, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class PageCustomizeSwitchSpec {
    public final String key;
    public final String label;
    public final String description;
    public final WidgetKind section;

    public PageCustomizeSwitchSpec(String key, String label, String description, WidgetKind widgetKind) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.section = widgetKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageCustomizeSwitchSpec)) {
            return false;
        }
        PageCustomizeSwitchSpec pageCustomizeSwitchSpec = (PageCustomizeSwitchSpec) obj;
        // The three strings are compared with equals, so they must be non-null, and the section is
        // compared by reference.
        return this.key.equals(pageCustomizeSwitchSpec.key) && this.label.equals(pageCustomizeSwitchSpec.label) && this.description.equals(pageCustomizeSwitchSpec.description) && this.section == pageCustomizeSwitchSpec.section;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 seeds the chain. A helper then folds in the label and description
        // with multiplier 31, and the section hash is added last, so equal specs always hash
        // alike.
        int hash = this.key.hashCode() * 31;
        int withLabel = CommonUtils.hashString(this.label, hash, 31);
        int withDescription = CommonUtils.hashString(this.description, withLabel, 31);
        return this.section.hashCode() + withDescription;
    }

    @Override
    public final String toString() {
        return CommonUtils.newBuilder5("MyPageCustomizeSwitchSpec(key=", this.key, ", label=", this.label, ", description=").append(this.description).append(", section=")
                .append(this.section).append(")").toString();
    }
}
