/*
 * Immutable pair of a pixel offset and a signature string, with equality, hashing and text form
 * all built from both fields, so two instances holding the same pair compare equal and hash alike.
 */
package unnamed;

public final class ContentPositionCache {
    public final String signature;
    public final int offsetPx;

    public ContentPositionCache(int offsetPx, String signature) {
        this.signature = signature;
        this.offsetPx = offsetPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentPositionCache)) return false;
        ContentPositionCache contentPositionCache = (ContentPositionCache) obj;
        // This instance's signature must be non-null; the other side's signature may be null,
        // because String.equals returns false for a null argument.
        if (this.signature.equals(contentPositionCache.signature) && this.offsetPx == contentPositionCache.offsetPx) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: offsetPx 5 and a signature whose hash is 2 give 5 + 2 * 31 = 67.
        return Integer.hashCode(this.offsetPx) + (this.signature.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentPositionCache(signature=" + this.signature + ", offsetPx=" + this.offsetPx + ")";
    }
}
