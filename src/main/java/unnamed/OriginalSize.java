/*
 * Immutable pair of integer width and height, with value equality and a hash that agrees with it.
 */
package unnamed;

public final class OriginalSize {

    public final int width;

    public final int height;

    public OriginalSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalSize)) {
            return false;
        }
        OriginalSize size = (OriginalSize) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * width + height. For example, 2x3 gives 65 and 3x2 gives 95, so swapped
        // dimensions usually hash differently.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "OriginalSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
