/*
 * Value type for one switchable option on the file page: a key plus its label and description
 * text. All three strings are dereferenced in equals and hashCode, so none may be null.
 */
package unnamed;

public final class FilePageSwitchSpec {
    public final String key;
    public final String label;
    public final String description;

    public FilePageSwitchSpec(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilePageSwitchSpec) {
                FilePageSwitchSpec filePageSwitchSpec = (FilePageSwitchSpec) obj;
                // Two specs are equal only when key, label and description all match by string
                // value.
                if (key.equals(filePageSwitchSpec.key) && label.equals(filePageSwitchSpec.label) && description.equals(filePageSwitchSpec.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31, folds in the label, and adds the description hash.
        // Because it uses exactly the fields equals compares, equal specs always hash alike.
        return this.description.hashCode() + CommonUtils.hashString(this.label, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.newBuilder5("FilePageCustomizeSwitchSpec(key=", this.key, ", label=", this.label, ", description=")
                .append(this.description).append(")").toString();
    }
}
