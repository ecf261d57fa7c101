/*
 * Stores and reads course progress rollups and a bookmark through a database that
 * ProgressDatabaseHolder opens through callbacks. Each suspend method wraps openDatabase in
 * suspendCoroutine: the success callback receives the database and an onDbOperationFinished
 * function, and the error callback resumes the caller with the error. Work runs in a new coroutine
 * on ioDispatcher, with most queries and the mapping moved onto backgroundDispatcher. After a
 * successful write the code passes true to onDbOperationFinished. After a read, or after any
 * caught failure, it passes false, and then it resumes the continuation with the result or the
 * exception.
 */
package app.progress3

import activity.progress.CourseProgressRollupModel
import app.logging.Logger
import app.progress6.BookmarkModel
import app.progress6.SequenceIdentifierModel
import app.rollup.RollupMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * ioDispatcher hosts each launched coroutine and the release calls. backgroundDispatcher runs the
 * rollup mapping and most database statements.
 */
class RollupDaoImpl(
    private val backgroundDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val progressDatabaseProvider: ProgressDatabaseHolder,
    private val rollupMapper: RollupMapper,
    private val logger: Logger
) : ProgressStorage {
    /**
     * The upserts run in one transaction on backgroundDispatcher, so a failed write rolls back the
     * others. The continuation resumes only after all three writes succeed or the mapping or one
     * of the writes fails.
     */
    override suspend fun updateSession(model: CourseProgressRollupModel) = suspendCoroutine<Unit> { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        // Mapping runs before the transaction opens, so a mapping failure reaches
                        // the catch without issuing any insert.
                        val (courseRollup, sequenceRollupItems, activityRollupItems) =
                            withContext(backgroundDispatcher) { rollupMapper.mapToRollups(model) }
                        withContext(backgroundDispatcher) {
                            database.courseProgressQueries.transaction {
                                database.courseProgressQueries.insert(courseRollup)

                                sequenceRollupItems.forEach { sequenceRollupItem ->
                                    database.sequenceProgressQueries.insert(sequenceRollupItem)
                                }

                                activityRollupItems.forEach { activityRollupItem ->
                                    database.activityProgressQueries.insert(activityRollupItem)
                                }
                            }
                        }

                        // This line runs only after the transaction block has returned, so true is
                        // reported only when every insert has been committed.
                        onDbOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (e: Throwable) {
                        // The catch takes Throwable, so Errors as well as Exceptions release the
                        // database with false and are rethrown to the caller.
                        onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    }
                }
            },
            { error -> continuation.resumeWithException(error) }
        )
    }

    /**
     * Removes the stored sequence and activity rollups for one course, sequence and version. The
     * two deletes run directly in the ioDispatcher coroutine with no transaction, so if the
     * activity delete throws, the sequence delete has already taken effect.
     */
    override suspend fun updateStep(model: SequenceIdentifierModel) = suspendCoroutine<Unit> { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        database.sequenceProgressQueries.deleteBySequence(
                            model.courseId, model.sequenceId, model.sequenceVersion
                        )

                        database.activityProgressQueries.deleteBySequence(
                            model.courseId, model.sequenceId, model.sequenceVersion
                        )

                        onDbOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (e: Exception) {
                        onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    }
                }
            },
            { error -> continuation.resumeWithException(error) }
        )
    }

    /**
     * Rebuilds a course rollup from its course row, its sequence rows and the activity rows of
     * each sequence. It returns null when a NullPointerException occurs before the database is
     * released.
     */
    override suspend fun loadSession(courseId: String): CourseProgressRollupModel? = suspendCoroutine { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    // This flag records whether onDbOperationFinished has already run. The catch
                    // blocks use it so they neither release the database twice nor mistake a
                    // mapping failure for a missing rollup.
                    var dbFinished = false
                    try {
                        val courseProgressRollupModel: CourseProgressRollupModel = withContext(backgroundDispatcher) {
                            val courseRollup = database.courseProgressQueries.selectCourseProgress(
                                courseId
                            ).executeAsOne()

                            val sequenceRollup = database.sequenceProgressQueries.selectSequenceProgress(
                                courseId
                            ).executeAsList()

                            // There is one activity query per sequence row, and the results are
                            // concatenated. For example, two sequences with 3 and 1 activities
                            // give a list of 4 items.
                            val activityRollup = sequenceRollup.map { sequenceProgressItem ->
                                database.activityProgressQueries.selectBySequence(
                                    courseId,
                                    sequenceProgressItem.sequenceId,
                                    sequenceProgressItem.sequenceVersion
                                ).executeAsList()
                            }.flatten()

                            // The database is released on ioDispatcher as soon as all rows are
                            // read, before mapping, and false is passed because nothing was
                            // written.
                            withContext(ioDispatcher) {
                                onDbOperationFinished(false)
                            }
                            dbFinished = true

                            rollupMapper.mapCourseRollupResult(
                                courseRollup, sequenceRollup, activityRollup
                            )
                        }
                        continuation.resume(courseProgressRollupModel)
                    } catch (e: NullPointerException) {
                        // No stored rollup for this course, unless the rollup was already read
                        if (!dbFinished) onDbOperationFinished(false)
                        // A NullPointerException thrown by mapCourseRollupResult, after the
                        // release, is a real failure and is rethrown instead of being reported as
                        // null.
                        if (dbFinished) continuation.resumeWithException(e) else continuation.resume(null)
                    } catch (e: Exception) {
                        if (!dbFinished) onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    }
                }
            },
            { error -> continuation.resumeWithException(error) }
        )
    }

    /**
     * Expects exactly one course-sequence row and wraps it in a BookmarkModel. Any failure,
     * including a NullPointerException, is rethrown after the database is released with false. The
     * two catch branches differ only in the debug log.
     */
    override suspend fun getSettings() = suspendCoroutine<BookmarkModel> { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        logger.debug("RollupDaoImpl", "Fetching bookmark")
                        val bookmark = withContext(backgroundDispatcher) {
                            database.courseSequenceQueries.selectCourseSequenceIds().executeAsOne().let {
                                BookmarkModel(it)
                            }
                        }
                        // The release happens before the result is logged and returned, so the
                        // database is not held while the caller resumes.
                        onDbOperationFinished(false)
                        logger.debug("RollupDaoImpl", "Fetching bookmark fetched $bookmark")
                        continuation.resume(bookmark)
                    } catch (e: NullPointerException) {
                        logger.debug("RollupDaoImpl", "Fetching bookmark error $e")
                        onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    } catch (e: java.lang.Exception) {
                        onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    }
                }
            },
            {
                // Open failures are logged here because this path never reaches the try block's
                // logging.
                logger.debug("RollupDaoImpl", "Fetching bookmark error $it")
                continuation.resumeWithException(it)
            }
        )
    }

    /**
     * Deletes the course-sequence rows keyed by settings.bookmark on backgroundDispatcher, then
     * reports a write with true.
     */
    override suspend fun saveSettings(settings: BookmarkModel) = suspendCoroutine<Unit> { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        logger.debug("RollupDaoImpl", "Saving bookmark $settings")
                        withContext(backgroundDispatcher) {
                            database.courseSequenceQueries.deleteByCourse(settings.bookmark)
                        }
                        onDbOperationFinished(true)
                        logger.debug("RollupDaoImpl", "Saving bookmark $settings complete")
                        continuation.resume(Unit)
                    } catch (e: java.lang.Exception) {
                        onDbOperationFinished(false)
                        continuation.resumeWithException(e)
                    }
                }
            },
            {
                // The error callback only logs and rethrows, and it never calls
                // onDbOperationFinished, because no database was handed over.
                logger.debug("RollupDaoImpl", "Saving bookmark $settings error $it")
                continuation.resumeWithException(it)
            }
        )
    }

    companion object
}
