/*
 * Moves learner progress and overhead usage items through the repositories and turns fetched raw
 * progress into course rollups. Outgoing items go to the repository's batch save methods, and if
 * that throws they are stored one at a time through saveEvent or saveItem; getProfile later pushes
 * the stored batches and counts how many went through. Incoming progress is read page by page from
 * a stored bookmark, and each page's rollups and new bookmark are saved before the next page is
 * read. The returned rollup deltas are merged across pages. A one-permit semaphore keeps
 * sendProgress calculations from running at the same time, and isShutdown, read after the long
 * steps, makes those paths return empty models.
 */
package progress.data

import activity.progress.RollupDeltaMapModel
import activity.progress.RollupDeltaModel
import app.logging.ErrorReporter
import app.logging.Logger
import app.progress6.BookmarkModel
import app.progress6.OfflineSyncResult
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import app.util.RequestLimiter
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import progress.repository.KeyValueStore
import progress.repository.ProgressDataSource
import progress.repository.ProgressRepository

/**
 * Implements SessionDataSource by delegating to three repositories and progressCalculationManager;
 * errorReporter may be null, and then failed sends are stored without being reported.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ProgressSynchronizerImpl(
    private val progressRepository: ProgressRepository,
    private val rollupRepository: ProgressDataSource,
    private val courseDescriptionRepository: KeyValueStore,
    private val progressCalculationManager: AuthRemoteDataSource,
    private val requestSemaphore: RequestLimiter,
    private val logger: Logger,
    private val errorReporter: ErrorReporter?
) : SessionDataSource {

    /**
     * Lets only one progress calculation and rollup persistence in addProgress run at a time
     */
    private val mutex = Semaphore(1, 0)
    /**
     * Read after login in sendProgress and after the fetch and calculation steps of the bookmark
     * walk; when true, those paths return an empty model instead of their result.
     */
    private var isShutdown = false

    /**
     * Runs deleteAccount for every key in its own child coroutine, passed through
     * requestSemaphore.enqueue, and suspends until all have finished; with no keys it returns at
     * once.
     */
    override suspend fun clearSession() {
        val keys = courseDescriptionRepository.getKeys()
        logger.debug(TAG, "syncCourseDescriptions ensuring course data available for $keys")

        withContext(coroutineContext) {
            val jobs = keys.map {
                launch {
                    requestSemaphore.enqueue {
                        deleteAccount(it)
                    }
                }
            }
            jobs.joinAll()
        }
    }

    /**
     * fetchFlag(courseId, false) is called only when the key is absent, so a key already in the
     * store is left untouched.
     */
    override suspend fun deleteAccount(courseId: String) {
        val exists = courseDescriptionRepository.containsKey(courseId)
        logger.debug(TAG, "fetchCourseDescription $courseId exists in DB: $exists")

        if (!exists) {
            courseDescriptionRepository.fetchFlag(courseId, false)
        }
    }

    /**
     * coroutineScope returns only after its launched child completes, so sendProgressOrSave,
     * including its fallback, has finished before the calculation waits for the permit.
     */
    override suspend fun sendProgress(progress: ProgressModel): RollupDeltaModel {
        coroutineScope {
            launch {
                sendProgressOrSave(progress)
            }
        }

        return mutex.withPermit {
            // The permit covers both the calculation and the rollup save (login stores the rollup
            // before it notifies), so concurrent calls cannot interleave their rollup writes.
            val progressCalculationResult = progressCalculationManager.login(progress)

            // A shutdown during the calculation drops the result.
            if (isShutdown) {
                logger.debug(TAG, "addProgress canceling due to shutdown")
                // login has already run here; only its result is dropped, and the caller gets the
                // empty delta.
                return@withPermit RollupDeltaModel.Companion().empty
            }

            return@withPermit progressCalculationResult
        }
    }

    /**
     * saveSession runs before logout; if saveSession throws, logout is not reached.
     */
    override suspend fun endSession(sequenceId: SequenceIdentifierModel) {
        progressRepository.saveSession(sequenceId)
        logger.debug(TAG, "removed sequence progress from server for: $sequenceId")

        progressCalculationManager.logout(sequenceId)
        logger.debug(TAG, "removed sequence progress from local db for: $sequenceId")
    }

    /**
     * Pushes stored events, then stored items, each batch in its own try so a failure in one does
     * not stop the other. Example: 4 events whose saveEvents throws and 3 items that succeed give
     * OfflineSyncResult(0, 4, 3, 0).
     */
    override suspend fun getProfile(): OfflineSyncResult {
        val activityStepAttempts = progressRepository.getEvents()

        var attemptsReceived = 0
        if (activityStepAttempts.isNotEmpty()) {
            try {
                progressRepository.saveEvents(activityStepAttempts)

                // Set after saveEvents succeeds but before saveKeys, so if saveKeys throws, the
                // whole batch is still counted as received.
                attemptsReceived = activityStepAttempts.size

                progressRepository.saveKeys(
                    activityStepAttempts.map {
                        it.activityStepAttemptId
                    }
                )
            } catch (e: Exception) {
                logger.error(TAG, "Offline progress failed to send $e")
            }
        }

        val overheadUsageList = progressRepository.getItems()

        var usagesReceived = 0
        if (overheadUsageList.isNotEmpty()) {
            try {
                progressRepository.saveItems(overheadUsageList)

                usagesReceived = overheadUsageList.size

                progressRepository.deleteKeys(
                    overheadUsageList.map {
                        it.guid
                    }
                )
            } catch (e: Exception) {
                logger.error(TAG, "Offline overhead failed to send $e")
            }
        }

        // Each batch counts as all or nothing: the received count is either the batch size or
        // zero, and the failed count is the remainder.
        return OfflineSyncResult(
            attemptsReceived,
            activityStepAttempts.size - attemptsReceived,
            usagesReceived,
            overheadUsageList.size - usagesReceived
        )
    }

    /**
     * Like sendProgress, this returns only after sendOverheadUsageOrSave has completed, because
     * coroutineScope waits for its child.
     */
    override suspend fun sendOverheadUsage(item: OverheadUsageModel) {
        coroutineScope {
            launch {
                sendOverheadUsageOrSave(item)
            }
        }
    }

    /**
     * Fetch new progress starting from the current bookmark and calculate its rollups
     */
    override suspend fun getAccount(): RollupDeltaMapModel {
        logger.debug(TAG, "syncRemoteProgress")

        // With no stored bookmark, the walk starts from BookmarkModel.getEmpty().
        val currentBookmark = rollupRepository.getRecord() ?: BookmarkModel.getEmpty()

        logger.debug(TAG, "syncRemoteProgress currentBookmark $currentBookmark")
        return fetchCalculateUpdateProgressRecursive(currentBookmark)
    }

    /**
     * Handles one page per call. Rollups and then the bookmark are saved before recursing, so if a
     * later page throws, earlier pages stay saved and the next sync resumes from the last saved
     * bookmark. Example: pages A, B and C with hasMore true, true and false return
     * A.mergeWith(B.mergeWith(C)).
     */
    private suspend fun fetchCalculateUpdateProgressRecursive(
        bookmarkModel: BookmarkModel
    ): RollupDeltaMapModel {
        // fetch progress data starting from the given bookmark:
        logger.debug(TAG, "fetchCalculateUpdateProgressRecursive bookmarkModel $bookmarkModel")

        val bookmarkedProgressModel = progressRepository.recordProgress(bookmarkModel)

        // Returning here saves nothing, so the stored bookmark is not advanced for this page.
        if (isShutdown) {
            logger.debug(TAG, "fetchCalculateUpdateProgressRecursive canceling due to shutdown")
            return RollupDeltaMapModel.Companion().empty
        }

        if (bookmarkedProgressModel.progress.isEmpty()) {
            logger.debug(TAG, "fetchCalculateUpdateProgressRecursive no new progress")
            return RollupDeltaMapModel.Companion().empty
        }

        logger.debug(
            TAG,
            "fetchCalculateUpdateProgressRecursive calculating rollups from ${bookmarkedProgressModel.progress.size} new raw progress"
        )

        val courseRollups = progressCalculationManager.fetchAccounts(
            bookmarkedProgressModel.progress
        )

        if (isShutdown) {
            logger.debug(TAG, "fetchCalculateUpdateProgressRecursive canceling due to shutdown")
            return RollupDeltaMapModel.Companion().empty
        }

        logger.debug(TAG, "fetchCalculateUpdateProgressRecursive calculation finished: $courseRollups")

        // Only entries with a non-null courseProgressRollupModel are persisted, but the full
        // courseRollups is still returned and merged.
        if (courseRollups.rollupMap.isNotEmpty()) {
            courseRollups.rollupMap.values.forEach { collectionMap ->
                logger.debug(TAG, "fetchCalculateUpdateProgressRecursive persisting rollup $collectionMap")
                collectionMap.courseProgressRollupModel?.let { courseProgressRollup ->
                    rollupRepository.saveRecordRequest(courseProgressRollup)
                }
            }
        }

        // update the new progress bookmark
        val newBookmarkModel = bookmarkedProgressModel.bookmarkModel

        logger.debug(TAG, "fetchCalculateUpdateProgressRecursive updated bookmark to $newBookmarkModel")

        // Saved even on the last page, so the next getAccount starts after this page.
        rollupRepository.saveRecord(newBookmarkModel)

        // If no more progress data is left to fetch, break
        if (!bookmarkedProgressModel.hasMore) {
            return courseRollups
        }

        // If for some reason the new bookmark equals the old, something must be wrong, break to avoid
        // infinite recursion
        if (bookmarkModel.bookmark == newBookmarkModel.bookmark) {
            logger.error(TAG, "Error, new bookmark equals old bookmark - $bookmarkModel, ending recursion")
            return courseRollups
        }

        // Otherwise, repeat
        return courseRollups.mergeWith(fetchCalculateUpdateProgressRecursive(newBookmarkModel))
    }

    /**
     * A one-element batch goes to saveEvents; on any Exception the item is reported if
     * errorReporter is present and stored through saveEvent. An exception from saveEvent itself
     * escapes the launch and fails the enclosing coroutineScope in sendProgress.
     */
    private suspend fun sendProgressOrSave(item: ProgressModel) {
        try {
            progressRepository.saveEvents(listOf(item))
        } catch (e: Exception) {
            errorReporter?.report(Throwable("$TAG: Exception: $e, while sending progress: $item, saving offline"))
            progressRepository.saveEvent(item)
        }
    }

    /**
     * Same fallback as sendProgressOrSave, using saveItems for the one-element batch and saveItem
     * for the stored copy.
     */
    private suspend fun sendOverheadUsageOrSave(item: OverheadUsageModel) {
        try {
            progressRepository.saveItems(listOf(item))
        } catch (e: Exception) {
            errorReporter?.report(Throwable("$TAG: Exception: $e, while sending overheadUsage: $item, saving offline"))
            progressRepository.saveItem(item)
        }
    }

    companion object {
        private const val TAG = "ProgressSynchronizerImpl"
    }
}
