/*
 * Implements Dagger's Factory for DialogView. The constructor or the static create method stores
 * the module and eighteen providers. Each get() call then resolves every provider and passes the
 * values to the module's createQuizPresenter. No dependency is resolved or cached before get()
 * runs, so each call asks all providers anew. Arguments in get() must stay in
 * createQuizPresenter's parameter order, and a null result from the module becomes an exception
 * instead of a return value.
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
import app.activity.DialogView;

import audio.AudioRepository;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link DialogView}
 * instance.
 */
public final class LessonComponentFactory implements Factory<DialogView> {

    /**
     * Builds the view object through createQuizPresenter; this factory only gathers and orders its
     * arguments.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler are the only providers with the same declared type, so a swap
     * between them compiles and passes each scheduler where the other is expected.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<UserSessionManager> analyticsTracker;
    private final Provider<AnalyticsListener> preferenceStore;
    private final Provider<UserPreferences> apiClient;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authService;
    private final Provider<RxProgressManager> progressManager;
    private final Provider<GetActivity> lessonRepository;
    /**
     * contentCache is the only audio dependency here; unlike ExtendedComponentFactory this factory
     * takes no mediaCache or assetCache, so contentCache sits directly before courseStore in every
     * list.
     */
    private final Provider<AudioRepository> contentCache;
    private final Provider<SpeechEngineLoader> courseStore;
    private final Provider<SpeechAvailabilityChecker> unitStore;
    private final Provider<MicCalibrationSkipUseCase> activityStore;
    /**
     * progressStore holds a SequenceActivityContract provider here, as in every factory in the
     * document except CoreComponentFactory, where that field name holds a different type.
     */
    private final Provider<SequenceActivityContract> progressStore;
    /**
     * localizationUtils is the last field and the 18th and final argument to createQuizPresenter.
     */
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores the nineteen arguments unchecked; a null module or provider surfaces only as a
     * NullPointerException once get() dereferences it.
     */
    public LessonComponentFactory(PresenterFactory module,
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
                                  Provider<AudioRepository> contentCache,
                                  Provider<SpeechEngineLoader> courseStore,
                                  Provider<SpeechAvailabilityChecker> unitStore,
                                  Provider<MicCalibrationSkipUseCase> activityStore,
                                  Provider<SequenceActivityContract> progressStore,
                                  Provider<LocalizationUtils> localizationUtils) {
        // Only assignments happen here, so constructing the factory creates no dependency.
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
        this.contentCache = contentCache;
        this.courseStore = courseStore;
        this.unitStore = unitStore;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Returns a new factory on every call, forwarding its nineteen arguments in the constructor's
     * exact order.
     */
    public static Factory<DialogView> create(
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
            Provider<AudioRepository> contentCache,
            Provider<SpeechEngineLoader> courseStore,
            Provider<SpeechAvailabilityChecker> unitStore,
            Provider<MicCalibrationSkipUseCase> activityStore,
            Provider<SequenceActivityContract> progressStore,
            Provider<LocalizationUtils> localizationUtils) {
        // Any dependency added later needs matching slots in this call, the constructor, create's
        // parameters and get's argument list, since all four are positional.
        return new LessonComponentFactory(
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
                contentCache,
                courseStore,
                unitStore,
                activityStore,
                progressStore,
                localizationUtils);
    }

    /**
     * Each call asks all eighteen providers again, so whether two DialogView instances share a
     * dependency depends on how those providers are bound.
     */
    @Override
    public DialogView get() {
        // Arguments are evaluated left to right. With eighteen providers, a failure in the 13th,
        // contentCache, leaves the last five unasked and createQuizPresenter uncalled.
        // Preconditions.checkNotNull then passes a non-null result through and throws a
        // NullPointerException carrying the message below for null.
        return Preconditions.checkNotNull(module.createQuizPresenter(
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
                contentCache.get(),
                courseStore.get(),
                unitStore.get(),
                activityStore.get(),
                progressStore.get(),
                localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
