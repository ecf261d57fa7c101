/*
 * Gives Dagger a way to obtain CourseDetailContract instances lazily. Construction, either
 * directly or through create, only saves the PresenterFactory and the providers. Each get() call
 * then reads every provider in the exact order the module method expects and rejects a null
 * presenter. The field order differs from the other presenter factories after
 * progressManagerProvider, so argument positions must be checked against
 * createPronunciationPresenter rather than copied from a sibling class.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.ProgressRepository;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth.CourseDownloadScheduler;
import app.course.CefrUiLengthCheck;
import app.course.CanFetchAssignedCourses;
import app.course.GetAssignedCourses;
import app.course.GetCourse;
import app.course.GetCourseSequences;
import app.course4.CourseDetailContract;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CourseDetailContract from nineteen dependencies through
 * PresenterFactory.createPronunciationPresenter. This class routes arguments and nothing else.
 */
public final class ModuleProviderFactoryE implements Factory<CourseDetailContract> {
    /**
     * The PresenterFactory that actually builds the CourseDetailContract in
     * createPronunciationPresenter.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Same declared type as mainSchedulerProvider. The two are distinguished only by their
     * position, which must match in the constructor, in create and in get().
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    private final Provider<RxProgressManager> progressManagerProvider;

    /**
     * Declared with app.auth.ProgressRepository. A different ProgressRepository in app.progress is
     * used elsewhere, so the import decides which type this factory requires.
     */
    private final Provider<ProgressRepository> quizProvider;

    private final Provider<GetCourseSequences> scoreProvider;

    private final Provider<GetAssignedCourses> lessonProvider;

    private final Provider<CefrUiLengthCheck> audioProvider;

    /**
     * Sixteenth argument here, not last as in some sibling factories. Three more providers follow
     * it in every parameter list.
     */
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    private final Provider<CanFetchAssignedCourses> speechProvider;

    private final Provider<GetCourse> recordingProvider;

    /**
     * Final parameter in the constructor, in create and in the module call, carrying a
     * CourseDownloadScheduler.
     */
    private final Provider<CourseDownloadScheduler> sessionStateProvider;

    /**
     * Stores all twenty references as given. No null checks run, so a missing provider only fails
     * on the first get() call.
     */
    public ModuleProviderFactoryE(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<ProgressRepository> quizProvider,
            Provider<GetCourseSequences> scoreProvider,
            Provider<GetAssignedCourses> lessonProvider,
            Provider<CefrUiLengthCheck> audioProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<CanFetchAssignedCourses> speechProvider,
            Provider<GetCourse> recordingProvider,
            Provider<CourseDownloadScheduler> sessionStateProvider) {
        this.module = module;
        this.connectivityStatusTrackerProvider = connectivityStatusTrackerProvider;
        this.sessionProvider = sessionProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.contentProvider = contentProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.quizProvider = quizProvider;
        this.scoreProvider = scoreProvider;
        this.lessonProvider = lessonProvider;
        this.audioProvider = audioProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
        this.speechProvider = speechProvider;
        this.recordingProvider = recordingProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    /**
     * Static constructor wrapper that returns the Factory interface. It must pass its twenty
     * parameters through in exactly the order the constructor declares them.
     */
    public static Factory<CourseDetailContract> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<ProgressRepository> quizProvider,
            Provider<GetCourseSequences> scoreProvider,
            Provider<GetAssignedCourses> lessonProvider,
            Provider<CefrUiLengthCheck> audioProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<CanFetchAssignedCourses> speechProvider,
            Provider<GetCourse> recordingProvider,
            Provider<CourseDownloadScheduler> sessionStateProvider) {
        return new ModuleProviderFactoryE(
                module,
                connectivityStatusTrackerProvider,
                sessionProvider,
                networkUtilsProvider,
                ioSchedulerProvider,
                mainSchedulerProvider,
                dataProvider,
                eventProvider,
                analyticsProvider,
                resourceUtilsProvider,
                contentProvider,
                progressManagerProvider,
                quizProvider,
                scoreProvider,
                lessonProvider,
                audioProvider,
                localizationUtilsProvider,
                speechProvider,
                recordingProvider,
                sessionStateProvider);
    }

    /**
     * Fetches every dependency on each call; whether any value is reused depends on the provider's
     * binding, not on this class.
     */
    @Override
    public CourseDetailContract get() {
        // Arguments are resolved left to right, so an exception from any provider stops the
        // remaining reads and skips the module call. Several course-related types
        // (GetCourseSequences, GetAssignedCourses, CanFetchAssignedCourses and GetCourse) are
        // distinct classes, so a misplaced one fails to compile, whereas the two Scheduler values
        // would not.
        CourseDetailContract provided =
                module.createPronunciationPresenter(
                        connectivityStatusTrackerProvider.get(),
                        sessionProvider.get(),
                        networkUtilsProvider.get(),
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        dataProvider.get(),
                        eventProvider.get(),
                        analyticsProvider.get(),
                        resourceUtilsProvider.get(),
                        contentProvider.get(),
                        progressManagerProvider.get(),
                        quizProvider.get(),
                        scoreProvider.get(),
                        lessonProvider.get(),
                        audioProvider.get(),
                        localizationUtilsProvider.get(),
                        speechProvider.get(),
                        recordingProvider.get(),
                        sessionStateProvider.get());
        // A null from createPronunciationPresenter becomes a NullPointerException with this
        // message; a non-null presenter is returned unchanged.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
