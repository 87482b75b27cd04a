/*
 * Immutable value holding six customization-availability flags, with equality, hashing and text
 * built from all six. Two instances are equal exactly when every flag matches, and hashCode reads
 * the flags in the same order that equals checks them.
 */
package unnamed;

public final class DerivedSettings {

    public final boolean hasMemberCardCustomizeOption;

    public final boolean hasHomeCustomizeOption;

    public final boolean hasFilePageCustomizeOption;

    public final boolean hasDownloadPageCustomizeOption;

    public final boolean hasSearchPageCustomizeOption;

    public final boolean hasMyPageCustomizeOption;

    /**
     * Arguments map one-to-one onto the fields in declaration order, and all six share the boolean
     * type, so swapping two arguments at a call site still compiles.
     */
    public DerivedSettings(boolean hasMemberCardCustomizeOption
        , boolean hasHomeCustomizeOption
        , boolean hasFilePageCustomizeOption
        , boolean hasDownloadPageCustomizeOption
        , boolean hasSearchPageCustomizeOption
        , boolean hasMyPageCustomizeOption
    ) {
        this.hasMemberCardCustomizeOption = hasMemberCardCustomizeOption;
        this.hasHomeCustomizeOption = hasHomeCustomizeOption;
        this.hasFilePageCustomizeOption = hasFilePageCustomizeOption;
        this.hasDownloadPageCustomizeOption = hasDownloadPageCustomizeOption;
        this.hasSearchPageCustomizeOption = hasSearchPageCustomizeOption;
        this.hasMyPageCustomizeOption = hasMyPageCustomizeOption;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument fails this check and returns false, and because the class is final,
        // instanceof here admits only DerivedSettings itself.
        if (!(object instanceof DerivedSettings)) {
            return false;
        }
        DerivedSettings other = (DerivedSettings) object;
        // Flags are compared in declaration order, and the first mismatch ends the comparison.
        if (this.hasMemberCardCustomizeOption != other.hasMemberCardCustomizeOption) {
            return false;
        }
        if (this.hasHomeCustomizeOption != other.hasHomeCustomizeOption) {
            return false;
        }
        if (this.hasFilePageCustomizeOption != other.hasFilePageCustomizeOption) {
            return false;
        }
        if (this.hasDownloadPageCustomizeOption != other.hasDownloadPageCustomizeOption) {
            return false;
        }
        if (this.hasSearchPageCustomizeOption != other.hasSearchPageCustomizeOption) {
            return false;
        }
        return this.hasMyPageCustomizeOption == other.hasMyPageCustomizeOption;
    }

    @Override
    public final int hashCode() {
        // Starts from the first flag's Boolean hash, 1231 for true or 1237 for false, so true
        // becomes 38161 after the next line multiplies by 31.
        int hash = Boolean.hashCode(this.hasMemberCardCustomizeOption);
        hash *= 31;
        // Each of the four middle flags goes through CommonUtils.hashBoolean with the running hash
        // and the multiplier 31, and the last flag is added without a multiply, so a new field
        // must be added here and in equals alike.
        hash = CommonUtils.hashBoolean(this.hasHomeCustomizeOption, hash, 31);
        hash = CommonUtils.hashBoolean(this.hasFilePageCustomizeOption, hash, 31);
        hash = CommonUtils.hashBoolean(this.hasDownloadPageCustomizeOption, hash, 31);
        hash = CommonUtils.hashBoolean(this.hasSearchPageCustomizeOption, hash, 31);
        return hash + Boolean.hashCode(this.hasMyPageCustomizeOption);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // text and builder are the same object; the output reads like
        // DerivedSettings(hasMemberCardCustomizeOption=true, hasHomeCustomizeOption=false, ...)
        // with every flag in declaration order.
        StringBuilder text = builder;
        text.append("DerivedSettings(");
        text.append("hasMemberCardCustomizeOption=");
        text.append(this.hasMemberCardCustomizeOption);
        text.append(", ");
        text.append("hasHomeCustomizeOption=");
        text.append(this.hasHomeCustomizeOption);
        text.append(", ");
        text.append("hasFilePageCustomizeOption=");
        text.append(this.hasFilePageCustomizeOption);
        text.append(", ");
        text.append("hasDownloadPageCustomizeOption=");
        text.append(this.hasDownloadPageCustomizeOption);
        text.append(", ");
        text.append("hasSearchPageCustomizeOption=");
        text.append(this.hasSearchPageCustomizeOption);
        text.append(", ");
        text.append("hasMyPageCustomizeOption=");
        text.append(this.hasMyPageCustomizeOption);
        text.append(")");
        return builder.toString();
    }
}
