/*
 * Delivers task failures to an OnFailureListener: onComplete acts only when the task is neither
 * successful nor canceled, then schedules an ErrorNotifier on the executor. The listener is
 * guarded by a private lock shared with the notifier through the static getters, and cancel()
 * nulls it so undelivered failures are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class FailureListener <TResult> implements OnCompleteListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnFailureListener listener;

    public FailureListener(Executor executor, OnFailureListener listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    static OnFailureListener getListener(FailureListener owner) {
        return owner.listener;
    }

    static Object getLock(FailureListener owner) {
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
        // A canceled task is also not successful, so it must be excluded explicitly to keep
        // cancellation from reaching onFailure.
        if(!task.isSuccessful() && !task.isCanceled()) {
            synchronized(this.lock) {
                if(this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new ErrorNotifier(this, task));
        }
    }
}
