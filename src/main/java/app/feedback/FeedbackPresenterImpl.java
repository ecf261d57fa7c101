/*
 * Collects a learner's free-text feedback and posts it with the position in the course it refers
 * to. initialize stores that position in six fields, and submitFeedback later combines them with
 * the app version, the OS release and the cached user's interface language into one FeedbackData.
 * The send runs on the background scheduler. On success the hosting activity is finished through
 * the navigator holder, and on failure the base class's handleError runs and the screen stays
 * open. initialize must run before submitFeedback, or the report carries null ids and version 0.
 */
package app.feedback;

import android.os.Build;

import account.Profile;
import account.UserAccount;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.SendLearnerFeedback;
import app.service.UserPreferences;

import feedback.UserFeedbackPresenter;
import feedback.UserFeedbackView;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

/**
 * Sends the learner's free-text feedback with the lesson step the feedback screen was opened for,
 * then closes the screen. A blank text is not sent.
 */
public final class FeedbackPresenterImpl extends DataLoadingPresenter<UserFeedbackView> implements UserFeedbackPresenter {

    private final SendLearnerFeedback sendLearnerFeedback;
    private final AppInfo appInfo;

    /**
     * The course position captured by initialize and read only by submitFeedback; until initialize
     * runs, the strings are null and sequenceVersion is 0.
     */
    private String path;
    private String courseId;
    private String sequenceId;
    private int sequenceVersion;
    private String activityId;
    private String activityStepId;

    public FeedbackPresenterImpl(ConnectivityStatusTracker connectivityStatusTracker, Scheduler uiScheduler, Scheduler ioScheduler, ResourceUtils resourceUtils, SessionInfo sessionInfo, UserPreferences userPreferences, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, NavigatorHolder navigatorHolder, SendLearnerFeedback sendLearnerFeedback, AppInfo appInfo, LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, uiScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, localizationUtils);
        this.sendLearnerFeedback = sendLearnerFeedback;
        this.appInfo = appInfo;
    }

    /**
     * Only stores the values, with no checks, so a later call replaces every field.
     */
    @Override
    public void initialize(String path, String courseId, String sequenceId, int sequenceVersion, String activityId, String activityStepId) {
        this.path = path;
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.sequenceVersion = sequenceVersion;
        this.activityId = activityId;
        this.activityStepId = activityStepId;
    }

    @Override
    protected boolean isDataLoaded() {
        return true;
    }

    @Override
    protected Single<Boolean> loadData() {
        return Single.just(true);
    }

    @Override
    public void submitFeedback(String feedback) {
        // trim() removes surrounding whitespace first, so "   " becomes "" and nothing is sent; a
        // null feedback string would throw here.
        if (feedback.trim().isEmpty()) {
            return;
        }
        // FeedbackData's fields stand in the order of the report: description, mobile data,
        // interface language, path, course, sequence, version, activity and step.
        final UserAccount account = userPreferences.getCachedUser().account;
        // Build.VERSION.RELEASE is the OS version string, so on a device reporting "13" the
        // profile's second field becomes "Android 13".
        final SendLearnerFeedback.FeedbackData feedbackData = new SendLearnerFeedback.FeedbackData(feedback,
                new Profile(appInfo.getInternalAppVersion(), "Android " + Build.VERSION.RELEASE),
                account.interfaceLanguage,
                path,
                courseId,
                sequenceId,
                sequenceVersion,
                activityId,
                activityStepId);
        // The send runs on the background scheduler and its callbacks are delivered on the UI
        // scheduler, which finishActivity needs; the success callback takes no arguments, and
        // errors go to the base class's handleError.
        addSubscription(sendLearnerFeedback.sendFeedback(feedbackData)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onFeedbackSent, this::handleError));
    }

    /**
     * Closes the hosting activity through the navigator holder, and only once the send has
     * succeeded.
     */
    private void onFeedbackSent() {
        navigatorHolder.withNavigator(Navigator::finishActivity);
    }
}
