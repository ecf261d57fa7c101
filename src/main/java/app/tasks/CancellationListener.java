/*
 * Bridges task completion to an OnCanceledListener: onComplete ignores tasks that are not
 * canceled, and for a canceled one schedules a CanceledNotifier on the given executor. The
 * listener is guarded by the private lock object, which the notifier reaches through the static
 * getters; cancel() clears it so pending or later notifications do nothing.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CancellationListener<TResult> implements OnCompleteListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnCanceledListener listener;

    public CancellationListener(Executor executor, OnCanceledListener listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    static OnCanceledListener getListener(CancellationListener owner) {
        return owner.listener;
    }

    static Object getLock(CancellationListener owner) {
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
        if(task.isCanceled()) {
            // This check only avoids scheduling a useless runnable; the notifier checks again
            // because cancel() may run in between.
            synchronized(this.lock) {
                if(this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new CanceledNotifier(this));
        }
    }
}
