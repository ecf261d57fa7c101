/*
 * Implements ProgressDataSource on one progress store. The bookmark methods use the store's
 * settings, the rollup methods use its session records, and saveSession sends a step update. When
 * the timeout runs out, withTimeout throws TimeoutCancellationException to the caller.
 */
package progress.repository

import activity.progress.CourseProgressRollupModel
import app.progress3.ProgressStorage
import app.progress6.BookmarkModel
import app.progress6.ProgressManagerOptions
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.withTimeout

/**
 * The stored sync bookmark and course rollups, each call bounded by the database timeout. The
 * store reports a missing bookmark by NullPointerException, which reads here as no bookmark.
 */
class ProgressStorageRepository(
    private val progressManagerOptions: ProgressManagerOptions,
    private val rollupDao: ProgressStorage
) : ProgressDataSource {

    /**
     * The catch sits inside the timed block, so only NullPointerException becomes null. A timeout
     * or any other store failure still reaches the caller.
     */
    override suspend fun getRecord(): BookmarkModel? = withTimeout(progressManagerOptions.databaseTimeoutMs) {
        try {
            rollupDao.getSettings()
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Unlike getRecord, this method catches no exception. Whatever the store returns or throws for
     * the id goes straight to the caller.
     */
    override suspend fun getRecordRequest(id: String): CourseProgressRollupModel? =
        withTimeout(progressManagerOptions.databaseTimeoutMs) { rollupDao.loadSession(id) }

    override suspend fun saveRecord(bookmarkModel: BookmarkModel) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) { rollupDao.saveSettings(bookmarkModel) }
    }

    /**
     * The whole rollup is handed to updateSession. The store decides which record it replaces.
     */
    override suspend fun saveRecordRequest(courseProgressRollupModel: CourseProgressRollupModel) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) { rollupDao.updateSession(courseProgressRollupModel) }
    }

    override suspend fun saveSession(sequenceIdentifierModel: SequenceIdentifierModel) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) { rollupDao.updateStep(sequenceIdentifierModel) }
    }
}
