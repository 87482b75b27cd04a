package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Atomic boolean gate: lets a single caller pass until it is released.
 */
public final class AtomicGate {
    /**
     * Starts released, so the first tryAcquire succeeds.
     */
    public final AtomicBoolean flag = new AtomicBoolean(false);

    /** Returns true if this caller won the race and should proceed. */
    public final boolean tryAcquire() {
        return flag.compareAndSet(false, true);
    }

    /** Reset so a subsequent caller can acquire again. */
    public final void release() {
        // Any caller may release the gate, not only the one that acquired it.
        flag.set(false);
    }
}
