/*
 * Builds a FillInBlankListener by passing 18 provider-supplied dependencies to
 * PresenterFactory.createReplayPresenter. The create method and the constructor just capture the
 * PresenterFactory instance and the providers, and get() pulls one value from each provider at
 * call time and refuses a null result. Its dependency list matches the summary factory's order,
 * minus the AudioRepository and JukeboxPool providers. The same IsNotQaEnvironment provider comes
 * last.
 */
package app.injection2;

import app.activity.FillInBlankListener;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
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

public final class SessionServiceFactory implements Factory<FillInBlankListener> {
    /**
     * Held directly rather than behind a Provider, so all FillInBlankListener results come from
     * the same PresenterFactory instance.
     */
    private final PresenterFactory presenterFactory;
    private final Provider<ConnectivityStatusTracker> connectivityTracker;
    private final Provider<SessionInfo> settingsStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * Shares the type Provider<Scheduler> with ioScheduler, so an exchange between the two would
     * still compile. Position alone tells createReplayPresenter which scheduler is which.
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
     * Follows lessonCache directly at position 15 of createReplayPresenter's arguments. The
     * summary factory has two more providers between those two, so argument lists cannot be copied
     * between the factories unchanged.
     */
    private final Provider<MicCalibrationSkipUseCase> offlineStore;
    private final Provider<SequenceActivityContract> profileStore;
    private final Provider<LocalizationUtils> localizationUtils;
    private final Provider<IsNotQaEnvironment> reportStore;

    /**
     * Only assigns references, with no null checks and no provider calls. A null argument surfaces
     * as a NullPointerException when get() runs.
     */
    public SessionServiceFactory(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<IsNotQaEnvironment> reportStore) {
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
        this.offlineStore = offlineStore;
        this.profileStore = profileStore;
        this.localizationUtils = localizationUtils;
        this.reportStore = reportStore;
    }

    /**
     * Static entry point that passes its 19 arguments straight to the constructor in the same
     * order and returns the result as a Factory.
     */
    public static Factory<FillInBlankListener> create(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<IsNotQaEnvironment> reportStore) {
        return new SessionServiceFactory(presenterFactory, connectivityTracker, settingsStore, networkUtils, ioScheduler, mainScheduler, sessionStore, userStore, analyticsTracker, resourceUtils, authStore, progressManager, serviceConfig, lessonStore, lessonCache, offlineStore, profileStore, localizationUtils, reportStore);
    }

    /**
     * Each call queries all 18 providers afresh, left to right, so sharing between results depends
     * on each provider's scoping. An exception from any provider ends the call before
     * createReplayPresenter runs. A null result makes Preconditions.checkNotNull throw a
     * NullPointerException with the quoted message.
     */
    @Override
    public FillInBlankListener get() {
        return Preconditions.checkNotNull(presenterFactory.createReplayPresenter(connectivityTracker.get(), settingsStore.get(), networkUtils.get(), ioScheduler.get(), mainScheduler.get(), sessionStore.get(), userStore.get(), analyticsTracker.get(), resourceUtils.get(), authStore.get(), progressManager.get(), serviceConfig.get(), lessonStore.get(), lessonCache.get(), offlineStore.get(), profileStore.get(), localizationUtils.get(), reportStore.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
