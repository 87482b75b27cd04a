/*
 * Immutable value with six nullable fields and one boolean flag. equals checks each nullable field
 * through HookUtils.equalsNullable and the flag with ==; hashCode folds all seven fields in
 * declaration order with multiplier 31, replacing null with 0 or the empty string; toString lists
 * every field.
 */
package unnamed;

public final class Payload {
    public final Integer guideType;
    public final Integer scene;
    public final Integer feature;
    public final String scheme;
    public final Integer eventType;
    public final String eventName;
    public final boolean generativePush;

    public Payload(Integer guideType, Integer scene, Integer feature, String scheme, Integer eventType, String eventName, boolean generativeFlag) {
        this.guideType = guideType;
        this.scene = scene;
        this.feature = feature;
        this.scheme = scheme;
        this.eventType = eventType;
        this.eventName = eventName;
        this.generativePush = generativeFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload that = (Payload) other;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (!HookUtils.equalsNullable(guideType, that.guideType)) {
            return false;
        }
        if (!HookUtils.equalsNullable(scene, that.scene)) {
            return false;
        }
        if (!HookUtils.equalsNullable(feature, that.feature)) {
            return false;
        }
        if (!HookUtils.equalsNullable(scheme, that.scheme)) {
            return false;
        }
        if (!HookUtils.equalsNullable(eventType, that.eventType)) {
            return false;
        }
        if (!HookUtils.equalsNullable(eventName, that.eventName)) {
            return false;
        }
        return generativePush == that.generativePush;
    }

    @Override
    public int hashCode() {
        Integer integer = guideType;
        int resultHash = 0;
        // A null guideType hashes as 0, so null and an explicit 0 give the same hash; only equals
        // tells them apart.
        if (integer == null) integer = 0;
        // Example: guideType 2 and scene null give (2 * 31 + 0) * 31 = 1922 before feature is
        // added.
        resultHash = integer * 31;

        integer = scene;
        if (integer == null) integer = 0;
        resultHash += integer;
        resultHash *= 31;

        integer = feature;
        if (integer == null) integer = 0;
        resultHash += integer;
        resultHash *= 31;

        String s = scheme;
        // A null String is swapped for the empty string before hashing, mirroring the 0 used for
        // null Integers.
        if (s == null) s = "";
        resultHash += s.hashCode();
        resultHash *= 31;

        integer = eventType;
        if (integer == null) integer = 0;
        resultHash += integer;
        resultHash *= 31;

        s = eventName;
        if (s == null) s = "";
        resultHash += s.hashCode();
        resultHash *= 31;

        // Boolean.hashCode gives 1231 for true and 1237 for false; the earlier multiplications
        // wrap on int overflow, which a hash tolerates.
        return resultHash + Boolean.hashCode(generativePush);
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so null fields print as "null".
        String guidePush = "Payload(";
        guidePush += "guideType=";
        guidePush += guideType;
        guidePush += ", ";
        guidePush += "scene=";
        guidePush += scene;
        guidePush += ", ";
        guidePush += "feature=";
        guidePush += feature;
        guidePush += ", ";
        guidePush += "scheme=";
        guidePush += scheme;
        guidePush += ", ";
        guidePush += "eventType=";
        guidePush += eventType;
        guidePush += ", ";
        guidePush += "eventName=";
        guidePush += eventName;
        guidePush += ", ";
        guidePush += "generativePush=";
        guidePush += generativePush;
        guidePush += ")";

        return guidePush;
    }
}
