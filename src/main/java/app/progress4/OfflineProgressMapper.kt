/*
 * Converts between domain models and offline table rows with positional constructor calls, so each
 * argument list must follow the target class's constructor order. Every value is copied unchanged,
 * so mapping a model to a row and back gives the same field values.
 */
package app.progress4

import app.progress5.OfflineOverheadTime
import app.progress5.OfflineProgress
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel

/**
 * Maps progress and overhead models to the rows of the offline tables and back, field by field.
 */
class OfflineProgressMapper {

    /**
     * Twelve values are passed by position. An argument moved out of place still compiles whenever
     * the types happen to agree, and it then writes the wrong column.
     */
    fun mapProgressToEntity(progressModel: ProgressModel): OfflineProgress = OfflineProgress(
        progressModel.courseId,
        progressModel.sequenceId,
        progressModel.sequenceVersion,
        progressModel.activityId,
        progressModel.activityAttemptId,
        progressModel.activityStepId,
        progressModel.activityStepAttemptId,
        progressModel.answers,
        progressModel.score,
        progressModel.skip,
        progressModel.durationMs,
        progressModel.endTimestamp,
    )

    /**
     * The row exposes the skip flag as isSkip, which fills the model's skip position.
     */
    fun mapEntityToProgress(offlineProgress: OfflineProgress): ProgressModel = ProgressModel(
        offlineProgress.courseId,
        offlineProgress.sequenceId,
        offlineProgress.sequenceVersion,
        offlineProgress.activityId,
        offlineProgress.activityAttemptId,
        offlineProgress.activityStepId,
        offlineProgress.activityStepAttemptId,
        offlineProgress.answers,
        offlineProgress.score,
        offlineProgress.isSkip,
        offlineProgress.durationMs,
        offlineProgress.endTimestamp,
    )

    /**
     * Four values, guid, endTimestamp, cumulativeDurationMs and category, are copied in that
     * order, and mapEntityToOverhead below reverses it with the same order.
     */
    fun mapOverheadToEntity(overheadUsageModel: OverheadUsageModel): OfflineOverheadTime = OfflineOverheadTime(
        overheadUsageModel.guid,
        overheadUsageModel.endTimestamp,
        overheadUsageModel.cumulativeDurationMs,
        overheadUsageModel.category,
    )

    fun mapEntityToOverhead(offlineOverheadTime: OfflineOverheadTime): OverheadUsageModel = OverheadUsageModel(
        offlineOverheadTime.guid,
        offlineOverheadTime.endTimestamp,
        offlineOverheadTime.cumulativeDurationMs,
        offlineOverheadTime.category,
    )
}
