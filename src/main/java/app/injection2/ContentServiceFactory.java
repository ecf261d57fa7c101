/*
 * Builds a DictionaryListener for a Dagger graph. Either create or the constructor captures a
 * PresenterFactory plus twenty providers, and get() feeds one value from each provider into the
 * summary method of that PresenterFactory and returns the checked result. The factory holds no
 * mutable state, so the same object can answer repeated requests, and the single PresenterFactory
 * is the only object this class itself reuses across results. Its dependency list follows the same
 * leading order as the speaking factory above. It has no AudioCache, UserAccount, submission,
 * sequence or repository-holder providers, and it ends with an IsNotQaEnvironment provider.
 */
package app.injection2;

import app.activity.DictionaryListener;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import ea.JukeboxPool;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;

/**
 * Supplies a DictionaryListener through PresenterFactory.createSummaryPresenter, built from 20
 * provider-backed arguments. Nothing is resolved before get().
 */
public final class ContentServiceFactory implements Factory<DictionaryListener> {
    /**
     * Held directly rather than behind a Provider, so every DictionaryListener this factory
     * produces is created by the same PresenterFactory instance.
     */
    private final PresenterFactory presenterFactory;
    private final Provider<ConnectivityStatusTracker> connectivityTracker;
    private final Provider<SessionInfo> settingsStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler are both Provider<Scheduler>. Exchanging them in any of the
     * lists would still compile, so only their position keeps the I/O and main schedulers apart.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<UserSessionManager> sessionStore;
    private final Provider<AnalyticsListener> userStore;
    private final Provider<UserPreferences> analyticsTracker;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authStore;
    private final Provider<RxProgressManager> progressManager;
    private final Provider<GetActivity> serviceConfig;
    private final Provider<SpeechEngineLoader> lessonStore;
    private final Provider<SpeechAvailabilityChecker> lessonCache;
    /**
     * Supplies the AudioRepository argument, fifteenth in createSummaryPresenter's list between
     * lessonCache and syncClient. Inserting a parameter ahead of it shifts every later argument,
     * and each later one must move in the constructor, in create and in get alike.
     */
    private final Provider<AudioRepository> audioPlayer;
    private final Provider<JukeboxPool> syncClient;
    private final Provider<MicCalibrationSkipUseCase> offlineStore;
    private final Provider<SequenceActivityContract> profileStore;
    private final Provider<LocalizationUtils> localizationUtils;
    /**
     * Shared with SessionServiceFactory but absent from the speaking and download factories. It is
     * always the final argument passed to createSummaryPresenter.
     */
    private final Provider<IsNotQaEnvironment> reportStore;

    /**
     * Only assigns references and performs no null checks. A null PresenterFactory or provider
     * fails with a NullPointerException when get() first touches it, not here.
     */
    public ContentServiceFactory(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<AudioRepository> audioPlayer, Provider<JukeboxPool> syncClient, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<IsNotQaEnvironment> reportStore) {
        this.presenterFactory = presenterFactory;
        this.connectivityTracker = connectivityTracker;
        this.settingsStore = settingsStore;
        this.networkUtils = networkUtils;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.analyticsTracker = analyticsTracker;
        this.resourceUtils = resourceUtils;
        this.authStore = authStore;
        this.progressManager = progressManager;
        this.serviceConfig = serviceConfig;
        this.lessonStore = lessonStore;
        this.lessonCache = lessonCache;
        this.audioPlayer = audioPlayer;
        this.syncClient = syncClient;
        this.offlineStore = offlineStore;
        this.profileStore = profileStore;
        this.localizationUtils = localizationUtils;
        this.reportStore = reportStore;
    }

    /**
     * Static entry point forwarding all 21 arguments to the constructor unchanged and in the same
     * order, returned as the Factory interface.
     */
    public static Factory<DictionaryListener> create(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<AudioRepository> audioPlayer, Provider<JukeboxPool> syncClient, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<IsNotQaEnvironment> reportStore) {
        return new ContentServiceFactory(presenterFactory, connectivityTracker, settingsStore, networkUtils, ioScheduler, mainScheduler, sessionStore, userStore, analyticsTracker, resourceUtils, authStore, progressManager, serviceConfig, lessonStore, lessonCache, audioPlayer, syncClient, offlineStore, profileStore, localizationUtils, reportStore);
    }

    /**
     * Implements Factory's single method, so the graph may call it once or many times. An
     * exception thrown by any provider's get() propagates out before createSummaryPresenter is
     * reached, and no partial result is kept.
     */
    @Override
    public DictionaryListener get() {
        // Resolves every provider on each call, in argument order, so sharing across results
        // depends on each Provider's scope. Arguments are positional and must follow
        // createSummaryPresenter's parameter order. A null return throws NullPointerException with
        // the message.
        return Preconditions.checkNotNull(presenterFactory.createSummaryPresenter(connectivityTracker.get(), settingsStore.get(), networkUtils.get(), ioScheduler.get(), mainScheduler.get(), sessionStore.get(), userStore.get(), analyticsTracker.get(), resourceUtils.get(), authStore.get(), progressManager.get(), serviceConfig.get(), lessonStore.get(), lessonCache.get(), audioPlayer.get(), syncClient.get(), offlineStore.get(), profileStore.get(), localizationUtils.get(), reportStore.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
