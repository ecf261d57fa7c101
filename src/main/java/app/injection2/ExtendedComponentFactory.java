/*
 * Implements Dagger's Factory for PlayerActivityListener. It collects twenty providers plus the
 * module, and on each get() call it resolves all of them and passes the results to the module's
 * createVideoPresenter. The constructor and the static create method only store references, so no
 * dependency is created until get() runs. Each later call asks every provider again rather than
 * reusing earlier results. The argument order in get() must follow createVideoPresenter's
 * parameters, and a null result from the module raises an exception instead of reaching the
 * caller.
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
import app.activity.PlayerActivityListener;

import audio.AudioRepository;
import media.LocalizedVideoProvider;
import audio.AudioCache;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link
 * PlayerActivityListener} instance.
 */
public final class ExtendedComponentFactory implements Factory<PlayerActivityListener> {

    /**
     * Builds the listener through createVideoPresenter; this class never keeps the instance it
     * returns.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * Of the twenty providers only ioScheduler and mainScheduler share a declared type, so they
     * are the one pair the compiler cannot keep apart if their positions are swapped.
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
    private final Provider<AudioRepository> contentCache;
    /**
     * mediaCache, holding a LocalizedVideoProvider, is a dependency that no other factory in the
     * document takes; it is the 14th argument to createVideoPresenter, between contentCache and
     * assetCache.
     */
    private final Provider<LocalizedVideoProvider> mediaCache;
    private final Provider<AudioCache> assetCache;
    private final Provider<SpeechEngineLoader> courseStore;
    private final Provider<SpeechAvailabilityChecker> unitStore;
    private final Provider<MicCalibrationSkipUseCase> activityStore;
    /**
     * progressStore holds a SequenceActivityContract provider here, while the field of the same
     * name in CoreComponentFactory holds a SendLearnerFeedback provider; match fields by type, not
     * by name, when comparing the factories.
     */
    private final Provider<SequenceActivityContract> progressStore;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * The parameter order differs from CoreComponentFactory's: here sessionStore and networkUtils
     * come before the two schedulers, so argument lists cannot be copied between the two classes
     * by position. No values are checked, and a null provider fails only when get() calls it.
     */
    public ExtendedComponentFactory(final PresenterFactory module,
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
                                    final Provider<AudioRepository> contentCache,
                                    final Provider<LocalizedVideoProvider> mediaCache,
                                    final Provider<AudioCache> assetCache,
                                    final Provider<SpeechEngineLoader> courseStore,
                                    final Provider<SpeechAvailabilityChecker> unitStore,
                                    final Provider<MicCalibrationSkipUseCase> activityStore,
                                    final Provider<SequenceActivityContract> progressStore,
                                    final Provider<LocalizationUtils> localizationUtils) {
        // Only assignments; no provider is asked for a value during construction.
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
        this.mediaCache = mediaCache;
        this.assetCache = assetCache;
        this.courseStore = courseStore;
        this.unitStore = unitStore;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Creates a fresh factory on each call, forwarding the twenty-one arguments in exactly the
     * constructor's order.
     */
    public static Factory<PlayerActivityListener> create(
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
            Provider<LocalizedVideoProvider> mediaCache,
            Provider<AudioCache> assetCache,
            Provider<SpeechEngineLoader> courseStore,
            Provider<SpeechAvailabilityChecker> unitStore,
            Provider<MicCalibrationSkipUseCase> activityStore,
            Provider<SequenceActivityContract> progressStore,
            Provider<LocalizationUtils> localizationUtils) {
        // A new dependency has to be added in matching slots of this call, the constructor
        // parameters and assignments, create's parameters and the argument list in get.
        return new ExtendedComponentFactory(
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
                mediaCache,
                assetCache,
                courseStore,
                unitStore,
                activityStore,
                progressStore,
                localizationUtils);
    }

    /**
     * Each call resolves all twenty providers again, so whether two listeners share a dependency
     * depends on how each provider is bound, not on this factory.
     */
    @Override
    public PlayerActivityListener get() {
        // Arguments are evaluated left to right, connectivityStatusTracker first and
        // localizationUtils twentieth; if one provider throws, the rest are not asked and
        // createVideoPresenter is not called. Preconditions.checkNotNull passes a non-null result
        // through and throws a NullPointerException carrying the message below for null.
        return Preconditions.checkNotNull(module.createVideoPresenter(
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
                mediaCache.get(),
                assetCache.get(),
                courseStore.get(),
                unitStore.get(),
                activityStore.get(),
                progressStore.get(),
                localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
