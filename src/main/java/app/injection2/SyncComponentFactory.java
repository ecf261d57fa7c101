/*
 * Implements Dagger's Factory for ActivityListView2. The constructor or the static create method
 * stores the module and seventeen providers. Each get() call resolves every provider and passes
 * the values to the module's createLessonPresenter. Nothing is resolved before get() or kept
 * between calls. The argument order in get() must follow createLessonPresenter's parameters, and a
 * null result is converted into an exception rather than returned.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth.AnalyticsListener;
import app.service.UserPreferences;
import navigation.NavigatorHolder;
import app.course.GetActivity;
import app.speech2.SpeechEngineLoader;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.MicCalibrationSkipUseCase;
import activity.player.SequenceActivityContract;
import app.activity.ActivityListView2;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link
 * ActivityListView2} instance.
 */
public final class SyncComponentFactory implements Factory<ActivityListView2> {

    /**
     * Builds the list view through createLessonPresenter; this factory only collects and orders
     * its arguments.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler are the only providers sharing a declared type, so swapping
     * their slots compiles and exchanges the schedulers unnoticed.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<UserSessionManager> analyticsTracker;
    private final Provider<AnalyticsListener> preferenceStore;
    private final Provider<UserPreferences> apiClient;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authService;
    private final Provider<RxProgressManager> progressManager;
    /**
     * lessonRepository is followed directly by courseStore here. Of the document's factories that
     * take courseStore, unitStore and activityStore, this is the only one without an
     * AudioRepository provider.
     */
    private final Provider<GetActivity> lessonRepository;
    private final Provider<SpeechEngineLoader> courseStore;
    private final Provider<SpeechAvailabilityChecker> unitStore;
    private final Provider<MicCalibrationSkipUseCase> activityStore;
    /**
     * progressStore carries a SequenceActivityContract provider, as in every factory in the
     * document except CoreComponentFactory.
     */
    private final Provider<SequenceActivityContract> progressStore;
    /**
     * localizationUtils is the 17th and last argument to createLessonPresenter.
     */
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores the eighteen arguments unchecked, so a null module or provider surfaces only as a
     * NullPointerException once get() calls it.
     */
    public SyncComponentFactory(final PresenterFactory module,
                                final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
                                final Provider<SessionInfo> sessionStore,
                                final Provider<NetworkUtils> networkUtils,
                                final Provider<Scheduler> ioScheduler,
                                final Provider<Scheduler> mainScheduler,
                                final Provider<UserSessionManager> analyticsTracker,
                                final Provider<AnalyticsListener> preferenceStore,
                                final Provider<UserPreferences> apiClient,
                                final Provider<ResourceUtils> resourceUtils,
                                final Provider<NavigatorHolder> authService,
                                final Provider<RxProgressManager> progressManager,
                                final Provider<GetActivity> lessonRepository,
                                final Provider<SpeechEngineLoader> courseStore,
                                final Provider<SpeechAvailabilityChecker> unitStore,
                                final Provider<MicCalibrationSkipUseCase> activityStore,
                                final Provider<SequenceActivityContract> progressStore,
                                final Provider<LocalizationUtils> localizationUtils) {
        // Assignments only; constructing the factory creates no dependency.
        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.sessionStore = sessionStore;
        this.networkUtils = networkUtils;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analyticsTracker = analyticsTracker;
        this.preferenceStore = preferenceStore;
        this.apiClient = apiClient;
        this.resourceUtils = resourceUtils;
        this.authService = authService;
        this.progressManager = progressManager;
        this.lessonRepository = lessonRepository;
        this.courseStore = courseStore;
        this.unitStore = unitStore;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Returns a new factory each call, forwarding its parameters in the constructor's exact order.
     * Apart from having no contentCache, that order matches LessonComponentFactory's.
     */
    public static Factory<ActivityListView2> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            Provider<SessionInfo> sessionStore,
            Provider<NetworkUtils> networkUtils,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<UserSessionManager> analyticsTracker,
            Provider<AnalyticsListener> preferenceStore,
            Provider<UserPreferences> apiClient,
            Provider<ResourceUtils> resourceUtils,
            Provider<NavigatorHolder> authService,
            Provider<RxProgressManager> progressManager,
            Provider<GetActivity> lessonRepository,
            Provider<SpeechEngineLoader> courseStore,
            Provider<SpeechAvailabilityChecker> unitStore,
            Provider<MicCalibrationSkipUseCase> activityStore,
            Provider<SequenceActivityContract> progressStore,
            Provider<LocalizationUtils> localizationUtils) {
        // A new dependency needs matching slots in this call, the constructor, create's parameters
        // and get's argument list, since all are positional.
        return new SyncComponentFactory(
                module,
                connectivityStatusTracker,
                sessionStore,
                networkUtils,
                ioScheduler,
                mainScheduler,
                analyticsTracker,
                preferenceStore,
                apiClient,
                resourceUtils,
                authService,
                progressManager,
                lessonRepository,
                courseStore,
                unitStore,
                activityStore,
                progressStore,
                localizationUtils);
    }

    /**
     * Each call asks all seventeen providers again, so whether two ActivityListView2 instances
     * share a dependency is set by the providers' bindings.
     */
    @Override
    public ActivityListView2 get() {
        // Arguments are evaluated left to right, so if lessonRepository.get(), the 12th, throws,
        // the five providers after it are never asked and createLessonPresenter is not called.
        // Preconditions.checkNotNull passes a non-null result through and throws a
        // NullPointerException with the message below for null.
        return Preconditions.checkNotNull(module.createLessonPresenter(
                connectivityStatusTracker.get(),
                sessionStore.get(),
                networkUtils.get(),
                ioScheduler.get(),
                mainScheduler.get(),
                analyticsTracker.get(),
                preferenceStore.get(),
                apiClient.get(),
                resourceUtils.get(),
                authService.get(),
                progressManager.get(),
                lessonRepository.get(),
                courseStore.get(),
                unitStore.get(),
                activityStore.get(),
                progressStore.get(),
                localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
