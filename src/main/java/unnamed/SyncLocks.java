package unnamed;

/** 共享的 AtomicGate 实例。 */
public abstract class SyncLocks {

    /**
     * One instance shared by every user of SyncLocks.lock. It is separate from PushGuideHook.lock.
     */
    public static final AtomicGate lock = new AtomicGate();
}
