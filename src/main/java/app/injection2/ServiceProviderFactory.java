/*
 * Builds a MicCalibrationPresenterContract on demand by passing one value from each stored
 * provider to PresenterFactory.createSubscriptionPresenter in a fixed order. The constructor and
 * create() only store references, and no provider is resolved before get(). A null result from the
 * module makes get() throw a NullPointerException.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.calibration.MicCalibrationPresenterContract;
import app.service.UserPreferences;
import app.speech2.MicCalibrationPreferences;
import app.speech2.SpeechEngineLoader;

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
 * Supplies a MicCalibrationPresenterContract by passing fourteen dependencies to
 * PresenterFactory.provideServices. The factory keeps no instance of its own, so every get() asks the
 * module for a new result.
 */
public final class ServiceProviderFactory implements Factory<MicCalibrationPresenterContract> {
    /**
     * The module whose createSubscriptionPresenter is called on every get().
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityTrackerProvider;
    /**
     * The first eight providers follow the same order as in RepositoryProviderFactory, with I/O
     * scheduler second and main scheduler third; both are Provider<Scheduler>, so a swap still
     * compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    private final Provider<SessionInfo> configProvider;
    private final Provider<UserPreferences> analyticsProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<UserSessionManager> sessionProvider;
    /**
     * Inserted ninth, ahead of preferencesProvider; a list copied from RepositoryProviderFactory
     * would shift preferencesProvider and repositoryProvider by one slot.
     */
    private final Provider<RxProgressManager> progressManagerProvider;
    /**
     * This field holds an AnalyticsListener and analyticsProvider holds UserPreferences; wire them
     * by type, not by name.
     */
    private final Provider<AnalyticsListener> preferencesProvider;
    private final Provider<NavigatorHolder> repositoryProvider;
    /**
     * Supplies the SpeechEngineLoader as the twelfth argument, and cacheProvider supplies
     * MicCalibrationPreferences as the thirteenth.
     */
    private final Provider<SpeechEngineLoader> storeProvider;
    private final Provider<MicCalibrationPreferences> cacheProvider;
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Stores each argument as given, with no null checks; a null provider fails only when get()
     * calls it.
     */
    public ServiceProviderFactory(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<SessionInfo> configProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<SpeechEngineLoader> storeProvider,
            Provider<MicCalibrationPreferences> cacheProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        this.module = module;
        this.connectivityTrackerProvider = connectivityTrackerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    public static Factory<MicCalibrationPresenterContract> create(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<SessionInfo> configProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<SpeechEngineLoader> storeProvider,
            Provider<MicCalibrationPreferences> cacheProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        // Passes the arguments on unchanged and in the same order, so adding a dependency means
        // editing the fields, the constructor, this method and get() together.
        return new ServiceProviderFactory(module, connectivityTrackerProvider, ioSchedulerProvider,
                mainSchedulerProvider, resourceUtilsProvider, configProvider, analyticsProvider,
                networkUtilsProvider, sessionProvider, progressManagerProvider, preferencesProvider,
                repositoryProvider, storeProvider, cacheProvider, localizationUtilsProvider);
    }

    @Override
    public MicCalibrationPresenterContract get() {
        // Providers are queried left to right, once each per call, from
        // connectivityTrackerProvider first to localizationUtilsProvider fourteenth; if the module
        // returns null, Preconditions.checkNotNull throws a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.createSubscriptionPresenter(connectivityTrackerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), resourceUtilsProvider.get(), configProvider.get(), analyticsProvider.get(), networkUtilsProvider.get(), sessionProvider.get(), progressManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get(), storeProvider.get(), cacheProvider.get(), localizationUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
