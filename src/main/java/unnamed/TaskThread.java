/*
 * Thread whose run calls the ObjectSupplier's get() once and discards the result. Any exception
 * thrown ends the thread through the normal uncaught-exception path.
 */
package unnamed;

public final class TaskThread extends Thread {
    public final ObjectSupplier task;

    public TaskThread(ObjectSupplier objectSupplier) {
        this.task = objectSupplier;
    }

    @Override
    public final void run() {
        this.task.get();
    }
}
