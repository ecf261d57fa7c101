/*
 * Computes course progress rollups from incoming progress records, stores them and reports them to
 * a RollupNotifier. Each course's description and stored rollup are loaded together, and the
 * ProgressCalculator turns them and the records into a delta. Records the calculator drops get one
 * retry with forceFetch set, and that result is merged into the delta. The write paths run inside
 * synchronizedRunner and advance the per-course last attempt time in the TimeStore. The read paths
 * return the stored rollup, or, unless nullRollupIfNoProgress is set, an empty one built from the
 * course description.
 */
package progress.data

import activity.progress.ActivityProgressRollupModel
import activity.progress.CourseProgressRollupModel
import activity.progress.RollupDeltaMapModel
import activity.progress.RollupDeltaModel
import activity.progress.SequenceProgressRollupModel
import app.calculation.ProgressCalculator
import app.course3.CourseProgressDescription
import app.error.ActivityProgressException
import app.logging.CourseNotFoundException
import app.logging.Logger
import app.progress4.RollupNotifier
import app.progress6.ActivityIdentifier
import app.progress6.ProgressManagerOptions
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import app.util.CoroutineDispatchers
import app.util.SynchronizedRunner
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import progress.repository.KeyValueStore
import progress.repository.ProgressDataSource
import progress.repository.TimeStore

class ProgressCalculationManagerImpl(
    private val progressManagerOptions: ProgressManagerOptions,
    private val courseDescriptionRepository: KeyValueStore,
    private val progressRollupRepository: ProgressDataSource,
    private val attemptDetailsRepository: TimeStore,
    private val progressCalculator: ProgressCalculator,
    private val rollupUpdateReceiver: RollupNotifier,
    private val synchronizedRunner: SynchronizedRunner,
    private val debugLogger: CoroutineDispatchers?,
    private val logger: Logger
) : AuthRemoteDataSource {
    /**
     * When true, checkAndUpdateLastAttemptTime returns before writing anything.
     */
    private var isShutdown = false

    /**
     * Handles one record under synchronizedRunner; fireAll is true, so every course, sequence and
     * activity rollup in the delta is reported whatever its change flags say.
     */
    override suspend fun login(progress: ProgressModel): RollupDeltaModel {
            return synchronizedRunner.runSuspending {
                val descriptionAndRollup = ensureDescriptionAndRollupReady(progress.courseId)
                // The last attempt time is written before the calculation, so it stays updated
                // even if calculate throws.
                checkAndUpdateLastAttemptTime(progress)

                // The last argument is true here but false in calculateProgressForCourse, and
                // records dropped by this calculation are not retried.
                val calculationResult = progressCalculator.calculate(
                    listOf(progress),
                    descriptionAndRollup.courseRollup,
                    descriptionAndRollup.courseDescription,
                    true
                )
                val delta = calculationResult.rollup
                // Stored before the listeners hear of it, so that a listener added too late for the
                // notification reads it from the store.
                delta.courseProgressRollupModel?.let { progressRollupRepository.saveRecordRequest(it) }
                fireCourseNotifications(delta, true)
                delta
            }
        }

    /**
     * Gives the stored rollup first; with nullRollupIfNoProgress it gives null when none is
     * stored, otherwise it reloads and falls back to an empty rollup built from the description.
     */
    override suspend fun fetchProfile(courseId: String): CourseProgressRollupModel? {
        val result = progressRollupRepository.getRecordRequest(courseId)
        if (result != null || progressManagerOptions.nullRollupIfNoProgress) {
            return result
        }

        val descriptionAndRollup = ensureDescriptionAndRollupReady(courseId)
        return descriptionAndRollup.courseRollup ?: CourseProgressRollupModel.Companion().createFromDescription(descriptionAndRollup.courseDescription)
    }

    /**
     * Same fallback as fetchProfile, narrowed to one activity; throws ActivityProgressException
     * when the description has no such sequence or activity.
     */
    override suspend fun register(activityId: ActivityIdentifier): ActivityProgressRollupModel? {
        val sequenceIdentifier = activityId.toSequenceIdentifier()
        val fromRollup = progressRollupRepository.getRecordRequest(activityId.courseId)
            ?.getSequenceProgress(sequenceIdentifier)
            ?.getActivityProgress(activityId.activityId)
        if (fromRollup != null || progressManagerOptions.nullRollupIfNoProgress) {
            return fromRollup
        }

        val descriptionAndRollup = ensureDescriptionAndRollupReady(activityId.courseId)
        descriptionAndRollup.courseRollup
            ?.getSequenceProgress(sequenceIdentifier)
            ?.getActivityProgress(activityId.activityId)?.let {
                return it
            }

        val activityProgressDescription = descriptionAndRollup.courseDescription
            .findSequence(sequenceIdentifier)
            ?.findActivity(activityId.activityId)
        return activityProgressDescription?.let {
            ActivityProgressRollupModel.Companion.fromProgressDescription(activityId, it)
        } ?: run {
            debugLogger?.reportError("ProgressCalculationManagerImpl",
                "Activity progress description not found for activity $sequenceIdentifier on activity ${activityId.activityId}, could not create empty rollup")
            throw ActivityProgressException("Activity progress description not found for activity $sequenceIdentifier on activity ${activityId.activityId}")
        }
    }

    /**
     * Passes the identifier straight to the rollup store; no calculation or notification.
     */
    override suspend fun logout(sequenceId: SequenceIdentifierModel) {
        progressRollupRepository.saveSession(sequenceId)
    }

    /**
     * Batch path: records are grouped by courseId and each course is calculated on its own. For
     * records for courses A, A and B, there are two calculations, and if B has no description,
     * only A's delta is returned. Exceptions other than CourseNotFoundException leave the loop and
     * propagate.
     */
    override suspend fun fetchAccounts(progressList: List<ProgressModel>): RollupDeltaMapModel {
        return synchronizedRunner.runSuspending {
            val byCourse = progressList.groupBy { it.courseId }
            val map: MutableMap<String, RollupDeltaModel> = mutableMapOf()

            withContext(coroutineContext) {
                byCourse.forEach { (courseId, progressForCourse) ->
                    val lastprogress = progressForCourse.maxByOrNull { it.endTimestamp }
                    try {
                        val result = calculateProgressForCourse(courseId, progressForCourse)
                        lastprogress?.let {
                            checkAndUpdateLastAttemptTime(it)
                        }
                        // Deltas equal to the empty value are left out, so they are neither
                        // returned nor notified.
                        if (result != RollupDeltaModel.Companion().empty) {
                            map[courseId] = result
                        }
                    } catch (e: CourseNotFoundException) {
                        logger.error(
                            "ProgressCalculationManagerImpl",
                            "Course description not found for course $courseId, progress not calculated and dropped"
                        )
                        debugLogger?.reportError(
                            "ProgressCalculationManagerImpl",
                            "Course description not found for course $courseId, progress not calculated and dropped"
                        )
                    }
                }
            }.also {
                // Notifications go out only after all courses are computed, with fireAll false, so
                // only the change flags decide what is reported.
                map.values.forEach { rollup -> fireCourseNotifications(rollup, false) }
            }
            // The shared empty value is returned instead of wrapping an empty map.
            if (map.isEmpty()) {
                RollupDeltaMapModel.Companion().empty
            } else {
                RollupDeltaMapModel(map)
            }
        }
    }

    /**
     * Same fallback as fetchProfile, narrowed to one sequence; throws ActivityProgressException
     * when the description lacks the sequence.
     */
    override suspend fun refreshSession(sequenceId: SequenceIdentifierModel): SequenceProgressRollupModel? {
        val result = progressRollupRepository.getRecordRequest(sequenceId.courseId)?.
            getSequenceProgress(sequenceId)
        if (result != null || progressManagerOptions.nullRollupIfNoProgress) {
            return result
        }

        val descriptionAndRollup = ensureDescriptionAndRollupReady(sequenceId.courseId)
        descriptionAndRollup.courseRollup?.getSequenceProgress(sequenceId)?.let {
            return it
        }

        return descriptionAndRollup.courseDescription
            .findSequence(sequenceId)?.let {
                SequenceProgressRollupModel.Companion().createFromDescription(it)
            } ?: run {
            debugLogger?.reportError("ProgressCalculationManagerImpl",
                "Sequence progress description not found for sequence $sequenceId, could not create empty rollup")
            throw ActivityProgressException("Sequence progress description not found for sequence $sequenceId")
        }
    }
    /**
     * Does nothing when the delta has no course rollup. A set sequence or activity flag reports
     * every sequence or activity in the course rollup, not only the ones that changed.
     */
    private fun fireCourseNotifications(delta: RollupDeltaModel, fireAll: Boolean) {
        logger.debug("ProgressCalculationManagerImpl", "Firing Course Progress Notifications........")

        val updatedCourse = delta.courseProgressRollupModel ?: return
        if (fireAll || delta.isCourseProgressChanged) {
            rollupUpdateReceiver.onCourseRollupChange2(updatedCourse)
        }
        if (fireAll || delta.isSequenceProgressChanged) {
            updatedCourse.sequenceProgressRollupMap.values.forEach { sequence ->
                rollupUpdateReceiver.onSequenceRollupChange2(sequence)
            }
        }
        if (fireAll || delta.isActivityProgressChanged) {
            updatedCourse.sequenceProgressRollupMap.values.forEach { sequence ->
                sequence.activityProgressRollupMap.values.forEach { activity ->
                    rollupUpdateReceiver.onActivityRollupChange2(activity)
                }
            }
        }
    }

    /**
     * Holds the course description, which is always present, and the stored rollup, which is null
     * when none has been saved.
     */
    data class CourseDescriptionAndRollup(
        val courseDescription: CourseProgressDescription,
        val courseRollup: CourseProgressRollupModel?
    )

    /**
     * Runs in at most two levels. The first pass uses forceFetch false, and the records it drops
     * are recalculated once with forceFetch true. That second pass never recurses again. For
     * example, 5 records with 2 dropped give a second calculation on those 2; if they are dropped
     * again, they are logged and lost.
     */
    internal suspend fun calculateProgressForCourse(
        courseId: String,
        progressList: List<ProgressModel>,
        forceFetch: Boolean = false
    ):
            RollupDeltaModel {

        val descriptionAndRollup = ensureDescriptionAndRollupReady(courseId, forceFetch)

        return progressCalculator.calculate(
            progressList,
            descriptionAndRollup.courseRollup,
            descriptionAndRollup.courseDescription,
            false).let { calculationResult ->
            if (calculationResult.droppedProgress.isEmpty()) {
                calculationResult.rollup
            } else {
                // On the retry pass, dropped records are only logged: the attempt ids as an error,
                // then each record with its exception message.
                if (forceFetch) {
                    logger.error("ProgressCalculationManagerImpl",
                        "Dropped rollups for attempts ${calculationResult.droppedProgress.map { it.second.activityStepAttemptId }}")
                    debugLogger?.reportError("ProgressCalculationManagerImpl",
                        "Dropped rollups for attempts ${calculationResult.droppedProgress.map { it.second.activityStepAttemptId }}")

                    calculationResult.droppedProgress.forEach {
                        logger.info("ProgressCalculationManagerImpl", "Progress dropped ${it.second} due to ${it.first.message}")
                    }
                    calculationResult.rollup
                } else {
                    val rollup = calculationResult.rollup
                    // The recursive call reloads the description with forceFetch true, but the
                    // merge uses the description from the first load.
                    val forced = calculateProgressForCourse(
                        courseId,
                        calculationResult.droppedProgress.map { it.second },
                        true)
                    rollup.mergeWith(descriptionAndRollup.courseDescription, forced)
                }
            }
        }
    }
    /**
     * Moves the stored time forward only. With 1000 stored, an end time of 900 writes nothing and
     * 1200 saves 1200. A missing value counts as 0, so the first positive end time is always
     * saved.
     */
    internal suspend fun checkAndUpdateLastAttemptTime(progress: ProgressModel) {
        val lastAttemptTime: Long = attemptDetailsRepository.getDuration(
            progress.courseId
        ) ?: 0L

        // The shutdown check comes after the read, so a shutdown only skips the write.
        if (isShutdown) { // progressManager is shutting down
            logger.debug("ProgressSynchronizerImpl", "checkAndUpdateLastAttemptTime canceling due to shutdown")
            return
        }

        if (progress.endTimestamp > lastAttemptTime) {
            attemptDetailsRepository.saveSession(progress.courseId, SequenceIdentifierModel(progress.courseId,
                progress.sequenceId,
                progress.sequenceVersion), progress.endTimestamp)
        }
    }

    /**
     * Reads the description, passing the flag through to fetchFlag, then the stored rollup; both
     * calls finish before the pair is built, and the rollup may be null.
     */
    internal suspend fun ensureDescriptionAndRollupReady(courseId: String, flag: Boolean = false):
            CourseDescriptionAndRollup {
                val descriptionJob =
                    courseDescriptionRepository.fetchFlag(courseId, flag)
                val rollupJob = progressRollupRepository.getRecordRequest(courseId)

                return CourseDescriptionAndRollup(descriptionJob, rollupJob)
            }

    companion object
}
