/*
 * Implements the analytics callbacks by forwarding some of them to an Appboy client and others to
 * Firebase Crashlytics breadcrumbs, custom keys and user id. The constructor starts asynchronous
 * setup that builds the AppboyClient on the subscribe scheduler and then, on the observe
 * scheduler, sets the initialized flag and drains a queue of deferred actions. Appboy events go
 * through runWhenInitialized, so events reported before setup finishes are replayed afterwards in
 * arrival order, while Crashlytics calls run at once. Many callbacks only validate non-null
 * parameters or do nothing.
 */
package app.auth;

import android.app.Application;
import android.util.Log;

import account.UserAccount;

import app.course.model.CourseModel;
import app.lesson.CompletionState;
import app.lesson.ExitReason;
import app.lesson.ScaledRange;
import app.lesson.ViewedProperties;
import app.sequence.model.SequenceModel;

import com.annimon.stream.Stream;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;
import com.galneno.domain.model.activity.ActivityModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;

public final class AnalyticsTracker implements AnalyticsListener {
    /**
     * Companion holder with no state or members of its own.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * The tag is the listener interface's simple name, so setup errors are logged under
     * "AnalyticsListener".
     */
    private static final String TAG = AnalyticsListener.class.getSimpleName();
    /**
     * Null until createTracker runs on the subscribe scheduler; all readers go through getAppboy
     * and null-check the result.
     */
    private AppboyClient appboy;
    /**
     * Actions queued before setup finishes; set to null once drained, after which nothing is added
     * because initialized is already true.
     */
    private List<Action0> pendingActions;
    /**
     * Set only by markInitialized after successful setup; if setup fails it stays false and
     * actions keep being queued.
     */
    private boolean initialized;

    public AnalyticsTracker(Application applicationContext, Scheduler subscribeScheduler,
                            Scheduler observeScheduler, AppInfo appInfo,
                            LocalizationUtils localizationUtils, DeviceInfo deviceInfo) {
        // These checks throw before any background work starts; the two schedulers are not checked
        // here.
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(localizationUtils, "localizationUtils");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.pendingActions = new ArrayList<>();
        // The Completable runs createTracker on subscribeScheduler, then delivers completion to
        // onInitSuccess or an exception to onInitError on observeScheduler.
        Completable.fromAction(() -> initializeInBackground(this, applicationContext, appInfo,
                localizationUtils, deviceInfo)).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(() -> {
            onInitSuccess(this);
        }, (err) -> onInitError(this,
                err));
    }

    /**
     * Background body of the setup Completable; any exception thrown by createTracker surfaces as
     * the error passed to onInitError.
     */
    private static final void initializeInBackground(AnalyticsTracker tracker,
                                                     Application applicationContext,
                                                     AppInfo appInfo,
                                                     LocalizationUtils localizationUtils,
                                                     DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(applicationContext, "$applicationContext");
        Intrinsics.checkNotNullParameter(appInfo, "$appInfo");
        Intrinsics.checkNotNullParameter(localizationUtils, "$localizationUtils");
        Intrinsics.checkNotNullParameter(deviceInfo, "$deviceInfo");
        tracker.createTracker(applicationContext, appInfo, localizationUtils, deviceInfo);
    }

    /**
     * Success path on observeScheduler: marks the tracker ready and replays queued actions.
     */
    private static final void onInitSuccess(AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        tracker.markInitialized();
    }

    /**
     * Error path: only logs the failure, leaving the tracker uninitialized.
     */
    private static final void onInitError(AnalyticsTracker tracker, Throwable err) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Intrinsics.checkNotNullParameter(err, "throwable");
        tracker.logInitError(err);
    }

    /**
     * Static accessor used by the local action classes to read the current client at run time;
     * returns null before setup has built it.
     */
    public static final AppboyClient getAppboy(AnalyticsTracker tracker) {
        return tracker.appboy;
    }

    /**
     * Builds the AppboyClient, which registers its lifecycle listener on the application during
     * construction.
     */
    private void createTracker(Application applicationContext, AppInfo appInfo,
                               LocalizationUtils localizationUtils, DeviceInfo deviceInfo) {
        appboy = new AppboyClient(applicationContext);
    }

    // Runs the action now, or queues it until initialization has finished.
    private void runWhenInitialized(Function0<Unit> action) {
        // Once initialized, the action runs synchronously on the caller's thread.
        if (initialized) {
            action.invoke();
        } else {
            List<Action0> list = this.pendingActions;
            if (list != null) {
                // Wrapping as Action0 lets markInitialized call every queued entry the same way.
                list.add(() -> invokePending(action));
            }
        }
    }

    /**
     * Adapts a queued Function0 to the Action0 call; the Unit result is discarded.
     */
    private static final Object invokePending(Function0 action) {
        return action.invoke();
    }

    private void markInitialized() {
        // Set before draining, so an action that reports another event while running has it
        // executed immediately instead of appended to the list being iterated.
        this.initialized = true;
        List<Action0> list = this.pendingActions;
        // Replays in insertion order; e.g. a first-launch action queued before a home-screen
        // action logs ApplicationFirstLaunch before LoadedHomeScreen.
        Stream.of(list).forEach((Action0 obj) -> runPending(obj));
        // Dropping the list releases the captured actions; later calls bypass it because
        // initialized is true.
        this.pendingActions = null;
    }

    private static final void runPending(Action0 obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        obj.call();
    }

    /**
     * Logs only the message text, not the stack trace.
     */
    private void logInitError(Throwable throwable) {
        String str;
        String th = TAG;
        String message = throwable.getMessage();
        // A throwable without a message logs an empty string.
        if (message == null) {
            str = "";
        } else {
            str = message;
        }
        Log.e(th, str);
    }

    @Override
    public void onSessionStarted() {
    }

    @Override
    public void onActivityEntered(String courseId, String sequenceId,
                                  ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
    }

    @Override
    public void onCourseOpened(CourseModel courseModel, ViewedProperties viewedProperties) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // Queues an action whose run body is empty, so this event sends nothing to Appboy.
        runWhenInitialized(NoOpCourseOpenedAction.INSTANCE);
    }

    @Override
    public void onActivityExited(String courseId, String sequenceId,
                                 ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        // The activity model may be null, in which case the breadcrumb ends in "null", e.g.
        // "Activity exited c1 s1 null".
        FirebaseCrashlytics.getInstance().log("Activity exited " + courseId + " " + sequenceId + " " + (activityModel != null ? activityModel.activityId : null));
    }

    @Override
    public void onSettingsClosed() {
    }

    @Override
    public void onAppBackgrounded() {
    }

    @Override
    public void onCoursesViewed(ViewedProperties coursesViewedProperties) {
        Intrinsics.checkNotNullParameter(coursesViewedProperties, "coursesViewedProperties");
        // Queues an empty action, so nothing reaches Appboy for this event.
        runWhenInitialized(NoOpCoursesViewedAction.INSTANCE);
    }

    @Override
    public void onLoggedOut() {
    }

    @Override
    public void onDownloadStateChanged(CourseModel courseModel, SequenceModel sequenceModel,
                                       CompletionState downloadState) {
        // Only validates its arguments: a null one throws, otherwise nothing is recorded.
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(sequenceModel, "sequenceModel");
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
    }

    @Override
    public void onLessonExited(CourseModel courseModel, SequenceModel sequenceModels,
                               ScaledRange lessonViewedProperties, ExitReason exitPath) {
        // The error name passed for sequenceModels is "sequenceModel"; a null argument throws and
        // nothing else happens.
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(sequenceModels, "sequenceModel");
        Intrinsics.checkNotNullParameter(lessonViewedProperties, "lessonViewedProperties");
        Intrinsics.checkNotNullParameter(exitPath, "exitPath");
    }

    @Override
    public void onAppFirstLaunched() {
        // Local class so the deferred work can reach this tracker; invoke adapts run to Function0
        // by returning Unit.
        class FirstLaunchAction extends Lambda implements Function0 {
            FirstLaunchAction() {
                super(0);
            }

            public final void run() {
                // The client is read when the action runs, not when it is queued, so the client
                // built during setup is used.
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logFirstLaunch();
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new FirstLaunchAction());
    }

    @Override
    public void onAccountUpdated(UserAccount accountModel) {
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        // Runs directly rather than through the queue, so before setup finishes the Appboy update
        // is skipped while the Crashlytics user id is still set.
        AppboyClient client = AnalyticsTracker.getAppboy(this);
        if (client != null) {
            client.updateUser(accountModel);
        }
        FirebaseCrashlytics.getInstance().setUserId(accountModel.userId);
    }

    @Override
    public void onSettingsLaunched() {
        // Crashlytics breadcrumb written immediately, independent of Appboy setup.
        FirebaseCrashlytics.getInstance().log("Settings launched");
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
    }

    @Override
    public void onSearchOpened() {
    }

    @Override
    public void onSyncCompleted() {
    }

    @Override
    public void onCoursePercentageCompleted(String courseId, float percentage) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        // Captures courseId and percentage at call time, so a replay after setup logs the values
        // reported then.
        class CoursePercentageAction extends Lambda implements Function0 {
            CoursePercentageAction() {
                super(0);
            }

            public final void run() {
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logCoursePercentage(courseId, percentage);
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new CoursePercentageAction());
    }

    @Override
    public void onActivityLaunched(String courseId, String sequenceId, ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
    }

    @Override
    public void onSignOut() {
    }

    @Override
    public void onMessageReceived(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onSequenceStarted(CourseModel courseModel, SequenceModel sequenceModel,
                                  ViewedProperties activitiesViewedProperties) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(sequenceModel, "sequenceModel");
        Intrinsics.checkNotNullParameter(activitiesViewedProperties, "activitiesViewedProperties");
        // The custom key holds only the most recently started sequence id, while the log line also
        // records its version.
        FirebaseCrashlytics.getInstance().setCustomKey("sequenceViewed", sequenceModel.sequenceId);
        FirebaseCrashlytics.getInstance().log("Sequence started " + sequenceModel.sequenceId + " " + sequenceModel.version);
    }

    @Override
    public void onPurchaseStarted() {
    }

    @Override
    public void onActivityMapViewed(CourseModel courseModel, SequenceModel sequenceModel,
                                    String activityMapId) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(sequenceModel, "sequenceModel");
        // activityMapId is not checked and is concatenated as is.
        FirebaseCrashlytics.getInstance().log("Activity map seen " + courseModel.courseId + " " + sequenceModel.sequenceId + " " + activityMapId);
    }

    @Override
    public void onCourseViewed(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // Captures the course model for the deferred StartedCourse event.
        class CourseStartedAction extends Lambda implements Function0 {
            CourseStartedAction() {
                super(0);
            }

            public final void run() {
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logCourseStarted(courseModel);
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new CourseStartedAction());
        // These Crashlytics calls run at once, so before setup the breadcrumb is written ahead of
        // the queued Appboy event.
        FirebaseCrashlytics.getInstance().setCustomKey("courseViewed", courseModel.courseId);
        FirebaseCrashlytics.getInstance().log("Course viewed " + courseModel.courseId);
    }

    @Override
    public void onAvailableCoursesLaunched() {
        FirebaseCrashlytics.getInstance().log("Available courses launched");
    }

    @Override
    public void onSummaryViewed(CourseModel courseModel, SequenceModel sequenceModel,
                                ScaledRange summaryViewedProperties) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(sequenceModel, "sequenceModel");
        Intrinsics.checkNotNullParameter(summaryViewedProperties, "summaryViewedProperties");
        // Queues an empty action, so nothing reaches Appboy for this event.
        runWhenInitialized(NoOpSummaryViewedAction.INSTANCE);
    }

    @Override
    public void onCourseAdded(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // Captures the course model so the deferred AddedCourse event reports the course given in
        // this call.
        class CourseAddedAction extends Lambda implements Function0 {
            CourseAddedAction() {
                super(0);
            }

            public final void run() {
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logCourseAdded(courseModel);
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new CourseAddedAction());
    }

    @Override
    public void onCourseExited(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // Reads courseId directly, so only the null check on the model guards it.
        FirebaseCrashlytics.getInstance().log("Course exited " + courseModel.courseId);
    }

    @Override
    public void onNotificationReceived(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onActivityViewed(String courseId, String sequenceId,
                                 ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        // Unlike onActivityExited, the model is required here and its id is read directly.
        Intrinsics.checkNotNullParameter(activityModel, "activityModel");
        // The custom key keeps only the latest viewed activity id.
        FirebaseCrashlytics.getInstance().setCustomKey("activityViewed", activityModel.activityId);
        FirebaseCrashlytics.getInstance().log("Activity viewed " + courseId + " " + sequenceId + " " + activityModel.activityId);
    }

    @Override
    public void onLanguageChanged() {
    }

    @Override
    public void onCourseCompleted(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        // Captures courseId for the deferred CompletedCourse event.
        class CourseCompletedAction extends Lambda implements Function0 {
            CourseCompletedAction() {
                super(0);
            }

            public final void run() {
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logCourseCompleted(courseId);
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new CourseCompletedAction());
    }

    @Override
    public void onHomeScreenLoaded() {
        // Deferred because it needs the Appboy client; with no arguments there is nothing to
        // capture.
        class HomeScreenLoadedAction extends Lambda implements Function0 {
            HomeScreenLoadedAction() {
                super(0);
            }

            public final void run() {
                AppboyClient client = AnalyticsTracker.getAppboy(AnalyticsTracker.this);
                if (client != null) {
                    client.logHomeScreenLoaded();
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        runWhenInitialized(new HomeScreenLoadedAction());
    }

    @Override
    public void onActivityStepViewed(String activityId, String activityStepId, String stepId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
        // Joins the three ids with colons, e.g. "a1", "s2" and "3" give "a1:s2:3"; stepId is not
        // null-checked.
        FirebaseCrashlytics.getInstance().setCustomKey("activityStepViewed", activityId + ":" + activityStepId + ":" + stepId);
        FirebaseCrashlytics.getInstance().log("Activity step viewed " + activityId + " " + activityStepId + " " + stepId);
    }

    @Override
    public void onSessionEnded() {
    }

    @Override
    public void onSsoLoginStarted() {
    }

    @Override
    public void onSsoLoginFailed(String message) {
    }

    @Override
    public void onSsoLoginSucceeded() {
    }

    /**
     * Holds no members; it only exists as the target of the COMPANION field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor taking the Kotlin marker argument, used by the static field initializer; it
         * delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
