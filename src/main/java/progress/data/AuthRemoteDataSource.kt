package progress.data



import app.progress6.ActivityIdentifier
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel

import activity.progress.ActivityProgressRollupModel
import activity.progress.CourseProgressRollupModel
import activity.progress.RollupDeltaMapModel
import activity.progress.RollupDeltaModel
import activity.progress.SequenceProgressRollupModel

import app.error.ActivityProgressException

/**
 * Kotlin suspend functions seen from Java. Each returns either its result or the
 * coroutine-suspended marker. When it suspends, the result arrives through the continuation with
 * the type shown in its bound.
 */
interface AuthRemoteDataSource {

    suspend fun login(progress: ProgressModel): RollupDeltaModel

    suspend fun fetchProfile(courseId: String): CourseProgressRollupModel?

    /**
     * May fail with ActivityProgressException, as refreshSession may.
     */
    suspend fun register(activityId: ActivityIdentifier): ActivityProgressRollupModel?

    suspend fun logout(sequenceId: SequenceIdentifierModel)

    suspend fun fetchAccounts(progressList: List<ProgressModel>): RollupDeltaMapModel

    suspend fun refreshSession(sequenceId: SequenceIdentifierModel): SequenceProgressRollupModel?
}
