/*
 * Loads the objectives section for one course sequence and shows it in the view. The sequence id
 * comes from the creation arguments. loadData combines three requests with Single.zip: the
 * sequence, its activities, and the assigned courses narrowed to the sequence's course. When all
 * three succeed, the sequence and activities are mapped into the session field, which also serves
 * as the loaded flag, and onDataReady passes it to the view.
 */
package app.activity;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.SequenceActivities;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetAssignedCourses;
import app.course.GetSequence;
import app.course.GetSequenceActivities;

import app.course.model.CourseModel;

import app.objectives.ObjectivesSection;
import app.objectives.ObjectivesSectionMapper;

import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;

import app.service.UserPreferences;

import java.util.List;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Stream;

public class SequencePresenter2 extends DataLoadingPresenter<PracticeResultView> implements ReadingActivityView {
    /**
     * Supplies the assigned courses, used only to find the one matching sequenceId.
     */
    private final GetAssignedCourses activitySource;
    /**
     * Supplies the sequence's activities, which become the section's results.
     */
    private final GetSequenceActivities scoreSource;
    private SequenceIdentifierModel sequenceId;
    /**
     * Built by buildSession; a non-null value marks the data as loaded.
     */
    private ObjectivesSection session;
    /**
     * Supplies the sequence itself.
     */
    private final GetSequence lessonSource;

    public SequencePresenter2(ConnectivityStatusTracker connectivityStatusMonitor,
                             SessionInfo sessionInfo, Scheduler subscribeScheduler, Scheduler observeScheduler, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, UserPreferences userPreferences, ResourceUtils resourceUtils, NavigatorHolder navigatorHolder,
                             GetSequence lessonSource,
                             GetAssignedCourses activitySource,
                             GetSequenceActivities scoreSource,
                             LocalizationUtils localizationUtils) {
        super(connectivityStatusMonitor, observeScheduler, subscribeScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, localizationUtils);
        this.lessonSource = lessonSource;
        this.activitySource = activitySource;
        this.scoreSource = scoreSource;
    }

    private boolean matchesSequence(CourseModel course) {
        return course.courseId.equals(sequenceId.getCourseId());
    }

    private void showSession(PracticeResultView view) {
        view.showPractice(session);
    }

    /**
     * Keeps the first course whose courseId equals the sequence's course id. An empty list or no
     * match throws an Error, and a course with a null courseId throws on equals.
     */
    private CourseModel findCourse(List<CourseModel> courses) {
        final CourseModel match = Stream.of(courses)
            .filter(course -> matchesSequence(course))
            .findFirst()
            .orElse(null);

        if (match == null)
            throw new Error("CourseEntity is null");
        return match;
    }

    /**
     * Maps the sequence and activities into the session and returns true, which zip passes on as
     * the load result.
     */
    private Boolean buildSession(SequenceModel sequence, SequenceActivities results, CourseModel course) {
        session = ObjectivesSectionMapper.Companion.create(localizationUtils, resourceUtils, sequence, results);
        return true;
    }

    @Override
    protected boolean isDataLoaded() {
        return session != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // sequenceId must be set by onCreate first. Nothing is emitted until all three requests
        // succeed, and the combiner runs once with their three results.
        return Single.zip(
            lessonSource.getSequence(sequenceId.getCourseId(),sequenceId.getSequenceId()),
            scoreSource.getSequenceActivities(sequenceId.getCourseId(),sequenceId.getSequenceId()),
            activitySource.getAssignedCourses(false)
              .map(this::findCourse),
            (sequence, activity, course) -> buildSession(sequence, activity, course));
    }

    @Override
    protected void onDataReady(Boolean isLoaded) {
        super.onDataReady(isLoaded);
        // loadData only ever emits true, so this guard passes on every successful load.
        if (isLoaded) {
            runWithView(this::showSession);
        }
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Both loadData and matchesSequence read this id, so onCreate must run before any load.
        // arguments must be non-null and hold "sequence_id".
        sequenceId = (SequenceIdentifierModel) arguments.getSerializable("sequence_id");
    }
}
