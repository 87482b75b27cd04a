package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, ReadOnlyMarker {

    public final long start;
    public final long end;
    public final long step;

    /**
     * With step 1, every value modulo 1 is 0, so progressionMod is 0 and end stays equal to last;
     * for example, (3, 7) gives 3..7. When first >= last no alignment runs, and (7, 3) gives the
     * empty range 7..3.
     */
    public LongRange(long first, long last) {
        start = first;
        long diff = last;
        if (first < last) {
            // align the last element to the step of 1
            long diffMod = last % 1L;
            if (diffMod < 0) {
                diffMod += 1L;
            }
            long startMod = first % 1L;
            if (startMod < 0) {
                startMod += 1L;
            }
            long progressionMod = (diffMod - startMod) % 1L;
            if (progressionMod < 0) {
                progressionMod += 1L;
            }
            diff = last - progressionMod;
        }
        end = diff;
        step = 1L;
    }

    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Any two empty ranges are equal whatever their bounds, which matches hashCode
            // returning -1 for every empty range.
            if (this.start > this.end) {
                LongRange otherR = (LongRange) other;
                if (otherR.start > otherR.end) return true;
            }
            LongRange otherL = (LongRange) other;
            if (this.start == otherL.start && this.end == otherL.end) return true;
            return false;
        }
        return false;
    }

    public final int hashCode() {
        if (this.start > this.end) return -1;
        // Folds the high and low halves of each bound, as Long.hashCode does, and combines them
        // with multiplier 31.
        return (int) (31L * (this.start ^ (this.start >>> 32)) + (this.end ^ (this.end >>> 32)));
    }

    public final Iterator iterator() {
        return new LongProgressionIterator(this.start, this.end, this.step);
    }

    public final String toString() {
        return this.start + ".." + this.end;
    }
}
