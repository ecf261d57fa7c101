package progress.tracker

import app.account.AccountComponentProvider
import app.account.ProfileHolder
import app.account.TrackerState.ActivityStepAttemptActive
import app.account.TrackerState.ActivityStepAttemptFinished
import app.account.TrackerState.ActivityStepAttemptPaused
import app.account.TrackerState.ActivityStepReview
import app.account.TrackerState.CalibrationActive
import app.account.TrackerState.CalibrationPaused
import app.progress6.ActivityStepIdentifier

/**
 * Moves the tracker state between step attempt, calibration and review states. Every public call
 * logs the previous state first. Calls that arrive in an unexpected state are logged and otherwise
 * leave the state as it is.
 */
class ProgressTrackerImpl(private val db: Db,
                          private val logger: Logger,
                          private val timeProvider: TimeProvider
) {
    private val sequentialRunner = SequentialRunner()

    object NoOpStepHandler : (ProfileHolder) -> Unit {
        override fun invoke(p1: ProfileHolder) = Unit
    }

    object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }

    object NoOpCompletionAction : () -> Unit {
        override fun invoke() = Unit
    }

    object NoOpCancelAction : () -> Unit {
        override fun invoke() = Unit
    }

    inner class CourseViewedLogger : (ProfileHolder) -> Unit {
        override fun invoke(p1: ProfileHolder)
            = logMessage("courseViewed", "called with active activity step $p1.  Should ensure finish/skip/abort called cleanly")
    }

    suspend fun activityStepCalibrationFinished(activityStep: ActivityStepIdentifier)
            = sequentialRunner.enqueue(activityStep.courseId).invoke {
        logger.log("ProgressTrackerImpl", "activityStepCalibrationFinished called "
                + activityStep + " with previous state " + state)
        lastMessage = null
        endStateForStepStatic(activityStep) {
            logMessage("activityStepCalibrationFinished",
                    "activity step mismatch.  New step "
                            + activityStep + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        // State is read only after endStateForStepStatic, so the branches below see whatever state
        // that call leaves behind.
        val prevState = state
        if (prevState is CalibrationActive) {
            // An active calibration is paused at the current time first, so stopCalibration is
            // always handed a paused state.
            stopCalibration(prevState.pauseAt(timeProvider.currentTimeMillis()))
        } else if (prevState is CalibrationPaused) {
            stopCalibration(prevState)
        } else {
            logMessage("activityStepCalibrationFinished",
                    "no active calibration.. "
                            + prevState
                            + ".  Call activityStepCalibrationStarted first.  Ignoring call and maintaining original state")
        }
    }

    suspend fun activityStepFinishedSelected(activityStepFinishedKeepingTrackerActive: ActivityStepIdentifier) =
            sequentialRunner.enqueue(activityStepFinishedKeepingTrackerActive.courseId).invoke {
                logger.log("ProgressTrackerImpl", "activityStepFinishedSelected called "
                        + activityStepFinishedKeepingTrackerActive + " with previous state " + state)
                lastMessage = null
                endStateForStepStatic(activityStepFinishedKeepingTrackerActive) {
                    logMessage("activityStepFinishedSelected", "activity step mismatch.  New step "
                            + activityStepFinishedKeepingTrackerActive + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
                }
                val prevState = state
                // Progress is always sent from a paused attempt. An active attempt is paused at
                // the current time, and a paused one is sent unchanged.
                if (prevState is ActivityStepAttemptActive) {
                    val accountComponent = prevState
                            .pauseAt(timeProvider.currentTimeMillis())
                    sendPausedProgress(accountComponent)
                } else if (prevState is ActivityStepAttemptPaused) {
                    sendPausedProgress(prevState)
                } else if (prevState is AccountComponentProvider) {
                    sendPausedProgress(prevState.pausedAttempt)
                    logMessage("activityStepFinishedSelected",
                            "finish called with active step when in calibration state "
                                    + state + ".  Forcing end")
                } else if (prevState is ActivityStepAttemptFinished) {
                    // expected
                } else if (prevState is ActivityStepReview) {
                    // A reviewed step has no attempt to pause, so it goes straight to
                    // handleStepFinished.
                    handleStepFinished(prevState)
                } else {
                    logMessage("activityStepFinishedSelected",
                            "no step finished "
                                    + activityStepFinishedKeepingTrackerActive + " on state " + state)
                }
            }

    suspend fun activityStepMediaStarted(activityStepTrackMediaStarted: ActivityStepIdentifier,
                                         mediaDuration: Int)
            = sequentialRunner.enqueue(activityStepTrackMediaStarted.courseId).invoke {
        logger.log("ProgressTrackerImpl",
                "activityStepMediaStarted called "
                        + activityStepTrackMediaStarted + " mediaDuration " + mediaDuration
                        + " with previous state " + state)
        lastMessage = null
        // Only an active attempt accepts a media start. Paused, calibration and review states
        // ignore it.
        val prevState = state
        if (prevState is ActivityStepAttemptActive) {
            // The first action records mediaDuration against the active attempt. The second only
            // logs and leaves the state unchanged.
            dispatchIfMatching(activityStepTrackMediaStarted,
                    prevState,
                    object : () -> Unit {
                        override fun invoke() {
                            updateStepProgress(prevState, mediaDuration)
                        }
                    },
                    object : () -> Unit {
                        override fun invoke() {
                            logMessage("activityStepMediaStarted", "called mismatched activity "
                                    + activityStepTrackMediaStarted + " vs " + prevState
                                    + ".  Ignoring call and maintaining original state")
                        }
                    })
        } else {
            logMessage("activityStepMediaStarted", "called with bad state " + prevState
                    + ".  Ignoring call and maintaining original state")
        }
    }

    suspend fun activityStepReview(activityStepReview: ActivityStepIdentifier)
            = sequentialRunner.enqueue(activityStepReview.courseId).invoke {
        logger.log("ProgressTrackerImpl", "activityStepReview called "
                + activityStepReview + " with previous state " + state)
        lastMessage = null
        // Unlike the other calls, this ends the current state without comparing it to the new
        // step, then marks the reviewed step as finished.
        endStateStatic(true) {
            logMessage("activityStepReview",
                    "reviewing new step with old active state.  New step "
                            + activityStepReview
                            + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        setFinishedState(activityStepReview)
    }

    suspend fun activityStepSkipped(activityStepSkipped: ActivityStepIdentifier)
            = sequentialRunner.enqueue(activityStepSkipped.courseId).invoke {
        logger.log("ProgressTrackerImpl", "activityStepSkipped called "
                + activityStepSkipped + " with previous state " + state)
        lastMessage = null
        endStateForStepStatic(activityStepSkipped) {
            logMessage("activityStepSkipped",
                    "activity step mismatch.  New step "
                            + activityStepSkipped + " with previous state "
                            + it
                            + ". Forcing skip on previous step attempt. Ensure skip/pause/finish is called.")
        }
        val prevState = state
        if (prevState is ActivityStepAttemptActive) {
            // Skipping sends the attempt's paused progress, the same way a finish does.
            sendPausedProgress(prevState.pauseAt(timeProvider.currentTimeMillis()))
        } else if (prevState is ActivityStepAttemptPaused) {
            sendPausedProgress(prevState)
        } else if (prevState is ActivityStepReview) {
            handleStepFinished(prevState)
        } else if (prevState is CalibrationPaused || prevState is CalibrationActive) {
            logMessage("activityStepSkipped",
                    "Activity step was paused for calibration "
                            + activityStepSkipped + ".  Forcing calibration end and skipping step, next time should call onCalibrationFinished first.")
            // Calibration is ended before the attempt it paused is sent. The next skip then finds
            // no calibration left over.
            onStateFinishedStatic(prevState as AccountComponentProvider)
            sendPausedProgress(prevState.pausedAttempt)
        } else {
            logMessage("activityStepSkipped", "No active step attempt "
                    + prevState + ".  Ignoring skip request.")
        }
    }

}
