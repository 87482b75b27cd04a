package unnamed;

/**
 * Runs module work off the main thread.
 */
public final class AppExecutors {
    /**
     * The thread starts before it is returned, and inherits the daemon flag of the calling thread.
     * The task's result is dropped.
     */
    public static Thread startNamedThread(String name, ObjectSupplier task) {
        Thread thread = new Thread(task::get, name);
        thread.start();
        return thread;
    }
}
