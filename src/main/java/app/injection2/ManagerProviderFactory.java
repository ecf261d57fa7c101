/*
 * Builds a ReadingActivityView on demand: get() takes one value from each stored provider and
 * hands them to PresenterFactory.createCatalogPresenter in a fixed order. The constructor and
 * create() only store references, so the providers are resolved again on every get(). Unlike
 * DataSourceProviderFactory, the two schedulers come before networkUtilsProvider here.
 */
package app.injection2;

import app.activity.ReadingActivityView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetAssignedCourses;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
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
 * Supplies a ReadingActivityView through PresenterFactory.provideManagers from fourteen providers,
 * including the three course lookups GetSequence, GetAssignedCourses and GetSequenceActivities.
 */
public final class ManagerProviderFactory implements Factory<ReadingActivityView> {
    /**
     * The module whose createCatalogPresenter is called on every get().
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityTrackerProvider;
    private final Provider<SessionInfo> configProvider;
    /**
     * Both schedulers share the type Provider<Scheduler>, so a swap still compiles; position alone
     * makes I/O the third argument and main the fourth.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    /**
     * Passed fifth, after the schedulers, where DataSourceProviderFactory passes it third.
     */
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<UserSessionManager> sessionProvider;
    /**
     * preferencesProvider holds an AnalyticsListener and analyticsProvider holds UserPreferences;
     * match by type when wiring.
     */
    private final Provider<AnalyticsListener> preferencesProvider;
    private final Provider<UserPreferences> analyticsProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    private final Provider<NavigatorHolder> repositoryProvider;
    private final Provider<GetSequence> menuProvider;
    private final Provider<GetAssignedCourses> dataProvider;
    private final Provider<GetSequenceActivities> listProvider;
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Stores every argument without null checks; a null provider surfaces only as a
     * NullPointerException inside get().
     */
    public ManagerProviderFactory(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<SessionInfo> configProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<GetSequence> menuProvider,
            Provider<GetAssignedCourses> dataProvider,
            Provider<GetSequenceActivities> listProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        this.module = module;
        this.connectivityTrackerProvider = connectivityTrackerProvider;
        this.configProvider = configProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.repositoryProvider = repositoryProvider;
        this.menuProvider = menuProvider;
        this.dataProvider = dataProvider;
        this.listProvider = listProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    public static Factory<ReadingActivityView> create(PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityTrackerProvider,
            Provider<SessionInfo> configProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> sessionProvider,
            Provider<AnalyticsListener> preferencesProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> repositoryProvider,
            Provider<GetSequence> menuProvider,
            Provider<GetAssignedCourses> dataProvider,
            Provider<GetSequenceActivities> listProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        // Passes its arguments to the constructor unchanged and in the same order, so this list,
        // the constructor and get() must change together.
        return new ManagerProviderFactory(module, connectivityTrackerProvider, configProvider, ioSchedulerProvider,
                mainSchedulerProvider, networkUtilsProvider, sessionProvider, preferencesProvider,
                analyticsProvider, resourceUtilsProvider, repositoryProvider, menuProvider, dataProvider,
                listProvider, localizationUtilsProvider);
    }

    @Override
    public ReadingActivityView get() {
        // The providers are queried left to right, once each per call, matching the module's
        // parameter order from connectivityTrackerProvider first to localizationUtilsProvider
        // fourteenth; a null result makes Preconditions.checkNotNull throw a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.createCatalogPresenter(connectivityTrackerProvider.get(), configProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), networkUtilsProvider.get(), sessionProvider.get(), preferencesProvider.get(), analyticsProvider.get(), resourceUtilsProvider.get(), repositoryProvider.get(), menuProvider.get(), dataProvider.get(), listProvider.get(), localizationUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
