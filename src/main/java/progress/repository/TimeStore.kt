package progress.repository


import app.progress6.SequenceIdentifierModel

/**
 * Suspending store of session durations keyed by id. Each result is delivered through the
 * continuation.
 */
interface TimeStore {
    suspend fun getDuration(sessionId: String): Long?

    suspend fun saveSession(sessionId: String,
        sequenceIdentifier: SequenceIdentifierModel,
        timestamp: Long)
}
