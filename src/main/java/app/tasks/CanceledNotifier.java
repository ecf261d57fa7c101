/*
 * Runnable that delivers a cancellation callback on its owner's executor, re-reading the listener
 * under the owner's lock so a cancel() made after scheduling suppresses the call.
 */
package app.tasks;

final class CanceledNotifier implements Runnable {
    final CancellationListener<?> owner;

    CanceledNotifier(CancellationListener<?> owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // onCanceled runs while this lock is held, so a concurrent cancel() waits until it
        // returns.
        synchronized(CancellationListener.getLock(this.owner)) {
            if(CancellationListener.getListener(this.owner) == null) {
                return;
            }

            CancellationListener.getListener(this.owner).onCanceled();
        }
    }
}
