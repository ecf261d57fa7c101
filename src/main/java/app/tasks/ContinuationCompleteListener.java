/*
 * Completion hook for a continuation that yields a plain value rather than a task: every
 * completion of the source task, whatever its outcome, is handed with this object to a
 * ContinueWithRunnable on the executor. That runnable can read the continuation and the
 * TaskCompletionSource back through the two static getters; the listener itself keeps no mutable
 * state.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationCompleteListener<TResult, TContinuationResult>
        implements OnCompleteListener<TResult> {
    
    private final Executor executor;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final TaskCompletionSource<TContinuationResult> taskCompletionSource;
    
    public ContinuationCompleteListener(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation,
            TaskCompletionSource<TContinuationResult> taskCompletionSource
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    static Continuation getContinuation(ContinuationCompleteListener owner) {
        return owner.continuation;
    }

    static TaskCompletionSource getTaskCompletionSource(ContinuationCompleteListener owner) {
        return owner.taskCompletionSource;
    }
    
    /**
     * This listener cannot be detached; every call to cancel() throws
     * UnsupportedOperationException.
     */
    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ContinueWithRunnable(this, task));
    }
}
