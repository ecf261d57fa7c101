/*
 * Implements Dagger's Factory for StringListener through the module's createHintPresenter, which
 * receives the values of twenty-two providers. The constructor and the static create method only
 * store the module and the providers. Every get() call resolves each provider afresh, in argument
 * order, and then hands the values to the module in one call. The position of each argument in
 * get() must follow createHintPresenter's parameter order, and a null result is turned into an
 * exception so callers never receive null.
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
import app.course.IsNotQaEnvironment;
import app.speech2.SpeechEngineLoader;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.MicCalibrationSkipUseCase;
import activity.player.SequenceActivityContract;
import app.activity.StringListener;

import ea.JukeboxPool;
import ea.JukeboxSequencer;

import audio.AudioRepository;
import audio.AudioCache;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link StringListener}
 * instance.
 */
public final class FullComponentFactory implements Factory<StringListener> {

    /**
     * Performs the construction through createHintPresenter on every get() call; no instance is
     * held here between calls.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler are the only two providers with the same declared type, so a
     * swap between their slots compiles and silently exchanges the schedulers.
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
     * courseStore and unitStore come before contentCache and assetCache here, whereas
     * ExtendedComponentFactory puts the audio providers first; keep this class's own order when
     * editing.
     */
    private final Provider<SpeechEngineLoader> courseStore;
    private final Provider<SpeechAvailabilityChecker> unitStore;
    private final Provider<AudioRepository> contentCache;
    private final Provider<AudioCache> assetCache;
    /**
     * syncManager carries a JukeboxPool provider, a dependency this factory shares only with
     * ReviewComponentFactory in the document; in get() it is the 17th argument, between assetCache
     * and activityStore.
     */
    private final Provider<JukeboxPool> syncManager;
    private final Provider<MicCalibrationSkipUseCase> activityStore;
    private final Provider<SequenceActivityContract> progressStore;
    private final Provider<LocalizationUtils> localizationUtils;
    /**
     * retryPolicy, a JukeboxSequencer provider, and navigator, an IsNotQaEnvironment provider,
     * appear in no other factory in the document; they are the last two arguments, 21st and 22nd,
     * in get().
     */
    private final Provider<JukeboxSequencer> retryPolicy;
    private final Provider<IsNotQaEnvironment> navigator;

    /**
     * Stores all twenty-three arguments without checking them; a null provider is only noticed as
     * a NullPointerException when get() calls it.
     */
    public FullComponentFactory(final PresenterFactory module,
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
                                final Provider<AudioRepository> contentCache,
                                final Provider<AudioCache> assetCache,
                                final Provider<JukeboxPool> syncManager,
                                final Provider<MicCalibrationSkipUseCase> activityStore,
                                final Provider<SequenceActivityContract> progressStore,
                                final Provider<LocalizationUtils> localizationUtils,
                                final Provider<JukeboxSequencer> retryPolicy,
                                final Provider<IsNotQaEnvironment> navigator) {
        // Field assignment only, so constructing the factory does not create any dependency.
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
        this.contentCache = contentCache;
        this.assetCache = assetCache;
        this.syncManager = syncManager;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
        this.localizationUtils = localizationUtils;
        this.retryPolicy = retryPolicy;
        this.navigator = navigator;
    }

    /**
     * Builds a new factory per call and passes its parameters to the constructor in the same
     * order. Any reordering in one must be mirrored in the other; for the two schedulers a
     * mismatch still compiles and swaps them.
     */
    public static Factory<StringListener> create(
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
            Provider<AudioRepository> contentCache,
            Provider<AudioCache> assetCache,
            Provider<JukeboxPool> syncManager,
            Provider<MicCalibrationSkipUseCase> activityStore,
            Provider<SequenceActivityContract> progressStore,
            Provider<LocalizationUtils> localizationUtils,
            Provider<JukeboxSequencer> retryPolicy,
            Provider<IsNotQaEnvironment> navigator) {
        // Adding a dependency means matching slots in the field list, the constructor's parameters
        // and assignments, this call, create's parameters and get's arguments.
        return new FullComponentFactory(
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
                contentCache,
                assetCache,
                syncManager,
                activityStore,
                progressStore,
                localizationUtils,
                retryPolicy,
                navigator);
    }

    /**
     * Because each call asks all twenty-two providers again, whether two listeners share a
     * dependency is decided by the providers' own bindings.
     */
    @Override
    public StringListener get() {
        // Java evaluates these arguments left to right, so if, for instance,
        // lessonRepository.get() throws, the ten providers after it are never asked and
        // createHintPresenter is not called. Preconditions.checkNotNull returns a non-null
        // listener unchanged and throws a NullPointerException with the message below for null.
        return Preconditions.checkNotNull(module.createHintPresenter(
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
                contentCache.get(),
                assetCache.get(),
                syncManager.get(),
                activityStore.get(),
                progressStore.get(),
                localizationUtils.get(),
                retryPolicy.get(),
                navigator.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
