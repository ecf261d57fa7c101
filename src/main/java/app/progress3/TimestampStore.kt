package app.progress3

import app.progress6.SequenceIdentifierModel



/**
 * Timestamps are read by string key alone but stored together with a sequence identifier.
 */
interface TimestampStore {
    suspend fun getTimestamp(str: String): Long?

    suspend fun storeTimestamp(str: String, sequenceIdentifierModel: SequenceIdentifierModel, j: Long)
}
