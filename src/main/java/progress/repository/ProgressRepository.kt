package progress.repository



import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel

/**
 * Suspending repository for progress events, overhead usage items and keys. Each Object return is
 * either the result or Kotlin's suspension marker, as with any suspend function.
 */
interface ProgressRepository {
    suspend fun getEvents(): List<ProgressModel>

    suspend fun getItems(): List<OverheadUsageModel>

    /**
     * Takes a bookmark and yields the matching bookmarked progress.
     */
    suspend fun recordProgress(bookmark: BookmarkModel): BookmarkedProgressModel

    suspend fun saveEvent(progress: ProgressModel)

    suspend fun saveEvents(events: List<ProgressModel>)

    suspend fun saveItem(overhead: OverheadUsageModel)

    suspend fun saveItems(overheads: List<OverheadUsageModel>)

    suspend fun saveKeys(keys: List<String>)

    suspend fun saveSession(sequence: SequenceIdentifierModel)

    suspend fun deleteKeys(keys: List<String>)
}
