/*
 * Declares the callbacks through which app code reports user and app events such as session start
 * and end, course, sequence and activity views, downloads, account changes, settings screens and
 * SSO login steps. Every callback returns void, so reporting is fire-and-forget from the caller's
 * side and no result comes back. Identifiers arrive either as raw course, sequence and activity id
 * strings or as full model objects, depending on the event.
 */
package app.auth;

import account.UserAccount;

import app.course.model.CourseModel;
import app.lesson.CompletionState;
import app.lesson.ExitReason;
import app.lesson.ScaledRange;
import app.lesson.ViewedProperties;
import app.sequence.model.SequenceModel;

import com.galneno.domain.model.activity.ActivityModel;

public interface AnalyticsListener {

    void onSessionStarted();

    /**
     * Takes plain id strings plus an activity model rather than course and sequence models.
     */
    void onActivityEntered(String courseId, String sequenceId, ActivityModel activityModel);

    void onCourseOpened(CourseModel courseModel, ViewedProperties viewedProperties);

    void onActivityExited(String courseId, String sequenceId, ActivityModel activityModel);

    void onSettingsClosed();

    void onAppBackgrounded();

    void onCoursesViewed(ViewedProperties coursesViewedProperties);

    void onLoggedOut();

    void onDownloadStateChanged(CourseModel courseModel, SequenceModel sequenceModel, CompletionState downloadState);

    /**
     * Takes a single SequenceModel, a ScaledRange for the viewed properties and an ExitReason for
     * how the lesson was left.
     */
    void onLessonExited(CourseModel courseModel, SequenceModel sequenceModels, ScaledRange lessonViewedProperties,
                        ExitReason exitPath);

    void onAppFirstLaunched();

    void onAccountUpdated(UserAccount accountModel);

    void onSettingsLaunched();

    void onCourseSelected(CourseModel courseModel);

    void onSearchOpened();

    void onSyncCompleted();

    /**
     * The percentage is a plain float; the interface places no range on it.
     */
    void onCoursePercentageCompleted(String courseId, float percentage);

    void onActivityLaunched(String courseId, String sequenceId, ActivityModel activityModel);

    void onSignOut();

    void onMessageReceived(String message);

    void onSequenceStarted(CourseModel courseModel, SequenceModel sequenceModel,
                           ViewedProperties activitiesViewedProperties);

    void onPurchaseStarted();

    void onActivityMapViewed(CourseModel courseModel, SequenceModel sequenceModel, String activityMapId);

    void onCourseViewed(CourseModel courseModel);

    void onAvailableCoursesLaunched();

    void onSummaryViewed(CourseModel courseModel, SequenceModel sequenceModel, ScaledRange summaryViewedProperties);

    void onCourseAdded(CourseModel courseModel);

    void onCourseExited(CourseModel courseModel);

    void onNotificationReceived(String message);

    void onActivityViewed(String courseId, String sequenceId, ActivityModel activityModel);

    void onLanguageChanged();

    void onCourseCompleted(String courseId);

    void onHomeScreenLoaded();

    /**
     * Takes three plain string ids and no models.
     */
    void onActivityStepViewed(String activityId, String activityStepId, String stepId);

    void onSessionEnded();

    void onSsoLoginStarted();

    /**
     * The only SSO callback that carries data, a message string.
     */
    void onSsoLoginFailed(String message);

    void onSsoLoginSucceeded();
}
