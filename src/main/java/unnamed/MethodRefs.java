/*
 * Immutable holder for three resolved method references, with field-wise equals, hashCode and
 * toString.
 */
package unnamed;

public final class MethodRefs {
    public final ResolveResult cacheWriter;
    public final ResolveResult source;
    public final ResolveResult stateWriter;

    /**
     * Arguments map in order to source, cacheWriter and stateWriter.
     */
    public MethodRefs(ResolveResult methodRef, ResolveResult methodRef2, ResolveResult methodRef3) {
        this.source = methodRef;
        this.cacheWriter = methodRef2;
        this.stateWriter = methodRef3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodRefs) {
            MethodRefs methodRefs = (MethodRefs) obj;
            // Calls equals on each field, so a null field throws here rather than comparing
            // unequal.
            return this.source.equals(methodRefs.source) && this.cacheWriter.equals(methodRefs.cacheWriter) && this.stateWriter.equals(methodRefs.stateWriter);
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((source * 31) + cacheWriter) * 31 + stateWriter, so swapping two references
        // changes the hash.
        return this.stateWriter.hashCode() + ((this.cacheWriter.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MethodRefs(source=" + this.source + ", cacheWriter=" + this.cacheWriter + ", stateWriter=" + this.stateWriter + ")";
    }
}
