/*
 * Fetches a course's progress description and the user's assigned course ids from a GraphQL server
 * through Apollo, each as a suspend function. Both methods take the same path. A query built from
 * the configured user id is turned into a flow on the IO dispatcher, and each response is mapped
 * on the background dispatcher by the response mapper. The mapped value then resumes the suspended
 * caller. Any exception is passed to the optional crash reporter, logged, and delivered to the
 * caller.
 */
package app.progress

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import app.course3.CourseProgressDescription
import app.logging.Logger
import app.progress6.ProgressConfigurationModel
import app.util.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MobileCourseDescriptionApiImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val progressConfigurationModel: ProgressConfigurationModel,
    private val courseDescriptionApiMapper: CourseResponseMapper,
    private val apolloClient: ApolloClient,
    private val crashReporter: CoroutineDispatchers?,
    private val logger: Logger,
) : CourseSequenceRepository {

    // The query runs in its own scope on the IO dispatcher; every mapped emission resumes the caller.
    override suspend fun fetchCourseDescription(courseId: String): CourseProgressDescription =
        suspendCoroutine { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    // The user id is read from the configuration model at call time, not at
                    // construction, so each call queries with the value current then.
                    apolloClient.query(AssignedCourseSequenceActivitiesQuery(progressConfigurationModel.userId, courseId)).toFlow()
                        .map { courseDescriptionResponse ->
                            withContext(backgroundDispatcher) {
                                // Only the mapping is moved onto the background dispatcher; the
                                // query and its flow stay on the IO dispatcher.
                                courseDescriptionApiMapper.mapCourseDescription(courseDescriptionResponse)
                            }
                        }.collect { courseDescription -> continuation.resume(courseDescription) }
                } catch (e: Exception) {
                    // The try covers the query, the flow and the mapper, so a mapping failure is
                    // reported and logged the same way as a network failure.
                    val errorMessage = "getCourseDescription for courseId: $courseId failure $e"
                    crashReporter?.reportError(TAG, errorMessage)
                    logger.error(TAG, errorMessage)
                    // Resuming with the exception makes the caller's suspended call throw e
                    // instead of returning.
                    continuation.resumeWithException(e)
                }
            }
        }

    /**
     * Same pattern as fetchCourseDescription, but the query takes only the user id and the mapper
     * yields a list of course id strings.
     */
    override suspend fun fetchCourseIds(): List<String> =
        suspendCoroutine { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    apolloClient.query(AssignedCourseIdsQuery(progressConfigurationModel.userId)).toFlow()
                        .map { courseIdsResponse ->
                            withContext(backgroundDispatcher) {
                                courseDescriptionApiMapper.mapCourseIds(courseIdsResponse)
                            }
                        }.collect { courseIds -> continuation.resume(courseIds) }
                } catch (e: Exception) {
                    val errorMessage = "getAssignedCourseIds failure $e"
                    crashReporter?.reportError(TAG, errorMessage)
                    logger.error(TAG, errorMessage)
                    continuation.resumeWithException(e)
                }
            }
        }

    companion object {
        /**
         * Tag sent with each log line and crash report from this class.
         */
        private const val TAG = "MobileCourseDescriptionApiImpl"
    }
}
