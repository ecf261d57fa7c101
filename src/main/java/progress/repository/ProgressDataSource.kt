package progress.repository


import activity.progress.CourseProgressRollupModel

import app.progress6.BookmarkModel
import app.progress6.SequenceIdentifierModel

/**
 * Suspending source for bookmark records and rollup requests. Each Object return is either the
 * result or Kotlin's suspension marker.
 */
interface ProgressDataSource {
    suspend fun getRecord(): BookmarkModel?

    /**
     * Looks up one rollup by its id.
     */
    suspend fun getRecordRequest(id: String): CourseProgressRollupModel?

    suspend fun saveRecord(bookmarkModel: BookmarkModel)

    suspend fun saveRecordRequest(courseProgressRollupModel: CourseProgressRollupModel)

    suspend fun saveSession(sequenceIdentifierModel: SequenceIdentifierModel)
}
