/*
 * Converts progress data between GraphQL and the app's models in both directions. A paged query
 * response becomes a BookmarkedProgressModel whose bookmark follows the server's end cursor. Local
 * progress and overhead models become activity and sequence records stamped with the caller's user
 * agent. Timestamps travel as UTC strings with millisecond precision, written by formatTimestamp
 * and read back by parseTimestamp.
 */
package app.progress

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import app.logging.Logger
import app.progress.db.SequenceRecord
import app.telemetry.ActivityRecord
import app.telemetry.Answer as AnswerRecord
import app.progress6.BookmarkModel
import app.progress6.BookmarkedProgressModel
import app.progress6.OverheadUsageModel
import app.progress6.ProgressAnswerModel
import app.progress6.ProgressModel
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format
import com.soywiz.klock.parse

class ProgressApiMapperImpl(
    private val logger: Logger,
) : ProgressGateway {

    override fun queryProgress(
        queryBookmarkModel: BookmarkModel,
        pagedProgressQueryData: Response<PagedProgressQuery.Data>
    ): BookmarkedProgressModel {
        val dataActivityStepAttempts = pagedProgressQueryData.data?.activityStepAttemptExpandedConnection
        val nodes = dataActivityStepAttempts?.nodes

        // A response with no connection or no node list gives an empty result with no next page,
        // and it keeps the bookmark that was passed in.
        if (dataActivityStepAttempts == null || nodes == null) return BookmarkedProgressModel(
            false,
            queryBookmarkModel,
            emptyList()
        )

        val endCursor = dataActivityStepAttempts.pageInfo.endCursor
        // When the page has no end cursor, the incoming bookmark is kept rather than replaced.
        val newBookmark = endCursor?.let { BookmarkModel(it) } ?: queryBookmarkModel
        logger.debug(
            TAG,
            "mapPagedProgressToDomain oldBookmark:$queryBookmarkModel data endCursor: ${dataActivityStepAttempts.pageInfo.endCursor} new bookmark: $newBookmark"
        )

        // Null nodes are dropped before mapping, so the progress list can be shorter than the
        // page.
        return BookmarkedProgressModel(
            dataActivityStepAttempts.pageInfo.hasNextPage,
            newBookmark,
            nodes.filterNotNull().mapCourses()
        )
    }

    override fun queryActivities(userAgent: String, progressList: List<ProgressModel>): List<ActivityRecord> {
        return progressList.map { progress -> progress.toApiProgress(userAgent) }
    }

    override fun querySequences(
        userAgent: String,
        overheadList: List<OverheadUsageModel>
    ): List<SequenceRecord> {
        return overheadList.map { overheadModel -> overheadModel.toApiOverhead(userAgent) }
    }

    // UTC date-time followed by three-digit milliseconds, e.g. "...T12:00:00.005Z".
    fun formatTimestamp(epochMs: Long): String {
        // The pattern has no fractional seconds, so the millisecond remainder is appended by hand.
        // For example, 1_000_005 gives millis 5 and "1970-01-01T00:16:40.005Z".
        val millis = epochMs % 1_000
        return UTC_FORMAT.format(epochMs) + "." +
            millis.toString().padStart(3, '0') + "Z"
    }

    fun parseTimestamp(timestamp: String): Long {
        val dotIndex = timestamp.indexOf('.')
        // Exactly the three characters after the first dot are read as milliseconds, so ".005Z"
        // gives 5 and the trailing "Z" is ignored.
        val millis = timestamp.substring(dotIndex + 1, dotIndex + 4).toInt()
        // The text before the dot is parsed as whole UTC seconds, and the milliseconds are added
        // back, which inverts formatTimestamp.
        val epochMs = UTC_FORMAT.parse(timestamp.substring(0, dotIndex)).utc.unixMillisLong
        return epochMs + millis
    }

    /**
     * A missing flag defaults to false and a missing answer to an empty string.
     */
    private fun PagedProgressQuery.Answer.mapLabel(): ProgressAnswerModel = ProgressAnswerModel(
        correct = correct ?: false,
        answer = answer ?: ""
    )

    private fun List<PagedProgressQuery.Answer>?.mapLabels(): List<ProgressAnswerModel> =
        this?.map { label -> label.mapLabel() } ?: emptyList()

    private fun List<PagedProgressQuery.Node2>.mapCourses(): List<ProgressModel> =
        map { nodes -> nodes.mapCourse() }

    /**
     * A null score becomes 0 and is narrowed to Float. endTimestamp is cast to String and must
     * carry the dot-and-milliseconds form that parseTimestamp expects.
     */
    private fun PagedProgressQuery.Node2.mapCourse(): ProgressModel = ProgressModel(
        courseId,
        sequenceId,
        version,
        activityId,
        activityAttemptId,
        activityStepId,
        activityStepAttemptId,
        answers?.filterNotNull().mapLabels(),
        (score ?: 0.0).toFloat(),
        skipped,
        durationMs,
        parseTimestamp(endTimestamp as String)
    )

    private fun ProgressAnswerModel.toApiLabel(): AnswerRecord = AnswerRecord(
        answer,
        correct
    )

    private fun List<ProgressAnswerModel>.toApiLabels(): List<AnswerRecord> =
        map { label -> label.toApiLabel() }

    /**
     * Score is widened back to Double, answers and score are wrapped with Input.fromNullable, and
     * the end time goes through formatTimestamp.
     */
    private fun ProgressModel.toApiProgress(userAgent: String): ActivityRecord = ActivityRecord(
        userAgent,
        courseId,
        sequenceId,
        sequenceVersion,
        activityId,
        activityAttemptId,
        activityStepId,
        activityStepAttemptId,
        Input.fromNullable(answers.toApiLabels()),
        Input.fromNullable(score.toDouble()),
        skip,
        durationMs,
        formatTimestamp(endTimestamp)
    )

    /**
     * The cumulative duration is narrowed from its model type with toInt, and the end time is
     * written in the same millisecond format as progress records.
     */
    private fun OverheadUsageModel.toApiOverhead(userAgent: String): SequenceRecord = SequenceRecord(
        guid,
        userAgent,
        category,
        cumulativeDurationMs.toInt(),
        formatTimestamp(endTimestamp)
    )

    companion object {
        private const val TAG = "ProgressApiMapperImpl"
        // Second-precision UTC layout shared by both timestamp helpers, which add the milliseconds
        // themselves.
        private val UTC_FORMAT = DateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }
}
