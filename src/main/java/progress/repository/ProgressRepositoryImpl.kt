package progress.repository

import app.progress.ProgressStore
import app.progress3.ProgressDataSource
import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressManagerOptions
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.withContext

/**
 * Thin adapter that moves every call onto a dispatcher from progressManagerOptions: remote calls
 * run on networkDispatcher and local storage calls on databaseDispatcher. Callers can therefore
 * call these from any coroutine context. Nothing is retried, cached or caught here, and
 * withContext rethrows any failure to the caller.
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
        withContext(progressManagerOptions.networkDispatcher) { progressApi.saveSequences(overheads) }
    }

    /**
     *NETWORK
     */
    override suspend fun saveSession(sequence: SequenceIdentifierModel) {
        withContext(progressManagerOptions.networkDispatcher) { progressApi.saveSequence(sequence) }
    }

    /**
     * LOCAL COMMANDS
     */
    override suspend fun saveKeys(keys: List<String>) {
        withContext(progressManagerOptions.databaseDispatcher) {
            offlineProgressDao.deleteSequences(keys)
        }
    }

    override suspend fun saveEvent(progress: ProgressModel) {
        withContext(progressManagerOptions.databaseDispatcher) {
            offlineProgressDao.saveSequence(progress)
        }
    }

    /**
     * NETWORK
     */
    override suspend fun recordProgress(bookmark: BookmarkModel): BookmarkedProgressModel {
        // withContext suspends until the fetch completes and returns its result, so the caller
        // resumes on its own dispatcher.
        return withContext(progressManagerOptions.networkDispatcher)
        { progressApi.fetchProgress(bookmark) }
    }

    override suspend fun saveEvents(events: List<ProgressModel>) {
        withContext(progressManagerOptions.networkDispatcher)
        { progressApi.saveActivities(events) }
    }

    /**
     * LOCAL COMMANDS AND QUERIES
     */
    override suspend fun saveItem(overhead: OverheadUsageModel) {
        withContext(progressManagerOptions.databaseDispatcher)
        { offlineProgressDao.saveStep(overhead) }
    }

    /**
     * The list is returned exactly as the data source gives it, without filtering or reordering
     * here.
     */
    override suspend fun getEvents(): List<ProgressModel> {
        return withContext(progressManagerOptions.databaseDispatcher)
        { offlineProgressDao.getSequences() }
    }

    override suspend fun getItems(): List<OverheadUsageModel> {
        return withContext(progressManagerOptions.databaseDispatcher)
        { offlineProgressDao.getSteps() }
    }

    override suspend fun deleteKeys(keys: List<String>) {
        withContext(progressManagerOptions.databaseDispatcher)
        { offlineProgressDao.removeSteps(keys) }
    }
}
