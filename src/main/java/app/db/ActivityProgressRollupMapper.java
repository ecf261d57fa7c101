/*
 * Builds an ActivityProgressRollup from the twelve already-decoded column values of one
 * activityProgressRollup row, passing them through in the same order. The shared instance is the
 * default row mapper of ActivityProgressRollupQueriesImpl.selectBySequence, so the parameter order
 * here must match the order in which that method reads cursor columns.
 */
package app.db;

import activity.progress.ActivityStepProgressModel;
import app.progress5.ActivityProgressRollup;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function12;

final class ActivityProgressRollupMapper implements Function12<String, String, Integer, String, Integer, Integer, Integer, Integer, Boolean, Boolean, List<String>, Map<String, ActivityStepProgressModel>, ActivityProgressRollup> {
    
    /**
     * Holds no state, so one shared instance serves every query.
     */
    public static final ActivityProgressRollupMapper INSTANCE = new ActivityProgressRollupMapper();
    
    @Override
    public ActivityProgressRollup invoke(String course_id, String sequence_id, Integer sequenceVersion,
            String activity_id, Integer activityStepDenominator, Integer activityStepCompleteCount,
            Integer activityStepIncorrectCount, Integer activityStepSkipCount, Boolean has_scored_steps,
            Boolean ignoreForCalculations, List<String> ids_needed_for_completion,
            Map<String, ActivityStepProgressModel> activity_step_score_map) {
        return new ActivityProgressRollup(course_id, sequence_id, sequenceVersion, activity_id, activityStepDenominator, activityStepCompleteCount, activityStepIncorrectCount, activityStepSkipCount, has_scored_steps, ignoreForCalculations, ids_needed_for_completion, activity_step_score_map);
    }
}
