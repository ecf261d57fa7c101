package progress.repository

import app.course3.CourseProgressDescription
import app.logging.CourseNotFoundException
import app.progress.CourseSequenceRepository
import app.progress2.CourseProgressStore
import app.progress3.SequenceProgressStore
import app.progress6.ProgressManagerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Resolves course descriptions through three stores in order: the cache, then the database DAO,
 * then the API. Every DAO and API call is bounded by a timeout from the options.
 */
class CourseDescriptionRepositoryImpl(
    private val progressManagerOptions: ProgressManagerOptions,
    private val courseDescriptionApi: CourseSequenceRepository,
    private val courseDescriptionDao: SequenceProgressStore,
    private val courseDescriptionCache: CourseProgressStore,
) : KeyValueStore {

    /**
     * Course ids come only from the API. A timeout here reaches the caller as
     * TimeoutCancellationException, because nothing catches it.
     */
    override suspend fun getKeys(): List<String> = withTimeout(progressManagerOptions.networkTimeoutMs) {
        courseDescriptionApi.fetchCourseIds()
    }

    /**
     * Checks only the local stores and never the API. The cache is checked without a timeout. Only
     * the DAO fallback is bounded by the database timeout.
     */
    override suspend fun containsKey(courseId: String): Boolean {
        return if (courseDescriptionCache.hasProgress(courseId)) {
            true
        } else {
            withTimeout(progressManagerOptions.databaseTimeoutMs) {
                courseDescriptionDao.hasPendingSync(courseId)
            }
        }
    }

    override suspend fun fetchFlag(courseId: String, forceRefresh: Boolean): CourseProgressDescription {
        // A forced refresh skips the cache and database and always loads from the API.
        if (forceRefresh) {
            // This path is outside the try below, so an API failure or timeout here reaches the
            // caller unwrapped rather than as CourseNotFoundException.
            return withTimeout(progressManagerOptions.networkTimeoutMs) {
                getCourseFromApiAndSave(courseId)
            }
        }

        try {
            if (containsKey(courseId)) {
                val courseDescription = courseDescriptionCache.getProgress(courseId)
                // containsKey may have been true because of the DAO alone, so a cache miss falls
                // through to the database.
                if (courseDescription != null) {
                    return courseDescription
                }

                return withTimeout(progressManagerOptions.databaseTimeoutMs) {
                    // The DAO reported the course, but loading it returned null. The exception
                    // thrown here is rewrapped by the catch below.
                    getCourseFromDbAndCache(courseId) ?: throw CourseNotFoundException("Course missing after hasDescription check")
                }

            } else {
                // The network timeout covers the fetch and both saves, so the nested database
                // timeout runs inside it.
                return withTimeout(progressManagerOptions.networkTimeoutMs) {
                    getCourseFromApiAndSave(courseId)
                }
            }
        } catch (e: Exception) {
            // Ordinary cancellation is rethrown so the coroutine still cancels. Timeouts and other
            // errors become CourseNotFoundException.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            e.printStackTrace()
            throw CourseNotFoundException("Course Description for $courseId not found $e")
        }
    }

    private suspend fun getCourseFromApiAndSave(courseId: String): CourseProgressDescription {
        val courseDescription = courseDescriptionApi.fetchCourseDescription(courseId)
        // The cache is written before the DAO, so a DAO failure still leaves the cache filled.
        courseDescriptionCache.saveProgress(courseDescription)
        updateCourseDescription(courseDescription)
        return courseDescription
    }

    private suspend fun getCourseFromDbAndCache(courseId: String): CourseProgressDescription? {
        val courseDescription = courseDescriptionDao.loadProgress(courseId)
        if (courseDescription != null) {
            // Copying the loaded row into the cache lets the next lookup skip the database.
            courseDescriptionCache.saveProgress(courseDescription)
            return courseDescription
        }
        return null
    }

    private suspend fun updateCourseDescription(courseDescription: CourseProgressDescription) {
        withTimeout(progressManagerOptions.databaseTimeoutMs) {
            courseDescriptionDao.saveProgress(
                courseDescription
            )
        }
    }
}
