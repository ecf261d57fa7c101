/*
 * Saves, reads and checks per-course progress descriptions in a database that
 * progressDatabaseProvider hands over through callbacks. Each suspend method turns openDatabase
 * into a coroutine with suspendCoroutine. The success callback receives the database and a
 * completion callback, launches work on ioDispatcher and runs queries and mapping on
 * backgroundDispatcher. It then calls the completion callback, passing true only after a
 * successful insert, and resumes the caller. The failure callback resumes the caller with the
 * error. courseDescriptionMapper converts in both directions: toCourseDescription before insert,
 * toProgress after select.
 */
package app.progress3

import app.course3.CourseProgressDescription
import app.logging.Logger
import app.mapper.CourseDescriptionMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CourseDescriptionDaoImpl(
    private val backgroundDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val progressDatabaseProvider: ProgressDatabaseHolder,
    private val courseDescriptionMapper: CourseDescriptionMapper,
    private val logger: Logger
) : SequenceProgressStore {

    override suspend fun saveProgress(courseDescription: CourseProgressDescription) {
        // Suspends until one callback path resumes the continuation; every path resumes it exactly
        // once, since a second resume would throw IllegalStateException.
        suspendCoroutine { continuation ->
            logger.debug(TAG, "saveCourseDescription: Attempting insert for ${courseDescription.courseId}")
            progressDatabaseProvider.openDatabase(
                { database, onDBOperationFinished ->
                    CoroutineScope(ioDispatcher).launch {
                        try {
                            val course = withContext(backgroundDispatcher) { courseDescriptionMapper.toCourseDescription(courseDescription) }
                            withContext(backgroundDispatcher) {
                                database.courseDescriptionQueries.insert(course)
                            }
                            // The provider is notified before the caller resumes, so completion is
                            // reported even if the caller moves on immediately.
                            onDBOperationFinished(true)
                            logger.debug(TAG, "saveCourseDescription: Inserted ${course.courseId}")
                            continuation.resume(Unit)
                        } catch (error: Throwable) {
                            // Mapper or insert failures both report false and surface the original
                            // error to the caller.
                            onDBOperationFinished(false)
                            continuation.resumeWithException(error)
                        }
                    }
                },
                {
                    continuation.resumeWithException(it)
                }
            )
        }
    }

    override suspend fun loadProgress(courseId: String): CourseProgressDescription? =
        suspendCoroutine { continuation ->
            logger.debug(TAG, "loadCourseDescription: Loading course description for $courseId")
            progressDatabaseProvider.openDatabase(
                { database, onDBOperationFinished ->
                    CoroutineScope(ioDispatcher).launch {
                        // Records whether onDBOperationFinished was already called, so the catch
                        // blocks neither call it twice nor skip it.
                        var dbFinished = false
                        try {
                            val courseDescription = withContext(backgroundDispatcher) {
                                // An empty result makes executeAsOne throw the
                                // NullPointerException handled below, which is read as no stored
                                // row.
                                database.courseDescriptionQueries
                                    .selectCourseDescription(courseId)
                                    .executeAsOne()
                            }
                            // Completion is reported right after the query, before mapping, so the
                            // database step ends even if toProgress is slow or fails.
                            onDBOperationFinished(false)
                            dbFinished = true
                            val progress = withContext(backgroundDispatcher) {
                                courseDescriptionMapper.toProgress(
                                    courseDescription
                                )
                            }
                            logger.debug(
                                TAG,
                                "loadCourseDescription: Loaded $progress for $courseId"
                            )
                            continuation.resume(progress)
                        } catch (e: NullPointerException) {
                            // No stored row for this course, unless the row was already read
                            if (!dbFinished) onDBOperationFinished(false)
                            // No row: the NPE comes from the query with dbFinished false, so the
                            // caller gets null. An NPE thrown by toProgress has dbFinished true
                            // and is rethrown instead.
                            if (dbFinished) continuation.resumeWithException(e) else continuation.resume(null)
                        } catch (e: Exception) {
                            if (!dbFinished) onDBOperationFinished(false)
                            continuation.resumeWithException(e)
                        }
                    }
                },
                { continuation.resumeWithException(it) }
            )
        }

    override suspend fun hasPendingSync(courseId: String): Boolean =
        suspendCoroutine { continuation ->
            logger.debug(TAG, "hasCourseDescription: Checking course description for $courseId")
            progressDatabaseProvider.openDatabase(
                { database, onDBOperationFinished ->
                    CoroutineScope(ioDispatcher).launch {
                        try {
                            // A missing row ends in the NullPointerException branch and yields
                            // false rather than an error.
                            val exist = withContext(backgroundDispatcher) {
                                database.courseDescriptionQueries.hasCourse(courseId)
                                    .executeAsOne()
                            }
                            onDBOperationFinished(false)
                            logger.debug(TAG, "hasCourseDescription: exists $exist - $courseId")
                            continuation.resume(exist)
                        } catch (e: NullPointerException) {
                            // No stored row for this course
                            logger.debug(TAG, "hasCourseDescription: doesn't exists $courseId")
                            // Each branch reports completion with false exactly once before
                            // resuming.
                            onDBOperationFinished(false)
                            continuation.resume(false)
                        } catch (e: Exception) {
                            logger.debug(
                                TAG,
                                "hasCourseDescription: error while checking if $courseId exists"
                            )
                            onDBOperationFinished(false)
                            continuation.resumeWithException(e)
                        }
                    }
                },
                { error -> continuation.resumeWithException(error) }
            )
        }

    companion object {

        /**
         * Log tag shared by every debug message in this class.
         */
        private const val TAG = "CourseDescriptionDaoImpl"
    }
}
