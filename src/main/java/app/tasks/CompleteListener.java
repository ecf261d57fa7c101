/*
 * Holds an optional TaskCompletionListener under a private lock; onComplete schedules a
 * CompleteNotifier on the executor for every outcome, and the notifier reads the listener back
 * through the static getters while holding the same lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/* Notifies the listener on any task completion, unless it was removed by cancel().
*/
final class CompleteListener<TResult> implements OnCompleteListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private TaskCompletionListener<TResult> listener;

    public CompleteListener(Executor executor, TaskCompletionListener<TResult> listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    static TaskCompletionListener getListener(CompleteListener owner) {
        return owner.listener;
    }

    static Object getLock(CompleteListener owner) {
        return owner.lock;
    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Skipping when the listener is already gone saves an executor task, but it is not enough
        // alone, because cancel() can still run before the notifier does, which is why
        // CompleteNotifier checks again.
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }

        this.executor.execute(new CompleteNotifier(this, task));
    }
}
