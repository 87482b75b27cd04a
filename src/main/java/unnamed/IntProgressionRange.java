/*
 * Immutable arithmetic progression of ints from start towards end by step, iterated through
 * IntRangeIterator. The constructor rejects a zero or Int.MIN_VALUE step and moves end to the last
 * value the step actually reaches. As a result, equals, hashCode and isEmpty all work on
 * normalized bounds.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionRange implements Iterable, ReadOnlyMarker {
    /**
     * Start 1 is above end 0 with a positive step, so this range is empty.
     */
    public static final IntProgressionRange EMPTY = new IntProgressionRange(1, 0, 1);
    public final int start;
    public final int end;
    public final int step;

    public IntProgressionRange(int start, int end, int step) {
        if (step == 0) {
            SettingPredicate.throwIllegalArgument("Step must be non-zero.");
            throw null;
        }
        // Negating Int.MIN_VALUE overflows back to itself, which would break the negative-step
        // arithmetic below.
        if (step == Integer.MIN_VALUE) {
            SettingPredicate.throwIllegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.start = start;
        // Align the end to the last element actually reached by the step
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the dividend's sign, so adding step maps each remainder into
                // 0..step-1. For example, start 0, end 10, step 3 gives endRem 1, startRem 0 and
                // diff 1, so end becomes 9 (0, 3, 6, 9).
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                SettingPredicate.throwIllegalArgument("Step is zero.");
                throw null;
            }
            if (start > end) {
                // The mirror case for negative steps. For example, start 10, end 0, step -3 gives
                // absStep 3, startRem 1, endRem 0 and diff 1, so end becomes 1 (10, 7, 4, 1).
                int absStep = -step;
                int startMod = start % absStep;
                int startRem = startMod < 0 ? startMod + absStep : startMod;
                int endMod = end % absStep;
                int diff = (startRem - (endMod < 0 ? endMod + absStep : endMod)) % absStep;
                end += diff < 0 ? diff + absStep : diff;
            }
        }
        this.end = end;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntProgressionRange) {
            // All empty ranges are equal whatever their bounds; otherwise start, end and step decide.
            if (!isEmpty() || !((IntProgressionRange) other).isEmpty()) {
                if (this.start != ((IntProgressionRange) other).start || this.end != ((IntProgressionRange) other).end
                        || this.step != ((IntProgressionRange) other).step) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        return this.isEmpty() ? -1 : (this.start * 31 + this.end) * 31 + this.step;
    }

    public final boolean isEmpty() {
        // A range is empty when its bounds run against the step's direction, for example 5..3 with
        // step 1.
        return this.step > 0 ? this.start > this.end : this.start < this.end;
    }

    @Override
    public final Iterator iterator() {
        IntRangeIterator iterator = new IntRangeIterator(this.start, this.end, this.step);
        return iterator;
    }

    @Override
    public final String toString() {
        // Only the bounds are printed; the step is left out.
        return this.start + ".." + this.end;
    }
}
