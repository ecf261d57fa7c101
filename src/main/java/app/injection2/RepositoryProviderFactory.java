/*
 * Builds an ErrorScreenPresenter on demand by calling PresenterFactory.createSupportPresenter with
 * one value from each stored provider. The constructor and create() only keep references; the
 * providers are resolved when get() runs. A null from the module becomes a NullPointerException.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.errors.ErrorScreenPresenter;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

/**
 * Supplies an ErrorScreenPresenter through PresenterFactory.provideRepositories from eleven providers. It
 * holds no cached instance, so each get() builds a fresh one.
 */
public final class RepositoryProviderFactory implements Factory<ErrorScreenPresenter> {
    /**
     * The module whose createSupportPresenter is called on every get().
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityTrackerProvider;
    /**
     * The two schedulers share one type, so their order is fixed by position only: I/O second and
     * main third.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    /**
     * Fifth here, after resourceUtilsProvider, where DataSourceProviderFactory and
     * ManagerProviderFactory take it second; an argument list copied between them would misplace
     * it.
     */
    private final Provider<SessionInfo> configProvider;
    private final Provider<UserPreferences> analyticsProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<UserSessionManager> sessionProvider;
    /**
     * This field holds an AnalyticsListener and analyticsProvider holds UserPreferences; wire them
     * by type, not by name.
     */
    private final Provider<AnalyticsListener> preferencesProvider;
    private final Provider<NavigatorHolder> repositoryProvider;
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Stores each argument without checking it; a null provider fails only when get() calls it.
     */
    public RepositoryProviderFactory(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<SessionInfo> configProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<NavigatorHolder> repositoryProvider,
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
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    public static Factory<ErrorScreenPresenter> create(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<SessionInfo> configProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        // Forwards the arguments unchanged and in the same order, so the fields, the constructor,
        // this method and get() change together.
        return new RepositoryProviderFactory(module, connectivityTrackerProvider, ioSchedulerProvider,
                mainSchedulerProvider, resourceUtilsProvider, configProvider, analyticsProvider,
                networkUtilsProvider, sessionProvider, preferencesProvider, repositoryProvider,
                localizationUtilsProvider);
    }

    @Override
    public ErrorScreenPresenter get() {
        // Arguments are evaluated left to right, each provider once per call, from
        // connectivityTrackerProvider first to localizationUtilsProvider eleventh; checkNotNull
        // throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.createSupportPresenter(connectivityTrackerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), resourceUtilsProvider.get(), configProvider.get(), analyticsProvider.get(), networkUtilsProvider.get(), sessionProvider.get(), preferencesProvider.get(), repositoryProvider.get(), localizationUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
