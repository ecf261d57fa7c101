/*
 * Builds a ListenView on demand: get() pulls one value from each stored provider and passes them,
 * in a fixed order, to PresenterFactory.createPreviewPresenter. The constructor and the static
 * create() only store the module and the providers. No provider is asked for a value until get()
 * runs, and each get() resolves the whole set again. If the module returns null, a
 * NullPointerException is thrown in place of a result.
 */
package app.injection2;

import app.activity.ListenView;
import audio.AudioCache;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import ea.JukeboxPool;
import ea.JukeboxSequencer;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import activity.player.SequenceActivityContract;

import navigation.NavigatorHolder;

import rx.Scheduler;

/**
 * Supplies a ListenView through PresenterFactory.provideDataSources from twenty-two providers. This
 * factory's parameter order differs from the other factories in this package: configProvider comes
 * second and networkUtilsProvider third. An argument list copied from a sibling factory would
 * therefore misplace values.
 */
public final class DataSourceProviderFactory implements Factory<ListenView> {
    /**
     * The module whose createPreviewPresenter produces the result on every get(); this factory
     * stores no result of its own.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityTrackerProvider;
    private final Provider<SessionInfo> configProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    /**
     * Both scheduler providers have the type Provider<Scheduler>, so swapping ioSchedulerProvider
     * and mainSchedulerProvider in a call still compiles; only their position keeps the I/O
     * scheduler fourth and the main scheduler fifth in createPreviewPresenter's arguments.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserSessionManager> sessionProvider;
    /**
     * preferencesProvider holds an AnalyticsListener and analyticsProvider holds UserPreferences;
     * when wiring these fields, match them by type, not by name.
     */
    private final Provider<AnalyticsListener> preferencesProvider;
    private final Provider<UserPreferences> analyticsProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    private final Provider<NavigatorHolder> repositoryProvider;
    private final Provider<RxProgressManager> progressManagerProvider;
    /**
     * Each of these fields is read once per get(), at the argument position that matches its place
     * in this list; for example, storeProvider supplies the SpeechEngineLoader as the thirteenth
     * argument.
     */
    private final Provider<GetActivity> dataSourceProvider;
    private final Provider<SpeechEngineLoader> storeProvider;
    private final Provider<SpeechAvailabilityChecker> gatewayProvider;
    private final Provider<AudioRepository> tokenProvider;
    private final Provider<AudioCache> credentialsProvider;
    private final Provider<JukeboxPool> trackerProvider;
    private final Provider<MicCalibrationSkipUseCase> syncProvider;
    private final Provider<SequenceActivityContract> lessonProvider;
    private final Provider<LocalizationUtils> localizationUtilsProvider;
    private final Provider<JukeboxSequencer> eventProvider;
    /**
     * This field holds IsNotQaEnvironment, not Scheduler, so it cannot stand in for either
     * scheduler provider above; it is passed last, as the twenty-second argument.
     */
    private final Provider<IsNotQaEnvironment> schedulerProvider;

    /**
     * Stores each argument as given, with no null checks; a null provider fails only later, when
     * get() calls it.
     */
    public DataSourceProviderFactory(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<SessionInfo> configProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<GetActivity> dataSourceProvider,
            Provider<SpeechEngineLoader> storeProvider,
            Provider<SpeechAvailabilityChecker> gatewayProvider,
            Provider<AudioRepository> tokenProvider,
            Provider<AudioCache> credentialsProvider,
            Provider<JukeboxPool> trackerProvider,
            Provider<MicCalibrationSkipUseCase> syncProvider,
            Provider<SequenceActivityContract> lessonProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<JukeboxSequencer> eventProvider,
            Provider<IsNotQaEnvironment> schedulerProvider) {
        this.module = module;
        this.connectivityTrackerProvider = connectivityTrackerProvider;
        this.configProvider = configProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.repositoryProvider = repositoryProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
        this.tokenProvider = tokenProvider;
        this.credentialsProvider = credentialsProvider;
        this.trackerProvider = trackerProvider;
        this.syncProvider = syncProvider;
        this.lessonProvider = lessonProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
        this.eventProvider = eventProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<ListenView> create(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<SessionInfo> configProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<GetActivity> dataSourceProvider,
            Provider<SpeechEngineLoader> storeProvider,
            Provider<SpeechAvailabilityChecker> gatewayProvider,
            Provider<AudioRepository> tokenProvider,
            Provider<AudioCache> credentialsProvider,
            Provider<JukeboxPool> trackerProvider,
            Provider<MicCalibrationSkipUseCase> syncProvider,
            Provider<SequenceActivityContract> lessonProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<JukeboxSequencer> eventProvider,
            Provider<IsNotQaEnvironment> schedulerProvider) {
        // Forwards every argument unchanged and in the same order; adding a dependency means
        // editing the fields, the constructor, this method and get() together.
        return new DataSourceProviderFactory(module, connectivityTrackerProvider, configProvider,
                networkUtilsProvider, ioSchedulerProvider, mainSchedulerProvider, sessionProvider,
                preferencesProvider, analyticsProvider, resourceUtilsProvider, repositoryProvider,
                progressManagerProvider, dataSourceProvider, storeProvider, gatewayProvider, tokenProvider,
                credentialsProvider, trackerProvider, syncProvider, lessonProvider, localizationUtilsProvider,
                eventProvider, schedulerProvider);
    }

    @Override
    public ListenView get() {
        // Java evaluates the arguments left to right, so the providers are queried in list order,
        // each exactly once per call; a null from the module makes Preconditions.checkNotNull
        // throw a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createPreviewPresenter(connectivityTrackerProvider.get(), configProvider.get(), networkUtilsProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), sessionProvider.get(), preferencesProvider.get(), analyticsProvider.get(), resourceUtilsProvider.get(), repositoryProvider.get(), progressManagerProvider.get(), dataSourceProvider.get(), storeProvider.get(), gatewayProvider.get(), tokenProvider.get(), credentialsProvider.get(), trackerProvider.get(), syncProvider.get(), lessonProvider.get(), localizationUtilsProvider.get(), eventProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
