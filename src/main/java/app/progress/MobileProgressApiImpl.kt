/*
 * Implements ProgressStore by sending progress reads and writes to a GraphQL server through an
 * Apollo client. Each suspend method hands work to a new coroutine on the IO dispatcher through
 * suspendCoroutine and issues one query or mutation. Payloads are converted by ProgressGateway on
 * the background dispatcher, and the caller resumes when the response flow emits. User id and user
 * agent are read from the shared ProgressConfigurationModel. Any exception caught in these methods
 * follows one path: it is reported to crashReporter when one is present, logged, and then thrown
 * to the caller through the continuation.
 */
package app.progress

import app.logging.Logger
import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressConfigurationModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import app.util.CoroutineDispatchers as CrashReporter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * crashReporter is nullable, so when it is null, failures are only logged.
 */
class MobileProgressApiImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val progressConfigurationModel: ProgressConfigurationModel,
    private val progressApiMapper: ProgressGateway,
    private val apolloClient: ApolloClient,
    private val crashReporter: CrashReporter?,
    private val logger: Logger,
) : ProgressStore {
    /**
     * @throws Exception
     */
    // Each call runs in a scope of its own on the IO dispatcher and resumes the caller from the flow.
    override suspend fun fetchProgress(bookmark: BookmarkModel): BookmarkedProgressModel =
        suspendCoroutine { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    // The empty-bookmark sentinel becomes a null id, and Input.optional then sends
                    // the query with no bookmark. Any other bookmark passes its bookmark string.
                    val bookmarkId = if (bookmark == BookmarkModel.getEmpty()) {
                        null
                    } else {
                        bookmark.bookmark
                    }
                    apolloClient.query(
                        PagedProgressQuery(
                            Input.optional(bookmarkId),
                            1000,
                        ),
                    )
                        .toFlow()
                        .map { data ->
                            withContext(backgroundDispatcher) {
                                // The mapper gets the original bookmark along with the response
                                // data, and runs on the background dispatcher rather than the IO
                                // one.
                                progressApiMapper.queryProgress(bookmark, data)
                            }
                        }
                        .collect { continuation.resume(it) }
                } catch (exception: Exception) {
                    // The message always shows bookmark.bookmark, even when the query was sent
                    // with no bookmark.
                    val message = "getProgressSince bookmark: ${bookmark.bookmark} failure $exception"
                    crashReporter?.reportError(TAG, message)
                    logger.error(TAG, message)
                    // Resuming with the exception makes the suspended fetchProgress call throw it
                    // at the caller, as the @throws note states.
                    continuation.resumeWithException(exception)
                }
            }
        }

    override suspend fun saveSequences(overheads: List<OverheadUsageModel>) {
        // The caller stays suspended until the mutation flow emits, which resumes it with Unit, or
        // until the catch block resumes it with the error.
        suspendCoroutine<Unit> { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    apolloClient.mutate(
                        AddUsageOverheadMutation(
                            withContext(backgroundDispatcher) {
                                // The mutation input is built from the user agent and the overhead
                                // list before anything is sent. An exception from the mapper lands
                                // in the catch block below.
                                progressApiMapper.querySequences(
                                    progressConfigurationModel.userAgent,
                                    overheads,
                                )
                            },
                        ),
                    )
                        .toFlow()
                        .collect { continuation.resume(Unit) }
                } catch (exception: Exception) {
                    // Lists every overhead guid, so two items with guids a and b give "guid(s):
                    // [a, b]".
                    val message = "sendOverhead for overheadMessage " +
                        "guid(s): ${overheads.map { it.guid }} failure $exception"
                    crashReporter?.reportError(TAG, message)
                    logger.error(TAG, message)
                    continuation.resumeWithException(exception)
                }
            }
        }
    }

    override suspend fun saveActivities(progress: List<ProgressModel>) {
        suspendCoroutine<Unit> { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    // userId is read at call time, so changes to the configuration model apply to
                    // the next call.
                    val userId = progressConfigurationModel.userId
                    apolloClient.mutate(
                        AddProgressMutation(
                            userId,
                            withContext(backgroundDispatcher) {
                                // Same conversion path as saveSequences, this time for activities,
                                // with userId passed separately to the mutation.
                                progressApiMapper.queryActivities(
                                    progressConfigurationModel.userAgent,
                                    progress,
                                )
                            },
                        ),
                    )
                        .toFlow()
                        .collect { continuation.resume(Unit) }
                } catch (exception: Exception) {
                    // Lists each activityStepAttemptId of the progress items that were sent.
                    val message = "sendProgress for stepAttemptId(s): " +
                        "${progress.map { it.activityStepAttemptId }} failure  $exception"
                    crashReporter?.reportError(TAG, message)
                    logger.error(TAG, message)
                    continuation.resumeWithException(exception)
                }
            }
        }
    }

    /**
     * Sends RemoveSequenceProgressMutation for one sequence, identified by user id, course id,
     * sequence id and sequence version. No gateway mapping is needed here.
     */
    override suspend fun saveSequence(sequenceIdentifier: SequenceIdentifierModel) {
        suspendCoroutine<Unit> { continuation ->
            CoroutineScope(ioDispatcher).launch {
                try {
                    apolloClient.mutate(
                        RemoveSequenceProgressMutation(
                            progressConfigurationModel.userId,
                            sequenceIdentifier.courseId,
                            sequenceIdentifier.sequenceId,
                            sequenceIdentifier.sequenceVersion,
                        ),
                    )
                        .toFlow()
                        .collect { continuation.resume(Unit) }
                } catch (exception: Exception) {
                    // The text of $sequenceIdentifier comes from the model's toString.
                    val message = "remove progress for sequence: $sequenceIdentifier failure $exception"
                    crashReporter?.reportError(TAG, message)
                    logger.error(TAG, message)
                    continuation.resumeWithException(exception)
                }
            }
        }
    }

    companion object {
        /**
         * The tag used by every crash report and log entry in this class.
         */
        private const val TAG = "MobileProgressApiImpl"
    }
}
