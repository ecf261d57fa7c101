/*
 * Supplies CourseListPresenter instances to Dagger through
 * PresenterFactory.createScoringPresenter, which takes eighteen dependencies. The constructor and
 * create only record the module and the providers. Each get() call resolves all eighteen providers
 * in a fixed order, forwards them positionally, and checks the result for null. There is no state
 * beyond those final references, and calls need no particular order.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.CanAddCourses;
import app.course.CefrUiLengthCheck;
import app.course.GetAssignedCourses;
import app.course.OrdersCoursesByUnit;
import app.course.PlacementTestEligibility;
import app.course4.CourseListPresenter;
import account.UserAccount;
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
 * A Factory for CourseListPresenter. The final fields are its whole state, so each get() call
 * works the same way as the one before.
 */
public final class ModuleProviderFactoryC implements Factory<CourseListPresenter> {
    /**
     * Owns the real construction logic through createScoringPresenter; every provider below exists
     * only to feed one of its parameters.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Paired with mainSchedulerProvider, which has the same type. Because the compiler cannot
     * separate them, their relative position in the constructor, in create and in get() must be
     * kept identical.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    private final Provider<RxProgressManager> progressManagerProvider;

    private final Provider<GetAssignedCourses> lessonProvider;

    /**
     * Declared as Provider<UserAccount>. As with the neighbouring speech, recording and playback
     * fields, the declared type decides what value reaches the module, whatever the field is
     * called.
     */
    private final Provider<UserAccount> audioProvider;

    private final Provider<CanAddCourses> speechProvider;

    private final Provider<CefrUiLengthCheck> recordingProvider;

    private final Provider<OrdersCoursesByUnit> playbackProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Placed last, after localizationUtilsProvider, in the constructor, in create and in the call
     * to createScoringPresenter. Moving it in one list but not the others breaks the positional
     * mapping.
     */
    private final Provider<PlacementTestEligibility> scoreProvider;

    /**
     * Assigns all nineteen arguments directly to fields. No null checks are made, so a missing
     * dependency appears only when get() dereferences it.
     */
    public ModuleProviderFactoryC(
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
            Provider<GetAssignedCourses> lessonProvider,
            Provider<UserAccount> audioProvider,
            Provider<CanAddCourses> speechProvider,
            Provider<CefrUiLengthCheck> recordingProvider,
            Provider<OrdersCoursesByUnit> playbackProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<PlacementTestEligibility> scoreProvider) {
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
        this.lessonProvider = lessonProvider;
        this.audioProvider = audioProvider;
        this.speechProvider = speechProvider;
        this.recordingProvider = recordingProvider;
        this.playbackProvider = playbackProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
        this.scoreProvider = scoreProvider;
    }

    /**
     * Static factory method returning the interface type. It forwards its nineteen parameters to
     * the constructor in the same order.
     */
    public static Factory<CourseListPresenter> create(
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
            Provider<GetAssignedCourses> lessonProvider,
            Provider<UserAccount> audioProvider,
            Provider<CanAddCourses> speechProvider,
            Provider<CefrUiLengthCheck> recordingProvider,
            Provider<OrdersCoursesByUnit> playbackProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<PlacementTestEligibility> scoreProvider) {
        return new ModuleProviderFactoryC(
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
                lessonProvider,
                audioProvider,
                speechProvider,
                recordingProvider,
                playbackProvider,
                localizationUtilsProvider,
                scoreProvider);
    }

    /**
     * The providers are read again on every call, so dependencies are resolved lazily and may
     * reflect whatever the bindings hold at that moment.
     */
    @Override
    public CourseListPresenter get() {
        // Eighteen provider reads happen left to right before createScoringPresenter runs. If one
        // throws, the rest are skipped and no presenter is built. Three distinct course types
        // (GetAssignedCourses, CanAddCourses and OrdersCoursesByUnit) each sit at a fixed position
        // that must match the module signature.
        CourseListPresenter provided =
                module.createScoringPresenter(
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
                        lessonProvider.get(),
                        audioProvider.get(),
                        speechProvider.get(),
                        recordingProvider.get(),
                        playbackProvider.get(),
                        localizationUtilsProvider.get(),
                        scoreProvider.get());
        // Dagger's null guard: a null from createScoringPresenter becomes a NullPointerException
        // with this message, and a non-null presenter passes through unchanged.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
