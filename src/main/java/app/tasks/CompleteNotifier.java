/*
 * Executor-side half of CompleteListener: under the owner's lock it re-reads the listener, returns
 * if cancel() has cleared it, and otherwise passes the stored task to onComplete while still
 * holding the lock.
 */
package app.tasks;

final class CompleteNotifier implements Runnable {
    final Task task;
    final CompleteListener owner;

    CompleteNotifier(CompleteListener owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(CompleteListener.getLock(this.owner)) {
            if(CompleteListener.getListener(this.owner) == null) {
                return;
            }

            CompleteListener.getListener(this.owner).onComplete(this.task);
        }
    }
}
