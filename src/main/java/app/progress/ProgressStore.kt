package app.progress

import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel

/**
 * Suspending persistence of progress. Each method delivers its result through the continuation,
 * and the save methods complete with Unit.
 */
interface ProgressStore {
    suspend fun fetchProgress(bookmark: BookmarkModel): BookmarkedProgressModel

    suspend fun saveActivities(progress: List<ProgressModel>)

    suspend fun saveSequence(sequenceIdentifier: SequenceIdentifierModel)

    suspend fun saveSequences(overheads: List<OverheadUsageModel>)
}
