/*
 * Executor-side half of FailureListener: under the owner's lock it skips delivery if cancel()
 * cleared the listener, otherwise it passes the task's exception, after the e4.g_2.i call, to
 * onFailure.
 */
package app.tasks;

final class ErrorNotifier implements Runnable {
    final Task task;
    final FailureListener owner;

    ErrorNotifier(FailureListener owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(FailureListener.getLock(this.owner)) {
            if(FailureListener.getListener(this.owner) == null) {
                return;
            }

            FailureListener.getListener(this.owner).onFailure(e4.g_2.i(this.task.getException()));
        }
    }
}
