package app.progress3;

import app.progress6.SequenceIdentifierModel;

import kd.w_2;

import coroutines.d_2;

/**
 * Timestamps are read by string key alone but stored together with a sequence identifier.
 */
public interface TimestampStore {
    Object getTimestamp(String str, d_2<? super Long> continuation);

    Object storeTimestamp(String str, SequenceIdentifierModel sequenceIdentifierModel, long j, d_2<? super w_2> continuation);
}
