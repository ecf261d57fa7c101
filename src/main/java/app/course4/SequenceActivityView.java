package app.course4;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import app.course.model.CourseModel;
import app.sequence.model.SequenceModel;
import items.ActivityWithProgress;

import java.util.List;

import ui.ActivityBaseView;

/**
 * The sequence summary screen: the lesson with its image and title, its progress, and its
 * activities with their progress.
 */
public interface SequenceActivityView extends ActivityBaseView {

    void showSequence(SequenceModel sequenceModel, CourseModel courseModel);

    void showProgressSummary(SequenceProgressRollupModel sequenceProgressSummary);

    void showActivities(List<ActivityWithProgress> activities);

    void showActivityProgress(ActivityProgressRollupModel activityProgressSummary);
}
