package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LazySequenceIterator implements Iterator, ReadOnlyMarker {

    public final ItemIterable source;
    // -1: not yet computed, 0: exhausted or consumed, 1: element ready, 2: finished (nested mode)
    public int state;
    public Object pending;
    // 0: filtering a WrappedSequence, 1: flattening a PairSequence
    public final int mode;
    public final Iterator sourceIterator;

    /**
     * Filter step for mode 0. It pulls from sourceIterator until an element's predicate result
     * equals seq.flag, leaving that element in pending with state 1. If the source runs out, state
     * becomes 0, so hasNext returns false and next throws. With flag=false, for instance, the
     * elements whose predicate is false are kept.
     */
    public void advance() {
        WrappedSequence seq = (WrappedSequence) source;
        while (true) {
            if (!sourceIterator.hasNext()) break;
            Object element = sourceIterator.next();
            // transform must return a non-null Boolean for this unboxing to succeed.
            boolean match = ((Boolean) seq.transform.transform(element)).booleanValue();
            if (match == seq.flag) {
                pending = element;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    /**
     * Flatten step for mode 1. pending holds the current inner iterator, and if it still has
     * elements nothing new is fetched. Otherwise outer elements are consumed until one maps to a
     * non-empty inner iterator. When the outer source runs out, state becomes 2 and the inner
     * reference is dropped.
     */
    public boolean advanceNested() {
        Iterator it = (Iterator) pending;
        if (it != null && it.hasNext()) {
            state = 1;
            return true;
        }
        while (true) {
            if (!sourceIterator.hasNext()) break;
            Object outerElement = sourceIterator.next();
            PairSequence pair = (PairSequence) source;
            Object innerStart = pair.keySelector.transform(outerElement);
            Iterator inner = (Iterator) pair.transform.transform(innerStart);
            if (inner.hasNext()) {
                pending = inner;
                state = 1;
                return true;
            }
        }
        state = 2;
        pending = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (state == -1) advance();
                return state == 1;
            default:
                // In mode 1 state starts at the field default 0, so the first hasNext calls
                // advanceNested.
                int s = state;
                if (s == 1) return true;
                if (s == 2) return false;
                return advanceNested();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (state == -1) advance();
                if (state == 0) throw new NoSuchElementException();
                Object result = pending;
                pending = null;
                state = -1;
                return result;
            default:
                int s = state;
                if (s == 2) throw new NoSuchElementException();
                if (s == 0 && !advanceNested()) {
                    throw new NoSuchElementException();
                }
                // State goes back to 0, so the next call checks the same inner iterator again
                // before moving to the next outer element.
                state = 0;
                Iterator it = (Iterator) pending;
                // getClass works as a null check on the inner iterator before next is called on
                // it.
                it.getClass();
                return it.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public LazySequenceIterator(WrappedSequence seq) {
        mode = 0;
        source = seq;
        sourceIterator = seq.source.iterator();
        // Mode 0 needs -1 so that the first hasNext or next triggers advance; mode 1 keeps the
        // default 0 instead.
        this.state = -1;
    }

    public LazySequenceIterator(PairSequence seq) {
        mode = 1;
        source = seq;
        sourceIterator = seq.sequence.iterator();
    }
}
