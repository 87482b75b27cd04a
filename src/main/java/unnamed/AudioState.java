/*
 * Immutable value holding four boolean flags. Equality, hashing and text output all use every
 * field, so two instances with the same flags compare equal and can be used as map or set keys.
 */
package unnamed;

public final class AudioState {
    public final boolean activeKnown;
    public final boolean hasPlayingSource;
    public final boolean isAudioCircleActive;
    public final boolean sourceKnown;

    /**
     * Argument order is sourceKnown, hasPlayingSource, activeKnown, isAudioCircleActive, which
     * differs from the field declaration order; swapping two booleans at a call site still
     * compiles.
     */
    public AudioState(boolean sourceKnown, boolean hasPlayingSource, boolean activeKnown, boolean isAudioCircleActive) {
        this.sourceKnown = sourceKnown;
        this.hasPlayingSource = hasPlayingSource;
        this.activeKnown = activeKnown;
        this.isAudioCircleActive = isAudioCircleActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioState)) {
            return false;
        }
        AudioState audioState = (AudioState) obj;
        if (this.sourceKnown != audioState.sourceKnown || this.hasPlayingSource != audioState.hasPlayingSource || this.activeKnown != audioState.activeKnown || this.isAudioCircleActive != audioState.isAudioCircleActive) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sourceKnown times 31, folds in hasPlayingSource and then activeKnown through
        // CommonUtils.hashBoolean with factor 31, and adds isAudioCircleActive last. It reads only
        // the four fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.isAudioCircleActive) + CommonUtils.hashBoolean(this.activeKnown, CommonUtils.hashBoolean(this.hasPlayingSource, Boolean.hashCode(this.sourceKnown) * 31, 31), 31);
    }

    public final String toString() {
        return "AudioState(sourceKnown=" + this.sourceKnown + ", hasPlayingSource=" + this.hasPlayingSource + ", activeKnown=" + this.activeKnown + ", isAudioCircleActive=" + this.isAudioCircleActive + ")";
    }
}
