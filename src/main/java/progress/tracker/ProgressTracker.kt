package progress.tracker

import answerformat.AnswerFormat
import app.progress6.ActivityIdentifier
import app.progress6.ActivityStepIdentifier
import app.progress6.AudioSignalStatus
import app.progress6.SequenceIdentifierModel

/**
 * What a learner does in the player, as the progress tracker records it: course, lesson and
 * step transitions, media, answers, calibration, review, uploads and session interruptions.
 */
interface ProgressTracker {
    fun courseStarted(courseId: String)

    fun sequenceStarted(sequenceIdentifierModel: SequenceIdentifierModel)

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
}
