package progress.repository

import app.progress.ProgressStore
import app.progress3.ProgressDataSource
import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressManagerOptions
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.withTimeout

/**
 * Thin adapter that bounds every call by a timeout from progressManagerOptions: remote calls by
 * networkTimeoutMs and local storage calls by databaseTimeoutMs. Nothing is retried, cached or
 * caught here, and withTimeout rethrows any failure to the caller.
 */
internal class ProgressRepositoryImpl(
    private val progressManagerOptions: ProgressManagerOptions,
    private val offlineProgressDao: ProgressDataSource,
    private val progressApi: ProgressStore
) : ProgressRepository {

    /**
     *NETWORK
     */
    override suspend fun saveItems(overheads: List<OverheadUsageModel>) {
        withTimeout(progressManagerOptions.networkTimeoutMs) { progressApi.saveSequences(overheads) }
    }

    /**
     *NETWORK
     */
    override suspend fun saveSession(sequence: SequenceIdentifierModel) {
        withTimeout(progressManagerOptions.networkTimeoutMs) { progressApi.saveSequence(sequence) }
    }

    /**
     * LOCAL COMMANDS
     */
    override suspend fun saveKeys(keys: List<String>) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) {
            offlineProgressDao.deleteSequences(keys)
        }
    }

    override suspend fun saveEvent(progress: ProgressModel) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) {
            offlineProgressDao.saveSequence(progress)
        }
    }

    /**
     * NETWORK
     */
    override suspend fun recordProgress(bookmark: BookmarkModel): BookmarkedProgressModel {
        // withTimeout suspends until the fetch completes and returns its result.
        return withTimeout(progressManagerOptions.networkTimeoutMs)
        { progressApi.fetchProgress(bookmark) }
    }

    override suspend fun saveEvents(events: List<ProgressModel>) {
        withTimeout(progressManagerOptions.networkTimeoutMs)
        { progressApi.saveActivities(events) }
    }

    /**
     * LOCAL COMMANDS AND QUERIES
     */
    override suspend fun saveItem(overhead: OverheadUsageModel) {
        withTimeout(progressManagerOptions.databaseTimeoutMs)
        { offlineProgressDao.saveStep(overhead) }
    }

    /**
     * The list is returned exactly as the data source gives it, without filtering or reordering
     * here.
     */
    override suspend fun getEvents(): List<ProgressModel> {
        return withTimeout(progressManagerOptions.databaseTimeoutMs)
        { offlineProgressDao.getSequences() }
    }

    override suspend fun getItems(): List<OverheadUsageModel> {
        return withTimeout(progressManagerOptions.databaseTimeoutMs)
        { offlineProgressDao.getSteps() }
    }

    override suspend fun deleteKeys(keys: List<String>) {
        withTimeout(progressManagerOptions.databaseTimeoutMs)
        { offlineProgressDao.removeSteps(keys) }
    }
}
