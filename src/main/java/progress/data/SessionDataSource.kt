package progress.data


import app.progress6.OfflineSyncResult
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel

import activity.progress.RollupDeltaMapModel
import activity.progress.RollupDeltaModel

/**
 * Kotlin suspend functions seen from Java: each returns its result directly or the suspended
 * marker, and then delivers the result through the continuation.
 */
interface SessionDataSource {
    suspend fun sendProgress(progress: ProgressModel): RollupDeltaModel

    suspend fun endSession(sequenceId: SequenceIdentifierModel)

    suspend fun clearSession()

    suspend fun getAccount(): RollupDeltaMapModel

    suspend fun getProfile(): OfflineSyncResult

    suspend fun sendOverheadUsage(item: OverheadUsageModel)

    suspend fun deleteAccount(courseId: String)
}
