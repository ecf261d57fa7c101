/*
 * Receives rollup changes at sequence, activity and course level; ProgressNotifier implements it
 * to pass each change on to matching listeners.
 */
package app.progress4;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

public interface RollupNotifier {

    void onSequenceRollupChange2(SequenceProgressRollupModel rollupModel);

    void onActivityRollupChange2(ActivityProgressRollupModel rollupModel);

    void onCourseRollupChange2(CourseProgressRollupModel rollupModel);
}
