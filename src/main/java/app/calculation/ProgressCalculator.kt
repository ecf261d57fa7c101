/*
 * Rolls a batch of step attempts up into activity, sequence and course rollups, checking each
 * against the course description. Attempts are grouped by sequence identifier and then by
 * activity. Within each activity, the attempts at each step are merged into one step record and
 * applied to the activity rollup. Changed activities then feed their sequence, and changed
 * sequences feed the course. The result carries a delta with three change flags and the new course
 * rollup, plus every dropped attempt paired with its exception.
 */
package app.calculation

import activity.progress.ActivityProgressRollupModel
import activity.progress.ActivityStepProgressModel
import activity.progress.CourseProgressRollupModel
import activity.progress.RollupDeltaModel
import activity.progress.RollupResultModel
import activity.progress.SequenceProgressRollupModel
import app.course3.CourseProgressDescription
import app.error.ActivityProgressException
import app.progress6.ActivityIdentifier
import app.progress6.ProgressModel
import app.progress6.SequenceIdentifierModel

/**
 * Rolls step attempts up into activity, sequence and course progress against the course
 * description. Attempts whose sequence or activity the description lacks are returned as dropped,
 * with the reason, and leave the rollup untouched.
 */
class ProgressCalculator {

    fun calculate(
        progressList: List<ProgressModel>,
        courseRollup: CourseProgressRollupModel?,
        courseDescription: CourseProgressDescription,
        flag: Boolean
    ): RollupResultModel<RollupDeltaModel> {
        // With no stored rollup, the calculation starts from an empty rollup built from the
        // description. In that case courseChanged below is true even if nothing applies.
        val startRollup = courseRollup ?: CourseProgressRollupModel.Companion().createFromDescription(courseDescription)
        val dropped = mutableListOf<Pair<Exception, ProgressModel>>()
        val updatedSequences = mutableMapOf<SequenceIdentifierModel, SequenceProgressRollupModel>()
        var activityChanged = false

        // Attempts are applied in the order given.
        progressList.groupBy { SequenceIdentifierModel(it.courseId, it.sequenceId, it.sequenceVersion) }
            .forEach { (sequenceId, sequenceProgress) ->
                val sequenceDescription = courseDescription.findSequence(sequenceId)
                // An unknown sequence drops every attempt in its group, each with its own
                // exception. return@forEach moves on to the next group and does not leave
                // calculate.
                if (sequenceDescription == null) {
                    sequenceProgress.forEach {
                        dropped.add(ActivityProgressException("Sequence $sequenceId not in the course description") to it)
                    }
                    return@forEach
                }
                // An existing sequence rollup is used when present. Otherwise a fresh one is built
                // from the sequence description.
                val sequenceRollup = startRollup.getSequenceProgress(sequenceId)
                    ?: SequenceProgressRollupModel.Companion().createFromDescription(sequenceDescription)
                val updatedActivities = mutableMapOf<String, ActivityProgressRollupModel>()
                // Kotlin's groupBy keeps first-seen key order, and within each group it keeps the
                // order of the input list.
                sequenceProgress.groupBy { it.activityId }.forEach { (activityId, activityProgress) ->
                    val activityDescription = sequenceDescription.findActivity(activityId)
                    if (activityDescription == null) {
                        activityProgress.forEach {
                            dropped.add(ActivityProgressException("Activity $activityId not in sequence $sequenceId") to it)
                        }
                        return@forEach
                    }
                    // When the activity has no rollup yet, one is built from its full identifier,
                    // including the sequence version.
                    val activityRollup = sequenceRollup.getActivityProgress(activityId)
                        ?: ActivityProgressRollupModel.Companion.fromProgressDescription(
                            ActivityIdentifier(sequenceId.courseId, sequenceId.sequenceId, sequenceId.sequenceVersion, activityId),
                            activityDescription)
                    // Insertion order keeps steps in the order of their first attempt.
                    val steps = linkedMapOf<String, ActivityStepProgressModel>()
                    activityProgress.forEach {
                        // A described step's record is read as the description says (its substep
                        // answers, an unscored step's score); attempts at one step merge as stored
                        // progress does. An undescribed step is dropped by applyProgress below.
                        val stepDescription = activityDescription.activityStepProgressDescription
                            .firstOrNull { step -> step.activityStepId == it.activityStepId }
                        // For example, two attempts at described step s1: the first is built
                        // through fromDescription, and the second is built the same way and then
                        // merged into the first. For an undescribed step each attempt replaces the
                        // previous one, so only the last attempt's score and skip remain.
                        val earlier = steps[it.activityStepId]
                        steps[it.activityStepId] = when {
                            stepDescription == null -> ActivityStepProgressModel(it.activityStepId, it.score, it.skip, null)
                            earlier == null -> ActivityStepProgressModel.Companion.fromDescription(stepDescription, it)
                            else -> earlier.mergeProgress(stepDescription, ActivityStepProgressModel.Companion.fromDescription(stepDescription, it))
                        }
                    }
                    // Only ActivityProgressException is caught. It drops every attempt of this
                    // activity with that one exception and leaves the activity out of
                    // updatedActivities, while the other activities of the sequence still apply.
                    // Any other exception leaves calculate.
                    try {
                        val updated = activityRollup.applyProgress(activityDescription, steps)
                        // Change is judged by equality, so an attempt that yields an equal rollup
                        // does not set activityChanged.
                        if (updated != activityRollup) {
                            activityChanged = true
                        }
                        updatedActivities[activityId] = updated
                    } catch (e: ActivityProgressException) {
                        activityProgress.forEach { dropped.add(e to it) }
                    }
                }
                // A sequence is recomputed when at least one of its activities applied, even if
                // none of them changed.
                if (updatedActivities.isNotEmpty()) {
                    updatedSequences[sequenceId] = sequenceRollup.applyActivityProgress(sequenceDescription, updatedActivities)
                }
            }

        // When no sequence was recomputed, the starting rollup is returned as the course rollup
        // unchanged.
        val updatedCourse = if (updatedSequences.isEmpty()) startRollup
            else startRollup.applyCourseProgress(courseDescription, updatedSequences)
        // A sequence that the starting rollup lacked compares against null, so it always counts as
        // changed.
        val sequenceChanged = updatedSequences.any { (id, rollup) -> startRollup.getSequenceProgress(id) != rollup }
        val courseChanged = courseRollup == null || updatedCourse != courseRollup
        return RollupResultModel(
            RollupDeltaModel(courseChanged, sequenceChanged, activityChanged, updatedCourse),
            dropped
        )
    }
}
