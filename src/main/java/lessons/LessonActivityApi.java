/*
 * Screen contract that LessonPresenter drives: it receives the route as a filter, a header from
 * sequence and course, one item per activity with its progress, a summary, and progress updates;
 * clearLessons precedes route handling.
 */
package lessons;

import app.sequence.model.SequenceModel;

import app.course.model.CourseModel;

import java.util.List;

import app.activity.ActivityRoute;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import items.ActivityWithProgress;

import ui.ActivityBaseView;

public interface LessonActivityApi extends ActivityBaseView {
    void setLessonFilter(ActivityRoute route);

    void clearLessons();

    void showLessons(SequenceModel sequence, CourseModel course);

    void showSummary(SequenceProgressRollupModel summary);

    void showItems(List<ActivityWithProgress> lessonItems);

    void showProgress(ActivityProgressRollupModel progress);
}
