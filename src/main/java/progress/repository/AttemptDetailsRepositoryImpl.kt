package progress.repository

import app.progress3.TimestampStore
import app.progress6.ProgressManagerOptions
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.withContext

class AttemptDetailsRepositoryImpl constructor(
    private val progressManagerOptions: ProgressManagerOptions,
    private val lastSequenceDataDao: TimestampStore
) : TimeStore {
    override suspend fun getDuration(sessionId: String): Long? {
        // The store read runs on the configured dispatcher, not the caller's, and a null from the
        // store is returned unchanged.
        return withContext(progressManagerOptions.dispatcher) {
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
        // Writes use the same dispatcher as reads.
        withContext(progressManagerOptions.dispatcher) {
            lastSequenceDataDao.storeTimestamp(
                sessionId, sequenceIdentifier, timestamp
            )
        }
    }
}
