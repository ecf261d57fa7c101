package progress.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.progress6.SequenceIdentifierModel;

/**
 * Suspending store of session durations keyed by id. Each result is delivered through the
 * continuation.
 */
public interface TimeStore {
    Object getDuration(String id, Continuation<? super Long> continuation);

    Object saveSession(String id, SequenceIdentifierModel sequenceIdentifierModel, long duration, Continuation<? super Unit> continuation);
}
