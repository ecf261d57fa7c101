package app.progress3;

import app.progress6.SequenceIdentifierModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Timestamps are read by string key alone but stored together with a sequence identifier.
 */
public interface TimestampStore {
    Object getTimestamp(String str, Continuation<? super Long> continuation);

    Object storeTimestamp(String str, SequenceIdentifierModel sequenceIdentifierModel, long j, Continuation<? super Unit> continuation);
}
