/*
 * Tracks a learner through courses, sequences, activity steps and calibration as a persisted state
 * machine, and sends progress and overhead-usage records to a synchronizer. Each public event
 * launches a coroutine on ioDispatcher and runs its body under sequentialRunner.forKey so that
 * events for one key run one at a time. Events that need step metadata first load a
 * CourseProgressDescription through a keyed cache backed by a store. Handlers read the current
 * TrackerState and close stale or mismatched attempts through endState, endStateForStep or
 * sendStepProgress. Every change passes through applyStateTransition, which counts time spent
 * outside attempts as overhead and persists the tracker fields.
 */
package progress.tracker

import answerformat.AnswerFormat
import app.account.AccountComponentProvider as CalibrationState
import app.account.ProfileHolder as CourseActive
import app.account.TrackerState
import app.course3.ActivityAction
import app.course3.ActivityStepType
import app.course3.CourseProgressDescription
import app.logging.Logger
import app.progress2.KeyedCache
import app.progress6.ActivityIdentifier
import app.progress6.ActivityStepIdentifier
import app.progress6.AudioSignalStatus
import app.progress6.OverheadUsageModel
import app.progress6.ProgressAnswerModel
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel
import app.util.CoroutineDispatchers
import app.util.SequentialRunner
import app.util.TimeProvider
import app.util.UuidProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import progress.data.SessionDataSource
import progress.repository.KeyValueStore
import progress.repository.TrackerStateStore

/**
 * Holds mutable tracker fields that coroutines on ioDispatcher read and write. Ordering between
 * events comes from sequentialRunner keyed by course id, or by currentStepId for session and
 * sequence events. When dispatcherProvider is null, error reports are skipped and only the logger
 * receives them.
 */
class ProgressTrackerImpl(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val courseDescriptionCache: KeyedCache<String, CourseProgressDescription>,
    private val courseDescriptionRepository: KeyValueStore,
    private val progressTrackerStateRepository: TrackerStateStore,
    private val progressSynchronizer: SessionDataSource,
    private val timeProvider: TimeProvider,
    private val uuidProvider: UuidProvider,
    private val sequentialRunner: SequentialRunner,
    private val logger: Logger,
    private val dispatcherProvider: CoroutineDispatchers?,
) : ProgressTracker {

    /**
     * Keeps the text of the latest warning from logStateMessage. Most handlers reset it to null on
     * entry, so it only holds warnings raised by the current call.
     */
    private var lastMessage: String? = null

    /**
     * Starts as Idle only until init runs recoverState, which replaces it with the stored state.
     */
    private var state: TrackerState = TrackerState.Idle.INSTANCE
    /**
     * Holds the most recent finished attempt. startStepAttempt asks it for an activity attempt id
     * before it creates a new one. startCourse, startSequence and activityAborted set it to null.
     */
    private var lastAttempt: TrackerState.ActivityStepAttemptFinished? = null
    /**
     * Time of the last state transition. Zero means "no timestamp", and applyStateTransition then
     * skips adding elapsed time to overhead. loadState overwrites this initial value.
     */
    private var lastTimestamp: Long = timeProvider.now()
    /**
     * Milliseconds spent outside active or paused attempts that have not been sent yet. It is
     * flushed only once it exceeds 1000.
     */
    private var overheadTime = 0L

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in
     * declaration order, so an init placed earlier would have its loaded values overwritten by the
     * defaults above.
     */
    init {
        recoverState()
    }

    /**
     * Called at the end of every applyStateTransition, so the store always matches the four
     * in-memory fields after a transition. Changes made without a transition, such as
     * clearLastAttempt, reach the store only at the next one.
     */
    private fun persistState() {
        logger.info(
            "ProgressTrackerImpl",
            "state updated to $state with last attempt $lastAttempt",
        )
        progressTrackerStateRepository.saveState(state)
        progressTrackerStateRepository.saveLastAttempt(lastAttempt)
        progressTrackerStateRepository.saveOverheadTime(overheadTime)
        progressTrackerStateRepository.saveLastTimestamp(lastTimestamp)
    }

    /**
     * Returns the course id from the profile of a CourseActive state, or from the wrapped attempt
     * of a CalibrationState. Every other state gives an empty key. It is read when a session or
     * sequence event is called, before the runner starts, so it reflects the state at that moment.
     */
    private val currentStepId: String
        get() = when (val currentState = state) {
            is CourseActive -> currentState.profile.courseId
            is CalibrationState -> currentState.accountComponent.profile.courseId
            else -> ""
        }

    /**
     * Restores the tracker from the store, flushes leftover overhead, and closes any attempt or
     * calibration that was open when the data was saved.
     */
    fun recoverState() {
        loadState()
        logger.info("ProgressTrackerImpl", "recoverState loaded ${state}")
        // Leftover overhead is sent stamped at lastTimestamp + overheadTime. For example, 5000 ms
        // saved with timestamp 100000 is sent as 5000 ms at 105000. Both fields are then zeroed,
        // so the next transition does not count the gap since the saved timestamp as overhead.
        if (overheadTime > 1000L) {
            logger.info("ProgressTrackerImpl", "recovering overhead time $overheadTime")
            createAndSendOverheadUsage(overheadTime, lastTimestamp + overheadTime, state)
            overheadTime = 0L
            lastTimestamp = 0L
        }
        // With saveProgress false, an active attempt is paused with a null time rather than the
        // current time. Its progress is then sent and the attempt becomes finished. States with no
        // open attempt are left unchanged.
        endState(false) {
            logger.info("ProgressTrackerImpl", "ended recovered state for ${it}")
        }
    }

    /**
     * Builds an overhead record with a fresh random id and sends it without waiting for the
     * result. The state argument plays no part in the record.
     */
    private fun createAndSendOverheadUsage(
        duration: Long,
        timestamp: Long,
        state: TrackerState,
    ) {
        // The states carry no pause cause, so overhead is always learning overhead.
        val overheadUsageModel = OverheadUsageModel(
            uuidProvider.randomUuid(),
            timestamp,
            duration,
            OverheadUsageModel.getLearningOverheadCategory(),
        )
        logger.debug("ProgressTrackerImpl", "Created non activity usage to send $overheadUsageModel")
        // A new scope per send means the caller never waits and nothing cancels the send. A
        // failure is only logged; it is not retried and not reported to dispatcherProvider.
        CoroutineScope(ioDispatcher).launch {
            try {
                logger.debug("ProgressTrackerImpl", "Sending non activity usage to synchronizer")
                progressSynchronizer.sendOverheadUsage(overheadUsageModel)
            } catch (e: Exception) {
                logger.error("ProgressTrackerImpl", "$e")
            }
        }
    }

    /**
     * Turns a paused attempt plus a computed answer set into a ProgressModel, stamped with the
     * current time, and sends it without waiting.
     */
    private fun createAndSendProgress(
        current: TrackerState.ActivityStepAttemptPaused,
        answers: List<ProgressAnswerModel>,
        score: Float,
        correct: Boolean,
    ) {
        // Identifiers come from the attempt's profile and its two attempt ids. The duration is the
        // attempt's cumulative time clamped by clampToStepLimit to the limit of the step type,
        // which may depend on the media duration.
        val progressModel = ProgressModel(
            current.profile.courseId,
            current.profile.sequenceId,
            current.profile.sequenceVersion,
            current.profile.activityId,
            current.activityAttemptId,
            current.profile.activityStepId,
            current.activityStepAttemptId,
            answers,
            score,
            correct,
            clampToStepLimit(
                current.cumulativeDurationMs,
                current.activityStepType,
                current.mediaDurationMs,
            ),
            timeProvider.now(),
        )
        logger.debug("ProgressTrackerImpl", "Created progress to send $progressModel")
        // Unlike overhead sends, a failed progress send is also reported through
        // dispatcherProvider when one is present.
        CoroutineScope(ioDispatcher).launch {
            try {
                logger.debug("ProgressTrackerImpl", "Sending progress to synchronizer")
                progressSynchronizer.sendProgress(progressModel)
            } catch (e: Exception) {
                dispatcherProvider?.reportError("ProgressTrackerImpl", "Sending progress failed $e")
                logger.error("ProgressTrackerImpl", "$e")
            }
        }
    }

    /**
     * Every handler that needs step metadata enters through here, so its body runs on the
     * per-course runner with the description already resolved.
     */
    private fun runWithCourseDescription(
        courseId: String,
        onReady: (CourseProgressDescription?) -> Unit,
    ) {
        // The description is fetched before entering the per-course runner. Only onReady is
        // serialized with other calls for the same courseId. A description that cannot be loaded
        // reaches onReady as null.
        CoroutineScope(ioDispatcher).launch {
            // The runner for the key is obtained before the description is awaited.
            val runSequentially = sequentialRunner.forKey(courseId)
            // Any exception from the cache or store is turned into null. Handlers must cope with a
            // null description: startStepAttempt and completeActivityStep log and report, and
            // ensureCourseReady calls onError.
            val description = try { getCourseDescription(courseId) } catch (e: Exception) { null }
            runSequentially { onReady(description) }
        }
    }

    /**
     * Ends a calibration and returns to the paused attempt it wraps. An active calibration is
     * first paused with a null time. Any other CalibrationState implementation is ignored.
     */
    private fun onStateFinished(state: CalibrationState) {
        val finished = when (state) {
            is TrackerState.CalibrationPaused -> state
            is TrackerState.CalibrationActive -> state.pauseAt(null)
            else -> return
        }
        endCalibration(finished)
    }

    /**
     * Same as endStateAndNotify with no callback for the case where there is nothing to close.
     */
    private fun endState(saveProgress: Boolean, onPaused: (CourseActive) -> Unit) {
        endStateAndNotify(saveProgress, onPaused, null)
    }

    /**
     * Closes whatever attempt is open. Its progress is sent and the state becomes finished.
     */
    private fun endStateAndNotify(
        saveProgress: Boolean,
        onPaused: (CourseActive) -> Unit,
        onNone: (() -> Unit)?,
    ) {
        val current = state
        // An active attempt is paused at now only when saveProgress is true, otherwise with a null
        // time. Calibration states do not close the calibration itself; they close the paused
        // attempt they wrap.
        val toPause = when (current) {
            is TrackerState.ActivityStepAttemptActive -> current.pauseAt(
                if (saveProgress) timeProvider.now() else null
            )

            is TrackerState.ActivityStepAttemptPaused -> current

            is TrackerState.CalibrationActive -> current.accountComponent

            is TrackerState.CalibrationPaused -> current.accountComponent

            else -> {
                // Idle, course, sequence, review and finished states fall through to here. No
                // transition and no send happen for them; only onNone is called.
                onNone?.invoke()
                return
            }
        }
        sendStepProgress(toPause)
        // The callback receives the state from before the close, not the finished state. The cast
        // relies on each of the four handled variants being a CourseActive.
        onPaused(current as CourseActive)
    }

    /**
     * Closes an attempt only when it belongs to a different step than stepId. If the current state
     * is for the same step, or is not a CourseActive, it is left alone so the caller can continue
     * with it.
     */
    private fun endStateForStep(
        stepId: ActivityStepIdentifier,
        onPaused: (CourseActive) -> Unit,
    ) {
        val current = state
        // Unlike endState, a mismatched active attempt is always paused at the current time, so
        // its elapsed time is kept in the progress sent.
        if (current is CourseActive && current.profile != stepId) {
            val toPause = when (current) {
                is TrackerState.ActivityStepAttemptActive -> current.pauseAt(timeProvider.now())
                is TrackerState.ActivityStepAttemptPaused -> current
                is TrackerState.CalibrationActive -> current.accountComponent
                is TrackerState.CalibrationPaused -> current.accountComponent
                else -> {
                    // A review for another step has no attempt to send, so it simply goes to Idle.
                    // Other CourseActive states that reach here keep their state.
                    if (current is TrackerState.ActivityStepReview) {
                        setIdleState(current)
                    }
                    return
                }
            }
            // onPaused receives the pre-close state, so callers can log which step was forced to
            // end.
            sendStepProgress(toPause)
            onPaused(current)
        }
    }

    /**
     * Logs at warn level and also stores the message, so the latest warning of a call can be read
     * back from lastMessage.
     */
    private fun logStateMessage(name: String, message: String) {
        logger.warn("ProgressTrackerImpl", "[$name] - $message")
        lastMessage = "[$name] - $message"
    }

    /**
     * Only active and paused attempts count as "inside a step" for overhead accounting.
     * Calibration, finished, review, course, sequence and idle states all add their elapsed time
     * to overheadTime.
     */
    private fun isActiveState(state: TrackerState): Boolean {
        return state is TrackerState.ActivityStepAttemptActive || state is TrackerState.ActivityStepAttemptPaused
    }

    /**
     * A missing stored state falls back to Idle. The other three values are taken exactly as the
     * store returns them.
     */
    private fun loadState() {
        state = progressTrackerStateRepository.getState() ?: TrackerState.Idle.INSTANCE
        lastAttempt = progressTrackerStateRepository.getLastAttempt()
        lastTimestamp = progressTrackerStateRepository.getLastTimestamp()
        overheadTime = progressTrackerStateRepository.getOverheadTime()
    }

    /**
     * Without a last attempt, the next startStepAttempt creates a fresh activity attempt id
     * instead of reusing one.
     */
    private fun clearLastAttempt() {
        this.lastAttempt = null
    }

    /**
     * Records a submitted or completed step. It validates the step against the description,
     * derives answers and score, sends progress, and moves to finished. On any validation failure
     * it returns without a transition. The paused `from` value is then never applied, so the
     * tracker keeps its previous state.
     */
    private fun completeActivityStep(
        name: String,
        description: CourseProgressDescription?,
        from: TrackerState.ActivityStepAttemptPaused,
        response: AnswerFormat,
    ) {
        // No description, or no entry for this profile, means the step cannot be classified, so
        // nothing is sent.
        val type = description?.findActivityProgress(from.profile)
        if (type == null) {
            logStateMessage(
                name,
                "Could not get activity step type, progress data will be lost.  Call ensureCourseDescription is called before starting an activity step"
            )
            dispatcherProvider?.reportError("ProgressTrackerImpl", "Could not get activity description for ${from.profile}, $description")
            return
        }
        // A step type with substeps requires a substep id on the profile, and a type without
        // substeps forbids one. A mismatch either way is logged and the call is dropped.
        if (type.hasSubstepIds() && from.profile.activitySubStepId == null) {
            logStateMessage(
                name,
                "Calling onActivityStepComplete on an activity with substeps without a substepId.  $type",
            )
            return
        }
        if (!type.hasSubstepIds() && from.profile.activitySubStepId != null) {
            logStateMessage(
                name,
                "Calling onActivityStepComplete on an activity without substeps witho a substepId.  $type",
            )
            return
        }
        // With a substep id, the answer list is one substep answer carrying the response's score,
        // and the record's score is 0. Without one, the response's own answers and score are used.
        // For example, substep "s1" with response score 0.8 gives [substep(s1, 0.8, false)] and
        // score 0. The same response without a substep gives toAnswers() and 0.8.
        val (answers, score) = from.profile.activitySubStepId?.let {
            listOf(ProgressAnswerModel.createSubstep(it, response.score, false)) to 0f
        } ?: (response.toAnswers() to response.score)
        // Completion always sends correct = false.
        createAndSendProgress(from, answers, score, false)
        // The finished attempt is stored as lastAttempt before the transition, so the persisted
        // data from applyStateTransition includes it.
        val finished = from.toFinished()
        lastAttempt = finished
        applyStateTransition(finished)
    }

    /**
     * The second positional argument is postResume. Because the new paused state still counts as
     * active, no overhead is flushed here.
     */
    private fun interruptActivityStep(from: TrackerState.ActivityStepAttemptActive) {
        applyStateTransition(from.pauseAt(timeProvider.now()), true)
    }

    /**
     * Resumes the paused attempt at now. postPause makes applyStateTransition skip overhead
     * accounting, so the time since the pause is not added anywhere.
     */
    private fun pauseStepNow(from: TrackerState.ActivityStepAttemptPaused) {
        applyStateTransition(from.resume(timeProvider.now()), postPause = true)
    }

    /**
     * Keeps the active attempt but sets its start time to now, so time since the previous start is
     * not carried into the attempt.
     */
    private fun stopStepNow(from: TrackerState.ActivityStepAttemptActive) {
        applyStateTransition(from.withStartTimeMs(timeProvider.now()))
    }

    /**
     * Moves to Idle whatever review is passed in.
     */
    private fun setIdleState(description: TrackerState.ActivityStepReview) {
        applyStateTransition(TrackerState.Idle.INSTANCE)
    }

    /**
     * Enters review for stepId without creating an attempt. Callers close any open attempt first.
     */
    private fun setDoneState(stepId: ActivityStepIdentifier) {
        applyStateTransition(TrackerState.ActivityStepReview(stepId))
    }

    /**
     * Sends progress for an attempt that ends without a submitted answer (skipped, finished,
     * forced closed), then finishes it and stores it as lastAttempt.
     */
    private fun sendStepProgress(state: TrackerState.ActivityStepAttemptPaused) {
        val answers: List<ProgressAnswerModel>
        val score: Float
        val correct: Boolean
        // An unscored step whose completion criteria are met is sent as score 1, correct false.
        // Every other case, including all scored steps, is sent as score 0, correct true.
        if (!state.activityStepType.isScored && state.isCompletionCriteriaMet) {
            val key = state.profile.activitySubStepId
            score = 1f
            correct = false
            // A substep id produces a single substep answer with the same score and flag. Without
            // one, the answer list is empty. For example, an unscored step with criteria met and
            // substep "a" sends [substep(a, 1, false)] with score 1.
            answers = key?.let {
                listOf(
                    ProgressAnswerModel.createSubstep(
                        it,
                        score,
                        correct
                    )
                )
            }
                ?: emptyList()
        } else {
            // Same answer shape as above, but with score 0 and correct true.
            val key = state.profile.activitySubStepId
            score = 0f
            correct = true
            answers = key?.let {
                listOf(
                    ProgressAnswerModel.createSubstep(
                        it,
                        score,
                        correct
                    )
                )
            }
                ?: emptyList()
        }

        // The send is fire-and-forget, so the transition below happens even if the send later
        // fails.
        createAndSendProgress(state, answers, score, correct)
        val finished = state.toFinished()
        lastAttempt = finished
        applyStateTransition(finished)
    }

    /**
     * Creates and enters a new active attempt for stepId. It returns null, with no transition,
     * when the description cannot classify the step or the substep id does not fit the step type.
     */
    private fun startStepAttempt(
        name: String,
        description: CourseProgressDescription?,
        stepId: ActivityStepIdentifier,
    ): TrackerState.ActivityStepAttemptActive? {
        // The activity-level identifier is used to ask lastAttempt for an attempt id to reuse.
        val activityIdentifier = stepId.toActivityIdentifier()
        val type = description?.findActivityProgress(stepId)
        if (type == null) {
            logStateMessage(
                name,
                "Could not get activity step type, progress data will be lost.  Call ensureCourseDescription is called before starting an activity step"
            )
            dispatcherProvider?.reportError("ProgressTrackerImpl", "Could not get activity description for $stepId, $description")
            return null
        }
        if (type.hasSubstepIds() && stepId.activitySubStepId == null) {
            logStateMessage(
                name,
                "Calling startStep on an activity with substeps without a substepId.  $type",
            )
            return null
        }
        if (!type.hasSubstepIds() && stepId.activitySubStepId != null) {
            logStateMessage(
                name,
                "Calling startStep on an activity without substeps with a substepId.  $type",
            )
            return null
        }
        logger.verbose("ProgressTrackerImpl", "Starting activity step $type with $stepId")
        val options = type.activityStepType
        // The activity attempt id comes from the last finished attempt's attemptIdFor when that
        // yields one. Otherwise a new random id is used. The step attempt id below is always new.
        val sessionId = lastAttempt?.attemptIdFor(activityIdentifier) ?: uuidProvider.randomUuid()
        val attemptId = uuidProvider.randomUuid()
        // The attempt starts with zeroed counters and the current time. Its completion flag starts
        // true only for VIEW steps, which sendStepProgress then treats as complete when the step
        // is unscored.
        val attempt = TrackerState.ActivityStepAttemptActive(
            stepId,
            options,
            sessionId,
            attemptId,
            0L,
            timeProvider.now(),
            0,
            options.interactionMode == ActivityAction.VIEW,
        )
        applyStateTransition(attempt)
        // The created attempt is returned so calibration start can pause it at once.
        return attempt
    }

    /**
     * Leaves calibration by making the wrapped paused attempt current again, so it can be resumed
     * or finished.
     */
    private fun endCalibration(calibration: TrackerState.CalibrationPaused) {
        applyStateTransition(calibration.accountComponent)
    }

    /**
     * Pauses calibration at now with postResume set. Calibration counts as not active, so the
     * elapsed time is added to overhead and flushed here when it exceeds 1000 ms.
     */
    private fun interruptCalibration(calibration: TrackerState.CalibrationActive) {
        applyStateTransition(calibration.pauseAt(timeProvider.now()), true)
    }

    /**
     * postPause skips overhead accounting for this transition but still resets lastTimestamp. The
     * gap before the resume is therefore dropped rather than counted.
     */
    private fun resumeCalibration(calibration: TrackerState.CalibrationPaused) {
        applyStateTransition(calibration.startCalibrationAt(timeProvider.now()), postPause = true)
    }

    /**
     * Starts calibration on top of a paused attempt at the current time. Only paused attempts can
     * enter calibration.
     */
    private fun startCalibration(paused: TrackerState.ActivityStepAttemptPaused) {
        applyStateTransition(paused.startCalibration(timeProvider.now()))
    }

    /**
     * TrackerState.CourseActive here is the state class, not the imported CourseActive alias.
     * lastAttempt is cleared first, so attempts in the new course get fresh activity attempt ids.
     */
    private fun startCourse(courseId: String) {
        lastAttempt = null
        applyStateTransition(TrackerState.CourseActive(courseId))
    }

    /**
     * Stores the given media value on the active attempt. Each call is a full transition and is
     * persisted.
     */
    private fun updateMediaProgress(active: TrackerState.ActivityStepAttemptActive, mediaProgress: Int) {
        applyStateTransition(active.withMediaDurationMs(mediaProgress))
    }

    /**
     * As with startCourse, the previous attempt is dropped so its ids are not reused inside the
     * new sequence.
     */
    private fun startSequence(sequenceIdentifierModel: SequenceIdentifierModel) {
        lastAttempt = null
        applyStateTransition(TrackerState.SequenceActive(sequenceIdentifierModel))
    }

    // Time spent outside active steps is collected as overhead usage
    private fun applyStateTransition(
        newState: TrackerState,
        postResume: Boolean = false,
        postPause: Boolean = false,
    ) {
        // Both flags come from the old state and the new state. They are read before the state is
        // replaced.
        val wasActive = isActiveState(state)
        val isActive = isActiveState(newState)
        val previousState = state
        state = newState
        val now = timeProvider.now()
        // A zero lastTimestamp, set by recoverState after a flush, means no reference point, so
        // the first transition after recovery adds nothing.
        val hasTimestamp = lastTimestamp != 0L
        val difference = now - lastTimestamp
        // The timestamp advances on every transition, including postPause ones. Skipped intervals
        // are therefore dropped, not deferred.
        lastTimestamp = now

        // postPause transitions neither add elapsed time nor flush. This is used when resuming, so
        // time spent interrupted is not reported as overhead.
        if (!postPause) {
            if (!wasActive && hasTimestamp) {
                overheadTime += difference
            }
            // Overhead is flushed when entering an attempt from outside, or on a postResume
            // transition that ends outside an attempt, and only above 1000 ms. For example, Idle
            // at t=10000 then a step started at t=14000 adds 4000 and sends it. With only 800 ms,
            // the amount is kept and carried to the next transition.
            if ((!wasActive && isActive) || (!isActive && postResume)) {
                if (overheadTime > 1000L) {
                    createAndSendOverheadUsage(overheadTime, now, previousState)
                    overheadTime = 0L
                }
            }
        }

        // Persistence happens after all field updates, so the stored timestamp and overhead match
        // the new state.
        persistState()
    }

    /**
     * Returns the cached description when the key is present. Otherwise it fetches from the store
     * and caches the result. Exceptions from the fetch propagate to the caller.
     */
    internal suspend fun getCourseDescription(courseId: String): CourseProgressDescription? {
        return if (courseDescriptionCache.contains(courseId)) {
            courseDescriptionCache.get(courseId)
        } else {
            val description = courseDescriptionRepository.fetchFlag(
                courseId,
                false,
            )
            // The entry is stored under the courseId of the returned description, not the
            // requested one, so a later lookup hits only when the two are equal.
            courseDescriptionCache.put(description.courseId, description)
            description
        }
    }

    /**
     * Puts the step into calibration, creating or resuming the underlying attempt as needed. A
     * different step's attempt is first closed by endStateForStep and becomes finished, so it
     * falls into the else branch, which starts an attempt for the new step.
     */
    override fun activityStepCalibrationStarted(activityStepIdentifierModel: ActivityStepIdentifier) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepCalibrationStarted called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            endStateForStep(activityStepIdentifierModel) {
                logStateMessage(
                    "activityStepCalibrationStarted",
                    "activity step mismatch.  New step $activityStepIdentifierModel with previous state $it. Forcing skip on previous step attempt. Ensure skip/pause/finish is called.",
                )
            }
            when (val current = state) {
                is TrackerState.ActivityStepAttemptActive -> {
                    logStateMessage(
                        "activityStepCalibrationStarted",
                        "active step $current still active.  Pausing step for calibration.  Call onActivityStepInterrupted first.",
                    )
                    // The running attempt is paused at now, so its time is kept before calibration
                    // begins.
                    startCalibration(current.pauseAt(timeProvider.now()))
                }

                is TrackerState.ActivityStepAttemptPaused -> startCalibration(current)

                is TrackerState.CalibrationActive -> {
                    logStateMessage(
                        "activityStepCalibrationStarted",
                        "Already calibrating for this step $current.  Resuming calibration, but dropping incremental time.  Call activityStepCalibrationResumed instead",
                    )
                    // An active calibration is paused with a null time and then resumed at now,
                    // restarting its clock.
                    resumeCalibration(current.pauseAt(null))
                }

                is TrackerState.CalibrationPaused -> {
                    logStateMessage(
                        "activityStepCalibrationStarted",
                        "Already calibrating for this step $current.  Resuming calibration.  Call activityStepCalibrationResumed instead",
                    )
                    resumeCalibration(current)
                }

                else -> {
                    logStateMessage(
                        "activityStepCalibrationStarted",
                        "No active step when starting calibration $current.  Creating a step attempt, pausing, and starting calibration",
                    )
                    // If the description cannot validate the step, the handler stops here with the
                    // state left as endStateForStep left it.
                    val attempt = startStepAttempt("activityStepCalibrationStarted", description, activityStepIdentifierModel)
                        ?: return@runWithCourseDescription
                    // The new attempt is paused at once, so only calibration is running
                    // afterwards.
                    startCalibration(attempt.pauseAt(timeProvider.now()))
                }
            }
        }
    }

    /**
     * Starts a fresh attempt for the step. Any open attempt for another step, and then any attempt
     * or calibration for this step, is closed first with progress sent.
     */
    override fun activityStepRetrySelected(activityStepIdentifierModel: ActivityStepIdentifier) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepRetrySelected called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            endStateForStep(activityStepIdentifierModel) {
                logStateMessage(
                    "activityStepRetrySelected",
                    "activity step mismatch.  New step $activityStepIdentifierModel with previous state $it. Forcing skip on previous step attempt. Ensure skip/pause/finish is called.",
                )
            }
            // With saveProgress true, an active attempt is paused at now before its progress is
            // sent. After this the state is finished whenever an attempt was open.
            endState(true) {
                logStateMessage("activityStepRetrySelected", "forcing old attempt on $it to skipped on retry.")
            }
            val current = state
            // The warning appears only when nothing was finished or closed, such as from Idle or
            // review. A new attempt is started either way.
            if (current !is TrackerState.ActivityStepAttemptFinished) {
                logStateMessage(
                    "activityStepRetrySelected",
                    "no finished state $current for retry.  Continuing as new activity step attempt",
                )
            }
            startStepAttempt("activityStepRetrySelected", description, activityStepIdentifierModel)
        }
    }

    /**
     * Records media position on the matching active attempt. It needs no description, and it does
     * nothing, without logging, for any other state or step.
     */
    override fun activityStepMediaProgress(
        activityStepIdentifierModel: ActivityStepIdentifier,
        mediaProgress: Int,
        mediaDuration: Int,
    ) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                val current = state
                if (current is TrackerState.ActivityStepAttemptActive && current.profile == activityStepIdentifierModel) {
                    updateMediaProgress(current, mediaProgress)
                }
            }
        }
    }

    /**
     * Completes a media step when its playback ends. Completion requires the current state to be
     * an active attempt for the same step with positive media progress on a MEDIA step. A matching
     * attempt that fails the media check stays active without a log.
     */
    override fun activityStepMediaFinished(activityStepIdentifierModel: ActivityStepIdentifier) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepMediaFinished called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            val current = state
            if (current is TrackerState.ActivityStepAttemptActive) {
                dispatchIfMatching(
                    activityStepIdentifierModel,
                    current,
                    {
                        if (hasMediaProgress(current.activityStepType, current.mediaDurationMs)) {
                            // The attempt is paused at now and completed with no answer.
                            // Validation failures inside completeActivityStep leave the attempt
                            // active.
                            completeActivityStep(
                                "activityStepMediaFinished",
                                description,
                                current.pauseAt(timeProvider.now()),
                                AnswerFormat.NoAnswerFormat.INSTANCE,
                            )
                        }
                    },
                    {
                        logStateMessage(
                            "activityStepMediaFinished",
                            "called mismatched activity $activityStepIdentifierModel vs $current.  Ignoring call and maintaining original state",
                        )
                    }
                )
            } else {
                logStateMessage(
                    "activityStepMediaFinished",
                    "called with bad state $current.  Ignoring call and maintaining original state",
                )
            }
        }
    }

    /**
     * Starts or restarts tracking for a step after closing any attempt for another step.
     */
    override fun activityStepStarted(activityStepIdentifierModel: ActivityStepIdentifier) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepStarted called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            endStateForStep(activityStepIdentifierModel) {
                logStateMessage(
                    "activityStepStarted",
                    "activity step mismatch.  New step $activityStepIdentifierModel with previous state $it. Forcing skip on previous step attempt. Ensure skip/pause/finish is called.",
                )
            }
            when (val current = state) {
                is TrackerState.Idle,
                is TrackerState.CourseActive,
                is TrackerState.SequenceActive,
                is TrackerState.ActivityStepReview,
                is TrackerState.ActivityStepAttemptFinished -> {
                    // States with no open attempt start a new one. A finished state reaches here
                    // both normally and after endStateForStep closed a mismatched step.
                    startStepAttempt("activityStepStarted", description, activityStepIdentifierModel)
                }

                is TrackerState.ActivityStepAttemptActive -> {
                    logStateMessage(
                        "activityStepStarted",
                        "Already started the same activity step $activityStepIdentifierModel.  Ignoring request.",
                    )
                    // Despite the message, the active attempt is not left alone: its start time is
                    // reset to now.
                    stopStepNow(current)
                }

                is TrackerState.ActivityStepAttemptPaused -> {
                    logStateMessage(
                        "activityStepStarted",
                        "Activity step is paused $activityStepIdentifierModel.  Resuming step, but should call activityStepResumed instead.",
                    )
                    // Resumes the paused attempt at the current time without counting the paused
                    // interval as overhead.
                    pauseStepNow(current)
                }

                is TrackerState.CalibrationPaused, is TrackerState.CalibrationActive -> {
                    logStateMessage(
                        "activityStepStarted",
                        "Activity step was paused for calibration $activityStepIdentifierModel.  Resuming step, but should call activityStepResumed instead.",
                    )
                    // The cast joins both calibration variants. The wrapped attempt is resumed
                    // directly without ending calibration first, so an active calibration's
                    // running time is dropped.
                    pauseStepNow((current as CalibrationState).accountComponent)
                }

                else -> {}
            }
        }
    }

    /**
     * Only checks that an active attempt for this step exists, and warns otherwise. A match
     * changes no state and persists nothing.
     */
    override fun activityStepMediaPaused(activityStepIdentifierModel: ActivityStepIdentifier, mediaProgress: Int) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                logger.debug(
                    "ProgressTrackerImpl",
                    "activityStepMediaPaused called $activityStepIdentifierModel with previous state $state",
                )
                lastMessage = null
                val current = state
                if (current is TrackerState.ActivityStepAttemptActive) {
                    dispatchIfMatching(
                        activityStepIdentifierModel,
                        current,
                        {},
                        {
                            logStateMessage(
                                "activityStepMediaPaused",
                                "called mismatched activity $activityStepIdentifierModel vs $current.  Ignoring call and maintaining original state",
                            )
                        }
                    )
                } else {
                    logStateMessage(
                        "activityStepMediaPaused",
                        "called with bad state $current.  Ignoring call and maintaining original state",
                    )
                }
            }
        }
    }

    /**
     * Sends progress for a paused attempt of the same step. Active attempts and other steps are
     * ignored without a log, so callers pause first when the elapsed time must be kept.
     */
    override fun activityStepFinished(activityStepIdentifierModel: ActivityStepIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                val current = state
                if (current is TrackerState.ActivityStepAttemptPaused && current.profile == activityStepIdentifierModel) {
                    sendStepProgress(current)
                }
            }
        }
    }

    /**
     * Leaves review for Idle whatever step id is passed. Any other state is ignored.
     */
    override fun activityStepReviewFinished(activityStepIdentifierModel: ActivityStepIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                val current = state
                if (current is TrackerState.ActivityStepReview) {
                    setIdleState(current)
                }
            }
        }
    }

    override fun activityStepReviewStarted(activityStepIdentifierModel: ActivityStepIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                // The review state is set whatever the current state is; an open attempt is sent
                // as progress and finished first, as activityStepReview does.
                endState(true) {}
                // Runs after endState, so lastAttempt set by closing an open attempt survives into
                // the review state.
                setDoneState(activityStepIdentifierModel)
            }
        }
    }

    /**
     * Runs on the runner for courseId and replaces whatever state is current with the course
     * state. It does not close an open attempt first.
     */
    override fun courseStarted(courseId: String) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(courseId).invoke {
                startCourse(courseId)
            }
        }
    }

    /**
     * Submits an answer for the step after closing any attempt for another step. VIEW_ALL steps
     * only record that criteria are met; other steps are completed with the answer.
     */
    override fun activityStepAnswerSubmitted(
        activityStepIdentifierModel: ActivityStepIdentifier,
        answerFormat: AnswerFormat,
    ) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepAnswerSubmitted called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            endStateForStep(activityStepIdentifierModel) {
                logStateMessage(
                    "activityStepAnswerSubmitted",
                    "activity step mismatch.  New step $activityStepIdentifierModel with previous state $it. Forcing skip on previous step attempt. Ensure skip/pause/finish is called.",
                )
            }
            val current = state
            val paused: TrackerState.ActivityStepAttemptPaused
            if (current is TrackerState.ActivityStepAttemptActive) {
                // For VIEW_ALL, the attempt stays active with criteria met and no progress is
                // sent. The record is produced later by sendStepProgress.
                if (current.activityStepType.interactionMode == ActivityAction.VIEW_ALL) {
                    applyStateTransition(current.withCriteriaMet())
                    return@runWithCourseDescription
                }
                // Pausing at now keeps the elapsed time in the progress sent.
                paused = current.pauseAt(timeProvider.now())
            } else if (current is TrackerState.ActivityStepAttemptPaused) {
                logStateMessage(
                    "activityStepAnswerSubmitted",
                    "$activityStepIdentifierModel was paused before submit.. $current. Submitting progress, but incremental time spent is lost.",
                )
                if (current.activityStepType.interactionMode == ActivityAction.VIEW_ALL) {
                    // A paused VIEW_ALL attempt is resumed at now, so it becomes active again with
                    // criteria met.
                    applyStateTransition(current.resume(timeProvider.now()).withCriteriaMet())
                    return@runWithCourseDescription
                }
                paused = current
            } else if (current is CalibrationState) {
                logStateMessage(
                    "activityStepAnswerSubmitted",
                    "$activityStepIdentifierModel was calibrating before submit.. $current. Submitting progress, but incremental time spent is lost.",
                )
                if (current.accountComponent.activityStepType.interactionMode == ActivityAction.VIEW_ALL) {
                    applyStateTransition(current.accountComponent.resume(timeProvider.now()).withCriteriaMet())
                    return@runWithCourseDescription
                }
                paused = current.accountComponent
            } else {
                // With no attempt for any step, the answer is logged and dropped with no
                // transition.
                logStateMessage(
                    "activityStepAnswerSubmitted",
                    "ERROR - $activityStepIdentifierModel not active.  Activity step data has been dropped.",
                )
                return@runWithCourseDescription
            }
            // Validation failures inside completeActivityStep leave the state as found. An active
            // attempt is not paused in that case.
            completeActivityStep("activityStepAnswerSubmitted", description, paused, answerFormat)
        }
    }

    /**
     * Ends whichever calibration is current, whatever step id is passed, by returning to its
     * paused attempt.
     */
    override fun activityStepCalibrationFinished(
        activityStepIdentifierModel: ActivityStepIdentifier,
        calibrationResult: AudioSignalStatus,
    ) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                val current = state
                if (current is CalibrationState) {
                    onStateFinished(current)
                }
            }
        }
    }

    /**
     * Pauses the current attempt or calibration at now for a session interruption. For other
     * states it re-applies the current state as a postResume transition, so overhead is counted
     * and possibly flushed.
     */
    override fun sessionInterrupted() {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(currentStepId).invoke {
                logger.debug("ProgressTrackerImpl", "sessionInterrupted called with previous state $state")
                lastMessage = null
                val current = state
                if (current is TrackerState.ActivityStepAttemptActive) {
                    interruptActivityStep(current)
                } else {
                    if (current is TrackerState.ActivityStepAttemptPaused) {
                        logStateMessage(
                            "activityStepInterrupted",
                            "${current.profile} already paused.  Ignoring interrupt request.",
                        )
                    } else if (current is TrackerState.CalibrationActive) {
                        // Returns early because interruptCalibration already made a postResume
                        // transition.
                        interruptCalibration(current)
                        return@invoke
                    } else if (current is TrackerState.CalibrationPaused) {
                        logStateMessage(
                            "CalibrationPaused",
                            "calibration already paused.. $current.  Ignoring call and maintaining original state",
                        )
                    }
                    // From a paused attempt, only the timestamp and store are refreshed, since the
                    // state counts as active. From Idle, with the last transition at t=0 and
                    // interruption at t=3000, 3000 ms is added and then sent because it exceeds
                    // 1000.
                    applyStateTransition(state, true)
                }
            }
        }
    }

    /**
     * Checks the current state and step, and warns on a mismatch. A matching call makes no
     * transition.
     */
    override fun activityStepUploadFailed(activityStepIdentifierModel: ActivityStepIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                logger.debug(
                    "ProgressTrackerImpl",
                    "activityStepUploadFailed called $activityStepIdentifierModel with previous state $state",
                )
                lastMessage = null
                val current = state
                if (current is TrackerState.ActivityStepAttemptActive) {
                    dispatchIfMatching(
                        activityStepIdentifierModel,
                        current,
                        {},
                        {
                            logStateMessage(
                                "activityStepUploadFailed",
                                "called mismatched activity $activityStepIdentifierModel vs $current.  Ignoring call and maintaining original state",
                            )
                        }
                    )
                } else {
                    logStateMessage(
                        "activityStepUploadFailed",
                        "called with bad state $current.  Ignoring call and maintaining original state",
                    )
                }
            }
        }
    }

    /**
     * Same checks as activityStepUploadFailed. A matching call changes nothing.
     */
    override fun activityStepUploadStarted(activityStepIdentifierModel: ActivityStepIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityStepIdentifierModel.courseId).invoke {
                logger.debug(
                    "ProgressTrackerImpl",
                    "activityStepUploadStarted called $activityStepIdentifierModel with previous state $state",
                )
                lastMessage = null
                val current = state
                if (current is TrackerState.ActivityStepAttemptActive) {
                    dispatchIfMatching(
                        activityStepIdentifierModel,
                        current,
                        {},
                        {
                            logStateMessage(
                                "activityStepUploadStarted",
                                "called mismatched activity $activityStepIdentifierModel vs $current.  Ignoring call and maintaining original state",
                            )
                        }
                    )
                } else {
                    logStateMessage(
                        "activityStepUploadStarted",
                        "called with bad state $current.  Ignoring call and maintaining original state",
                    )
                }
            }
        }
    }

    /**
     * Resolves the course description on the per-course runner and reports the outcome through
     * exactly one of the two callbacks. The callbacks run inside the runner's block.
     */
    override fun ensureCourseReady(
        courseId: String,
        onReady: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        logger.debug("ProgressTrackerImpl", "ensureCourseReady called $courseId")
        runWithCourseDescription(courseId) { description ->
            if (description == null) {
                // A null description covers both a failed fetch and a null cache entry. onError
                // receives a RuntimeException, and the failure is also reported when
                // dispatcherProvider is present.
                onError(RuntimeException("Course description not loaded $courseId"))
                logger.debug("ProgressTrackerImpl", "ensureCourseReady course not found $courseId")
                dispatcherProvider?.reportError("ProgressTrackerImpl", "ensureCourseReady course not found $courseId")
            } else {
                onReady()
            }
        }
    }

    /**
     * Resumes what sessionInterrupted paused. Resume transitions use postPause, so the interrupted
     * interval is never counted as overhead.
     */
    override fun sessionResumed() {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(currentStepId).invoke {
                logger.debug("ProgressTrackerImpl", "sessionResumed called with previous state $state")
                lastMessage = null
                when (val current = state) {
                    is TrackerState.ActivityStepAttemptActive -> {
                        logStateMessage(
                            "activityStepResumed",
                            "${current.profile} already active.  Adjusting stepStartTime.  Previous incremental time lost.",
                        )
                        // A still-active attempt keeps running with its start time moved to now,
                        // dropping the time before the resume.
                        stopStepNow(current)
                    }

                    is TrackerState.ActivityStepAttemptPaused -> pauseStepNow(current)

                    is TrackerState.CalibrationPaused -> resumeCalibration(current)

                    is TrackerState.CalibrationActive -> {
                        logStateMessage(
                            "activityStepCalibrationResumed",
                            "Already calibrating for this step $current.  Resuming calibration, but dropping incremental time.  Call activityStepCalibrationPaused before resume",
                        )
                        // An active calibration is paused with a null time and restarted at now.
                        resumeCalibration(current.pauseAt(null))
                    }

                    else -> applyStateTransition(state, postPause = true)
                }
            }
        }
    }

    /**
     * Closes any open attempt or calibration with progress sent. It then forgets the last attempt,
     * so the next attempt of this activity gets a new activity attempt id.
     */
    override fun activityAborted(activityIdentifierModel: ActivityIdentifier) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(activityIdentifierModel.courseId).invoke {
                logger.debug(
                    "ProgressTrackerImpl",
                    "activityAborted called $activityIdentifierModel with previous state $state",
                )
                lastMessage = null
                endState(true) {}
                // Runs after endState, which set lastAttempt to the closed attempt. This clears it
                // in memory; the store changes at the next transition.
                clearLastAttempt()
            }
        }
    }

    /**
     * Completes a step with no answer when its upload finishes.
     */
    override fun activityStepUploadFinished(activityStepIdentifierModel: ActivityStepIdentifier) {
        runWithCourseDescription(activityStepIdentifierModel.courseId) { description ->
            logger.debug(
                "ProgressTrackerImpl",
                "activityStepUploadFinished called $activityStepIdentifierModel with previous state $state",
            )
            lastMessage = null
            val current = state
            if (current is TrackerState.ActivityStepAttemptActive) {
                dispatchIfMatching(
                    activityStepIdentifierModel,
                    current,
                    {
                        // An active attempt for the same step is paused at now and completed.
                        completeActivityStep(
                            "activityStepUploadFinished",
                            description,
                            current.pauseAt(timeProvider.now()),
                            AnswerFormat.NoAnswerFormat.INSTANCE,
                        )
                    },
                    {
                        logStateMessage(
                            "activityStepUploadFinished",
                            "called mismatched activity $activityStepIdentifierModel vs $current.  Ignoring call and maintaining original state",
                        )
                    }
                )
            } else {
                val paused: TrackerState.ActivityStepAttemptPaused
                // A paused attempt, or the attempt wrapped by a calibration, is completed without
                // comparing its step to the id passed in. The time since the pause is not added.
                if (current is TrackerState.ActivityStepAttemptPaused) {
                    logStateMessage(
                        "activityStepUploadFinished",
                        "$activityStepIdentifierModel was paused before upload finish.. $current. Submitting progress, but incremental time spent is lost.",
                    )
                    paused = current
                } else {
                    // Idle, course, sequence, review and finished states drop the call with a
                    // warning.
                    if (current !is CalibrationState) {
                        logStateMessage(
                            "activityStepUploadFinished",
                            "upload finished in bad state $current.  Ignoring call and maintaining original state",
                        )
                        return@runWithCourseDescription
                    }
                    logStateMessage(
                        "activityStepUploadFinished",
                        "$activityStepIdentifierModel was calibrating before upload finish.. $current. Submitting progress, but incremental time spent is lost.",
                    )
                    paused = current.accountComponent
                }
                completeActivityStep("activityStepUploadFinished", description, paused, AnswerFormat.NoAnswerFormat.INSTANCE)
            }
        }
    }

    /**
     * The runner key is the course id of the state held at call time, not the sequence's own
     * course id. The current state is replaced without closing an open attempt.
     */
    override fun sequenceStarted(sequenceIdentifierModel: SequenceIdentifierModel) {
        CoroutineScope(ioDispatcher).launch {
            sequentialRunner.forKey(currentStepId).invoke {
                startSequence(sequenceIdentifierModel)
            }
        }
    }

    /**
     * Callback for the endState-style handlers that ignores the state it is given.
     */
    object NoOpStepHandler : (CourseActive) -> Unit {
        override fun invoke(p1: CourseActive) = Unit
    }

    /**
     * Action that does nothing when invoked.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Action that does nothing when invoked.
     */
    object NoOpCompletionAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Action that does nothing when invoked.
     */
    object NoOpCancelAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Logs the same warning that courseViewed logs when it finds an open attempt. It is an inner
     * class because logStateMessage updates this tracker's lastMessage.
     */
    inner class CourseViewedLogger : (CourseActive) -> Unit {
        override fun invoke(p1: CourseActive)
            = logStateMessage("courseViewed", "called with active activity step $p1.  Should ensure finish/skip/abort called cleanly")
    }

    // Variants that wait for the per-course runner in the caller's coroutine.
    suspend fun activityStepCalibrationFinished(activityStep: ActivityStepIdentifier)
            = sequentialRunner.forKey(activityStep.courseId).invoke {
        // Ends calibration for the step and returns to its paused attempt. It first closes any
        // attempt for another step, which then becomes finished and reaches the warning branch.
        logger.debug("ProgressTrackerImpl", "activityStepCalibrationFinished called "
                + activityStep + " with previous state " + state)
        lastMessage = null
        endStateForStep(activityStep) {
            logStateMessage("activityStepCalibrationFinished",
                    "activity step mismatch.  New step "
                            + activityStep + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        // State is read only after endStateForStep, so the branches below see whatever state
        // that call leaves behind.
        val prevState = state
        if (prevState is TrackerState.CalibrationActive) {
            // An active calibration is paused at the current time first, so endCalibration is
            // always handed a paused state.
            endCalibration(prevState.pauseAt(timeProvider.now()))
        } else if (prevState is TrackerState.CalibrationPaused) {
            // A paused calibration is ended as is, without adding time.
            endCalibration(prevState)
        } else {
            // No calibration means no transition; only a warning is logged.
            logStateMessage("activityStepCalibrationFinished",
                    "no active calibration.. "
                            + prevState
                            + ".  Call activityStepCalibrationStarted first.  Ignoring call and maintaining original state")
        }
    }

    /**
     * Finishes the step's attempt, sending progress for whatever is open. It returns what the
     * runner's invoke returns.
     */
    suspend fun activityStepFinishedSelected(activityStepFinishedKeepingTrackerActive: ActivityStepIdentifier) =
            sequentialRunner.forKey(activityStepFinishedKeepingTrackerActive.courseId).invoke {
                logger.debug("ProgressTrackerImpl", "activityStepFinishedSelected called "
                        + activityStepFinishedKeepingTrackerActive + " with previous state " + state)
                lastMessage = null
                endStateForStep(activityStepFinishedKeepingTrackerActive) {
                    logStateMessage("activityStepFinishedSelected", "activity step mismatch.  New step "
                            + activityStepFinishedKeepingTrackerActive + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
                }
                val prevState = state
                if (prevState is TrackerState.ActivityStepAttemptActive) {
                    // Paused at now so the elapsed time since the last start is part of the
                    // progress.
                    val accountComponent = prevState
                            .pauseAt(timeProvider.now())
                    sendStepProgress(accountComponent)
                } else if (prevState is TrackerState.ActivityStepAttemptPaused) {
                    sendStepProgress(prevState)
                } else if (prevState is CalibrationState) {
                    // The wrapped attempt is finished directly without endCalibration. The warning
                    // reads state after that transition, so it shows the finished state.
                    sendStepProgress(prevState.accountComponent)
                    logStateMessage("activityStepFinishedSelected",
                            "finish called with active step when in calibration state "
                                    + state + ".  Forcing end")
                } else if (prevState is TrackerState.ActivityStepAttemptFinished) {
                    // expected
                } else if (prevState is TrackerState.ActivityStepReview) {
                    // A reviewed step has no attempt to pause, so it goes straight to
                    // setIdleState.
                    setIdleState(prevState)
                } else {
                    // Idle, course and sequence states send nothing and only log.
                    logStateMessage("activityStepFinishedSelected",
                            "no step finished "
                                    + activityStepFinishedKeepingTrackerActive + " on state " + state)
                }
            }

    /**
     * Sets media data on the matching active attempt. mediaDuration is stored through the same
     * withMediaDurationMs path that activityStepMediaProgress uses for positions.
     */
    suspend fun activityStepMediaStarted(activityStepTrackMediaStarted: ActivityStepIdentifier,
                                         mediaDuration: Int)
            = sequentialRunner.forKey(activityStepTrackMediaStarted.courseId).invoke {
        logger.debug("ProgressTrackerImpl",
                "activityStepMediaStarted called "
                        + activityStepTrackMediaStarted + " mediaDuration " + mediaDuration
                        + " with previous state " + state)
        lastMessage = null
        val prevState = state
        if (prevState is TrackerState.ActivityStepAttemptActive) {
            // The callbacks are anonymous function objects. They behave like the lambdas used
            // elsewhere, with updateMediaProgress only on a matching step.
            dispatchIfMatching(activityStepTrackMediaStarted,
                    prevState,
                    object : () -> Unit {
                        override fun invoke() {
                            updateMediaProgress(prevState, mediaDuration)
                        }
                    },
                    object : () -> Unit {
                        override fun invoke() {
                            logStateMessage("activityStepMediaStarted", "called mismatched activity "
                                    + activityStepTrackMediaStarted + " vs " + prevState
                                    + ".  Ignoring call and maintaining original state")
                        }
                    })
        } else {
            // Any state other than an active attempt is left unchanged.
            logStateMessage("activityStepMediaStarted", "called with bad state " + prevState
                    + ".  Ignoring call and maintaining original state")
        }
    }

    /**
     * Enters review for the step and waits for the runner. Any open attempt for any step is closed
     * first with progress sent at the current time.
     */
    suspend fun activityStepReview(activityStepReview: ActivityStepIdentifier)
            = sequentialRunner.forKey(activityStepReview.courseId).invoke {
        logger.debug("ProgressTrackerImpl", "activityStepReview called "
                + activityStepReview + " with previous state " + state)
        lastMessage = null
        // The warning fires only when an attempt or calibration was actually closed.
        endState(true) {
            logStateMessage("activityStepReview",
                    "reviewing new step with old active state.  New step "
                            + activityStepReview
                            + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        setDoneState(activityStepReview)
    }

    /**
     * Skips the step, sending progress for whatever attempt is open. An attempt for another step
     * is closed first and then falls to the final else.
     */
    suspend fun activityStepSkipped(activityStepSkipped: ActivityStepIdentifier)
            = sequentialRunner.forKey(activityStepSkipped.courseId).invoke {
        logger.debug("ProgressTrackerImpl", "activityStepSkipped called "
                + activityStepSkipped + " with previous state " + state)
        lastMessage = null
        endStateForStep(activityStepSkipped) {
            logStateMessage("activityStepSkipped",
                    "activity step mismatch.  New step "
                            + activityStepSkipped + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        val prevState = state
        if (prevState is TrackerState.ActivityStepAttemptActive) {
            // An active attempt is paused at now, so its time is kept. sendStepProgress then picks
            // score and flag by step type and criteria.
            sendStepProgress(prevState.pauseAt(timeProvider.now()))
        } else if (prevState is TrackerState.ActivityStepAttemptPaused) {
            sendStepProgress(prevState)
        } else if (prevState is TrackerState.ActivityStepReview) {
            // A reviewed step has no attempt to send, so the state simply becomes Idle.
            setIdleState(prevState)
        } else if (prevState is TrackerState.CalibrationPaused || prevState is TrackerState.CalibrationActive) {
            logStateMessage("activityStepSkipped",
                    "Activity step was paused for calibration "
                            + activityStepSkipped + ".  Forcing calibration end and skipping step, next time should call onCalibrationFinished first.")
            // Calibration is ended first, which makes the wrapped attempt current. Progress is
            // then sent from the attempt captured in prevState before that transition.
            onStateFinished(prevState as CalibrationState)
            sendStepProgress(prevState.accountComponent)
        } else {
            // With no attempt the skip is logged and ignored.
            logStateMessage("activityStepSkipped", "No active step attempt "
                    + prevState + ".  Ignoring skip request.")
        }
    }

    /**
     * Moves to the course state on the per-course runner. Any open attempt is closed first with a
     * null pause time, so an active attempt's running interval is not kept.
     */
    private suspend fun courseViewed(courseId: String) {
        val unlock = sequentialRunner.forKey(courseId)
        unlock {
            logger.debug("ProgressTrackerImpl", "courseViewed called $courseId with previous state $state")
            lastMessage = null

            endState(false) { profile ->
                logStateMessage("courseViewed", "called with active activity step $profile.  Should ensure finish/skip/abort called cleanly")
            }
            startCourse(courseId)
        }
    }

    /**
     * Resolves the description outside the runner, then delivers it to the callback inside the
     * runner. Failures are delivered as null.
     */
    private suspend fun ensureCourseDescriptionReady(forCommunityId: String, onCourseDescriptionReady: (CourseProgressDescription?) -> Unit) {
        // The runner is obtained before the fetch, and its block runs only after the fetch
        // completes.
        val unlock = sequentialRunner.forKey(forCommunityId)
        try {
            // The fetch runs on ioDispatcher whatever context calls this.
            val result = withContext(ioDispatcher) {
                getCourseDescription(forCommunityId)
            }
            unlock {
                onCourseDescriptionReady(result)
                // The cache check is launched in a separate scope, so it runs outside the runner
                // block and does not delay the callback.
                CoroutineScope(ioDispatcher).launch {
                    // only the last pending caller clears the cached entry
                    if (sequentialRunner.pendingCount(forCommunityId) == 1) {
                        courseDescriptionCache.remove(forCommunityId)
                    }
                }
            }
        } catch (e: Exception) {
            // On failure the reserved slot is readied with a null description, so the callback
            // learns of it and later calls are not held behind the slot.
            logStateMessage("ensureCourseDescriptionReady", "Error getting course description $forCommunityId ${e.message}")
            // Reached for failures in the fetch and also for exceptions thrown inside the runner
            // block above, including from the callback itself.
            unlock { onCourseDescriptionReady(null) }
        }
    }


    /**
     * Same flow as courseViewed, keyed by the sequence's course id: any open attempt is closed
     * with a null pause time, then the sequence becomes current.
     */
    private suspend fun sequenceViewed(sequence: SequenceIdentifierModel) {
        val unlock = sequentialRunner.forKey(sequence.courseId)
        unlock {

            logger.debug("ProgressTrackerImpl", "sequenceViewed called $sequence with previous state $state")
            lastMessage = null

            endState(false) { profile ->
                logStateMessage("sequenceViewed", "called with active activity step $profile.  Should ensure finish/skip/abort called cleanly")
            }
            startSequence(sequence)
        }
    }

    companion object {
        /**
         * Calls onMatch only when the state is a CourseActive whose profile equals id. Every other
         * state and step, including non-attempt states, goes to onMismatch.
         */
        private fun dispatchIfMatching(
            id: ActivityStepIdentifier,
            state: TrackerState,
            onMatch: () -> Unit,
            onMismatch: () -> Unit,
        ) {
            if (state is CourseActive && id == state.profile) {
                onMatch()
            } else {
                onMismatch()
            }
        }

        /**
         * Caps the reported duration at the step type's limit for the given media value. For
         * example, with a 60000 ms limit, 90000 becomes 60000 and 30000 stays 30000. The toInt
         * conversion cannot overflow because it runs only when timeSpent is at most that Int
         * limit.
         */
        fun clampToStepLimit(timeSpent: Long, activityStepType: ActivityStepType, mediaProgress: Int): Int {
            val max = activityStepType.getDurationMillis(mediaProgress)
            return if (timeSpent <= max) timeSpent.toInt() else max
        }

        /**
         * True only for MEDIA steps with a positive media value. For example, 0 on a MEDIA step or
         * 5000 on a VIEW step both give false.
         */
        fun hasMediaProgress(activityStepType: ActivityStepType, mediaProgress: Int): Boolean =
            mediaProgress > 0 && activityStepType.interactionMode == ActivityAction.MEDIA
    }
}
