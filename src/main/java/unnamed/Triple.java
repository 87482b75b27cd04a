/*
 * Serializable value type with structural equality over three slots; first and second must be
 * non-null, while third may be null.
 */
package unnamed;

import java.io.Serializable;

/**
 * Immutable three-value tuple.
 */
public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Serializable third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // first and second are dereferenced directly, so a null in either slot throws
        // NullPointerException; only third is compared null-safely.
        if ((other instanceof Triple) && first.equals(((Triple) other).first) && second.equals(((Triple) other).second)) {
            return HookUtils.equalsNullable(third, ((Triple) other).third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        // Computes (first*31 + second)*31 + third, with a null third adding 0. For example, hashes
        // 1, 2 and 3 give (31+2)*31+3 = 1026.
        return (third == null ? 0 : third.hashCode()) + ((result * 31) + second.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
