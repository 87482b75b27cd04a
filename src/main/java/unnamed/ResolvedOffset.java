/*
 * Immutable value holding a signature, a pixel offset and whether it came from a persistent cache,
 * with equality over all three fields.
 */
package unnamed;

public final class ResolvedOffset {
    public final String signature;
    public final int offsetPx;
    public final boolean fromPersistentCache;

    public ResolvedOffset(String signature, int offsetPx, boolean fromPersistentCache) {
        this.signature = signature;
        this.offsetPx = offsetPx;
        this.fromPersistentCache = fromPersistentCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedOffset)) {
            return false;
        }
        ResolvedOffset resolvedOffset = (ResolvedOffset) obj;
        // signature must be non-null, since equals and hashCode call its methods directly.
        return this.signature.equals(resolvedOffset.signature) && this.offsetPx == resolvedOffset.offsetPx && this.fromPersistentCache == resolvedOffset.fromPersistentCache;
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields, so objects that are equal hash alike.
        return Boolean.hashCode(this.fromPersistentCache) + CommonUtils.hashInt(this.offsetPx, this.signature.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ResolvedOffset(signature=" + this.signature + ", offsetPx=" + this.offsetPx + ", fromPersistentCache=" + this.fromPersistentCache + ")";
    }
}
