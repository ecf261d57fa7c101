/*
 * Flattens a nested CourseProgressRollupModel into one course row, one row per sequence and one
 * row per activity, and rebuilds the nested model from such rows. Sequence and activity rows each
 * carry courseId, sequenceId and sequenceVersion, and mapCourseRollupResult uses that triple to
 * put every activity back under its sequence.
 */
package app.rollup

import activity.progress.ActivityProgressRollupModel
import activity.progress.CourseProgressRollupModel
import activity.progress.SequenceProgressRollupModel
import app.progress5.ActivityProgressRollup
import app.progress5.CourseProgressRollup
import app.progress5.SequenceProgressRollup
import app.progress6.ActivityIdentifier
import app.progress6.SequenceIdentifierModel

/**
 * Maps a course rollup to its course, sequence and activity rows and back, field by field.
 */
class RollupMapper {

    fun mapToRollups(model: CourseProgressRollupModel): Triple<CourseProgressRollup, List<SequenceProgressRollup>, List<ActivityProgressRollup>> {
        val course = CourseProgressRollup(model.courseId, model.sequenceTotalCount, model.completedSequenceIds)
        // Sequence rows follow the map's iteration order. The map keys are not used, since each
        // value carries its own identifier.
        val sequences = model.sequenceProgressRollupMap.values.map { sequence ->
            val id = sequence.sequenceIdentifier
            SequenceProgressRollup(
                id.courseId, id.sequenceId, id.sequenceVersion, sequence.activityTotalCount,
                sequence.completedActivityIds, sequence.incorrectActivityIds, sequence.skippedActivityIds,
                sequence.activityIdsToExcludeFromCalculations,
            )
        }
        // flatMap concatenates each sequence's activities, so the list comes out grouped by
        // sequence in map order.
        val activities = model.sequenceProgressRollupMap.values.flatMap { sequence ->
            sequence.activityProgressRollupMap.values.map { activity ->
                val id = activity.activityIdentifierModel
                // This row takes idsNeededForCompletion before activityStepScoreMap, while
                // ActivityProgressRollupModel in the reverse mapping takes them the other way
                // round; keep each call matched to its own constructor.
                ActivityProgressRollup(
                    id.courseId, id.sequenceId, id.sequenceVersion, id.activityId, activity.stepDenominator,
                    activity.correctCount, activity.incorrectCount, activity.skipCount, activity.hasScoredSteps,
                    activity.ignoreForCalculations, activity.idsNeededForCompletion, activity.activityStepScoreMap,
                )
            }
        }
        return Triple(course, sequences, activities)
    }

    fun mapCourseRollupResult(
        course: CourseProgressRollup,
        sequences: List<SequenceProgressRollup>,
        activities: List<ActivityProgressRollup>,
    ): CourseProgressRollupModel {
        // LinkedHashMap keeps the order of the rows passed in, so sequences and activities come
        // back in list order.
        val sequenceMap = LinkedHashMap<SequenceIdentifierModel, SequenceProgressRollupModel>()
        for (sequence in sequences) {
            val id = SequenceIdentifierModel(sequence.courseId, sequence.sequenceId, sequence.sequenceVersion)
            val activityMap = LinkedHashMap<String, ActivityProgressRollupModel>()
            // All activity rows are scanned once per sequence, so 10 sequences and 200 activities
            // make 2000 comparisons. Activity rows that match no sequence row end up nowhere in
            // the result.
            activities.filter {
                it.courseId == sequence.courseId && it.sequenceId == sequence.sequenceId && it.sequenceVersion == sequence.sequenceVersion
            }.forEach {
                // The map is keyed by activityId alone, so a second row with the same activityId
                // under one sequence replaces the first.
                activityMap[it.activityId] = ActivityProgressRollupModel(
                    ActivityIdentifier(it.courseId, it.sequenceId, it.sequenceVersion, it.activityId),
                    it.activityStepDenominator, it.activityStepCompleteCount, it.activityStepIncorrectCount,
                    it.activityStepSkipCount, it.hasScoredSteps, it.ignoreForCalculations, it.activityStepScoreMap,
                    it.idsNeededForCompletion,
                )
            }
            sequenceMap[id] = SequenceProgressRollupModel(
                id, sequence.activityTotalCount, sequence.completedActivityIds, sequence.incorrectActivityIds,
                sequence.skippedActivityIds, sequence.activityIdsToExcludeFromCalculations, activityMap,
            )
        }
        // Only courseId, sequenceTotalCount and completedSequenceIds come from the course row; the
        // sequence map is rebuilt from the other two lists.
        return CourseProgressRollupModel(course.courseId, course.sequenceTotalCount, course.completedSequenceIds, sequenceMap)
    }
}
