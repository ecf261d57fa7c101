package progress.repository

import app.progress3.TimestampStore
import app.progress6.ProgressManagerOptions
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.withTimeout

class AttemptDetailsRepositoryImpl constructor(
    private val progressManagerOptions: ProgressManagerOptions,
    private val lastSequenceDataDao: TimestampStore
) : TimeStore {
    override suspend fun getDuration(sessionId: String): Long? {
        // The store read is bounded by the database timeout, and a null from the
        // store is returned unchanged.
        return withTimeout(progressManagerOptions.databaseTimeoutMs) {
            lastSequenceDataDao.getTimestamp(
                sessionId
            )
        }
    }

    override suspend fun saveSession(
        sessionId: String,
        sequenceIdentifier: SequenceIdentifierModel,
        timestamp: Long
    ) {
        // Writes use the same timeout as reads.
        withTimeout(progressManagerOptions.databaseTimeoutMs) {
            lastSequenceDataDao.storeTimestamp(
                sessionId, sequenceIdentifier, timestamp
            )
        }
    }
}
