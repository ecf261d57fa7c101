/*
 * Supplies FilteredLessonContract to Dagger by routing twelve provider values into
 * PresenterFactory.createLoginPresenter. Construction only keeps references. Each get() call
 * resolves every provider in argument order, calls the module method, and turns a null return into
 * an exception. It is the smallest of these factories and depends on GetAvailableCourses as its
 * only course type.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetAvailableCourses;
import app.lesson.select.FilteredLessonContract;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory whose final fields are fixed at construction, so repeated get() calls follow an
 * identical path.
 */
public final class ModuleProviderFactoryG implements Factory<FilteredLessonContract> {
    /**
     * Builds the FilteredLessonContract in createLoginPresenter from the twelve values gathered in
     * get().
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Has the same type as mainSchedulerProvider, so their order in every argument list is the
     * only thing that routes each scheduler to the right parameter.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    /**
     * Provides GetAvailableCourses, passed eleventh, just before the localization utilities, in
     * every argument list.
     */
    private final Provider<GetAvailableCourses> progressProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Assigns the thirteen references without null checks; a null only fails once get() calls
     * through it.
     */
    public ModuleProviderFactoryG(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<GetAvailableCourses> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        this.module = module;
        this.connectivityStatusTrackerProvider = connectivityStatusTrackerProvider;
        this.sessionProvider = sessionProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.contentProvider = contentProvider;
        this.progressProvider = progressProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    /**
     * Static equivalent of the constructor that returns the interface type, with parameters in the
     * same order.
     */
    public static Factory<FilteredLessonContract> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<GetAvailableCourses> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        return new ModuleProviderFactoryG(
                module,
                connectivityStatusTrackerProvider,
                sessionProvider,
                networkUtilsProvider,
                ioSchedulerProvider,
                mainSchedulerProvider,
                dataProvider,
                eventProvider,
                analyticsProvider,
                resourceUtilsProvider,
                contentProvider,
                progressProvider,
                localizationUtilsProvider);
    }

    /**
     * Dependencies are resolved lazily on every call; reuse of any value is up to the provider's
     * binding.
     */
    @Override
    public FilteredLessonContract get() {
        // The twelve provider reads run left to right before createLoginPresenter. A throwing
        // provider stops the later reads and the module call. Positions must match the module's
        // parameter list.
        FilteredLessonContract provided =
                module.createLoginPresenter(
                        connectivityStatusTrackerProvider.get(),
                        sessionProvider.get(),
                        networkUtilsProvider.get(),
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        dataProvider.get(),
                        eventProvider.get(),
                        analyticsProvider.get(),
                        resourceUtilsProvider.get(),
                        contentProvider.get(),
                        progressProvider.get(),
                        localizationUtilsProvider.get());
        // A null from createLoginPresenter raises a NullPointerException carrying this message;
        // otherwise the presenter is returned as is.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
