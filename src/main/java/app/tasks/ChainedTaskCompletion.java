/*
 * onComplete hands the finished task to a ContinuationRunnable on the executor, which calls the
 * continuation and then registers this same object on the task the continuation returned. The
 * three listener callbacks then copy that inner task's result, exception or cancellation into the
 * shared TaskCompletionSource, which is the only state this object writes to.
 */
package app.tasks;

import java.util.concurrent.Executor;

/* Runs a continuation that returns a task and forwards that task's outcome
   (success, failure or cancellation) to the completion source.
*/
final class ChainedTaskCompletion<TResult, TContinuationResult>
        implements
        OnSuccessListener<TContinuationResult>,
        OnFailureListener,
        OnCanceledListener,
        OnCompleteListener {
    
    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final TaskCompletionSource<TContinuationResult> taskCompletionSource;
    
    public ChainedTaskCompletion(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation,
            TaskCompletionSource<TContinuationResult> taskCompletionSource
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    static Continuation getContinuation(ChainedTaskCompletion owner) {
        return owner.continuation;
    }

    static TaskCompletionSource getTaskCompletionSource(ChainedTaskCompletion owner) {
        return owner.taskCompletionSource;
    }
    
    /**
     * Detaching is not supported; every call throws UnsupportedOperationException.
     */
    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void onComplete(Task task) {
        executor.execute(new ContinuationRunnable(this, task));
    }
    
    /**
     * Also reached directly from ContinuationRunnable when the continuation returns null.
     */
    @Override
    public final void onFailure(Exception e) {
        taskCompletionSource.setException(e);
    }

    @Override
    public final void onCanceled() {
        taskCompletionSource.setCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult o) {
        taskCompletionSource.setResult(o);
    }
}
