/*
 * Declares the tracker's learner events and implements every RecordingListener member as a
 * one-line default that forwards to one of them. An implementer therefore writes only the tracker
 * events. A RecordingListener caller's call lands on whichever event its forward names, even when
 * the two names do not match.
 */
package progress.tracker

import answerformat.AnswerFormat
import app.progress6.ActivityIdentifier
import app.progress6.ActivityStepIdentifier
import app.progress6.AudioSignalStatus
import app.progress6.SequenceIdentifierModel

/**
 * What a learner does in the player, as the progress tracker records it: course, lesson and
 * step transitions, media, answers, calibration, review, uploads and session interruptions.
 * The player and the calibration screen reach the tracker as a RecordingListener, whose members
 * are these in the same order under other names; each of them hands on to its member here.
 */
interface ProgressTracker : RecordingListener {
    fun courseStarted(courseId: String)

    fun sequenceStarted(sequenceIdentifierModel: SequenceIdentifierModel)

    /**
     * requestAsync passes its URL string here as the course id. The implementation decides when
     * onReady or onError runs.
     */
    fun ensureCourseReady(courseId: String, onReady: () -> Unit, onError: (Throwable) -> Unit)

    fun activityAborted(activityIdentifierModel: ActivityIdentifier)

    fun activityStepStarted(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepFinished(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepRetrySelected(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepAnswerSubmitted(activityStepIdentifierModel: ActivityStepIdentifier, answerFormat: AnswerFormat)

    fun activityStepMediaProgress(activityStepIdentifierModel: ActivityStepIdentifier, mediaProgress: Int, mediaDuration: Int)

    fun activityStepMediaPaused(activityStepIdentifierModel: ActivityStepIdentifier, mediaProgress: Int)

    fun activityStepMediaFinished(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepCalibrationStarted(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepCalibrationFinished(activityStepIdentifierModel: ActivityStepIdentifier, calibrationResult: AudioSignalStatus)

    fun activityStepReviewStarted(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepReviewFinished(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepUploadStarted(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepUploadFinished(activityStepIdentifierModel: ActivityStepIdentifier)

    fun activityStepUploadFailed(activityStepIdentifierModel: ActivityStepIdentifier)

    fun sessionInterrupted()

    fun sessionResumed()

    /**
     * Starting a recording is recorded as the start of step calibration.
     */
    override fun onRecordingStarted(asid: ActivityStepIdentifier) = activityStepCalibrationStarted(asid)

    /**
     * Stopping a recording is recorded as a retry selection for the step.
     */
    override fun onRecordingStopped(asid: ActivityStepIdentifier) = activityStepRetrySelected(asid)

    /**
     * seconds goes through unchanged as mediaProgress and milliseconds as mediaDuration. For
     * example, onProgress(asid, 12, 500) records progress 12 with duration 500.
     */
    override fun onProgress(asid: ActivityStepIdentifier, seconds: Int, milliseconds: Int) = activityStepMediaProgress(asid, seconds, milliseconds)

    /**
     * A player pause is recorded as the step's media finishing.
     */
    override fun onPause(asid: ActivityStepIdentifier) = activityStepMediaFinished(asid)

    /**
     * Resuming the player is recorded as the step starting.
     */
    override fun onResume(asid: ActivityStepIdentifier) = activityStepStarted(asid)

    /**
     * The buffer percent becomes the position of a media-paused event, so 40 percent buffered
     * records a pause at 40.
     */
    override fun onBufferChanged(asid: ActivityStepIdentifier, percent: Int) = activityStepMediaPaused(asid, percent)

    /**
     * A prepared player is recorded as the step finishing.
     */
    override fun onPrepared(asid: ActivityStepIdentifier) = activityStepFinished(asid)

    /**
     * Completion records the end of review, while onRelease records its start.
     */
    override fun onCompleted(asid: ActivityStepIdentifier) = activityStepReviewFinished(asid)

    override fun onRelease(asid: ActivityStepIdentifier) = activityStepReviewStarted(asid)

    /**
     * The status string is passed on as a course id.
     */
    override fun onStatus(s: String) = courseStarted(s)

    override fun onAttach(asid: ActivityStepIdentifier, format: AnswerFormat) = activityStepAnswerSubmitted(asid, format)

    override fun onBind(asid: ActivityStepIdentifier, status: AudioSignalStatus) = activityStepCalibrationFinished(asid, status)

    /**
     * onDetach records an interruption, and cancel records the matching resumption.
     */
    override fun onDetach() = sessionInterrupted()

    /**
     * Seeking is recorded as a failed upload. onSave records an upload start and onFlush records
     * an upload finish.
     */
    override fun onSeek(asid: ActivityStepIdentifier) = activityStepUploadFailed(asid)

    override fun onSave(asid: ActivityStepIdentifier) = activityStepUploadStarted(asid)

    override fun requestAsync(localPlayerUrl: String, function0: () -> Unit, function1: (Throwable) -> Unit) =
        ensureCourseReady(localPlayerUrl, function0, function1)

    override fun cancel() = sessionResumed()

    /**
     * This is the one forward that takes an ActivityIdentifier. It records the whole activity as
     * aborted.
     */
    override fun onSetListener(asid: ActivityIdentifier) = activityAborted(asid)

    override fun onFlush(asid: ActivityStepIdentifier) = activityStepUploadFinished(asid)

    /**
     * Registering a callback records the start of the given sequence.
     */
    override fun onCallbackRegistered(sid: SequenceIdentifierModel) = sequenceStarted(sid)
}
