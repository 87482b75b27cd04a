/*
 * Singleton marker value: every instance compares equal to every other, hashes to one fixed
 * constant and prints as Unknown.
 */
package unnamed;

public final class UnknownSentinel extends AppHelpers {
    public static final UnknownSentinel INSTANCE = new UnknownSentinel();

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UnknownSentinel;
    }

    public int hashCode() {
        return -1477749455;
    }

    public String toString() {
        return "Unknown";
    }
}
