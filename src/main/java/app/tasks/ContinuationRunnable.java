/*
 * Runs the continuation of a ChainedTaskCompletion on that owner's executor and wires the task it
 * returns back to the owner.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {
    final Task task;
    final ChainedTaskCompletion owner;

    ContinuationRunnable(ChainedTaskCompletion owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object continuationResult;
        try {
            continuationResult = ChainedTaskCompletion.getContinuation(this.owner).then(this.task);
        }
        catch(ContinuationException e) {
            // A ContinuationException wrapping an Exception is unwrapped, so the completion source
            // fails with the original cause; with any other cause, such as an Error or none, the
            // wrapper itself is recorded.
            if(e.getCause() instanceof Exception) {
                ChainedTaskCompletion.getTaskCompletionSource(this.owner).setException(((Exception)e.getCause()));
            }
            else {
                ChainedTaskCompletion.getTaskCompletionSource(this.owner).setException(((Exception)e));
            }

            return;
        }
        catch(Exception e) {
            ChainedTaskCompletion.getTaskCompletionSource(this.owner).setException(e);
            return;
        }

        // A null return has no task to observe, so it becomes a NullPointerException failure
        // routed through the owner's onFailure.
        if(continuationResult == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // Outcomes of the inner task are delivered on ListenerExecutors.DEFAULT rather than the
        // owner's executor; registering the owner for all three callbacks lets success, failure or
        // cancellation reach the completion source.
        Executor executor = ListenerExecutors.DEFAULT;
        ((Task)continuationResult).addOnSuccessListener(executor, this.owner);
        ((Task)continuationResult).addOnFailureListener(executor, this.owner);
        ((Task)continuationResult).addOnCanceledListener(executor, this.owner);
    }
}
