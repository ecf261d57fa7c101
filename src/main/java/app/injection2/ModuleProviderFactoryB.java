/*
 * Produces a LoginContract for Dagger by routing thirteen providers into
 * PresenterFactory.createSpeechPresenter. The constructor and create only keep references. Each
 * get() call then reads every provider once, in argument order, and calls the module method with
 * the results. Finally it insists on a non-null result, so a misbehaving module fails at the point
 * of injection.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.login.LoginContract;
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
 * A Dagger Factory with only final fields assigned in the constructor, so one instance can be
 * reused for any number of get() calls.
 */
public final class ModuleProviderFactoryB implements Factory<LoginContract> {
    /**
     * Supplies createSpeechPresenter, which builds the LoginContract; this class adds no logic of
     * its own around that call.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Shares its type with mainSchedulerProvider, so the compiler cannot catch the two being
     * swapped in any of the argument lists below. Only their position keeps them apart.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    /**
     * Holds ServiceEnvironmentListUseCase, while progressProvider holds ServiceEnvironmentUseCase.
     * What each field supplies is fixed by its declared type, whatever its name suggests.
     */
    private final Provider<ServiceEnvironmentListUseCase> lessonProvider;

    private final Provider<ServiceEnvironmentUseCase> progressProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Copies the fourteen arguments into fields without validation. A null here surfaces only as a
     * NullPointerException on the first get() call.
     */
    public ModuleProviderFactoryB(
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
            Provider<ServiceEnvironmentListUseCase> lessonProvider,
            Provider<ServiceEnvironmentUseCase> progressProvider,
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
        this.lessonProvider = lessonProvider;
        this.progressProvider = progressProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    /**
     * Static shortcut to the constructor that exposes the result only as Factory<LoginContract>.
     * Its parameter list must match the constructor one for one.
     */
    public static Factory<LoginContract> create(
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
            Provider<ServiceEnvironmentListUseCase> lessonProvider,
            Provider<ServiceEnvironmentUseCase> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        return new ModuleProviderFactoryB(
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
                lessonProvider,
                progressProvider,
                localizationUtilsProvider);
    }

    /**
     * Each call re-queries all thirteen providers and calls the module again; no presenter is
     * cached by this class.
     */
    @Override
    public LoginContract get() {
        // Arguments are evaluated left to right, so an exception from an earlier provider stops
        // the later providers and the module call from running. The order must match
        // createSpeechPresenter's parameters, because the two Scheduler values are told apart only
        // by position.
        LoginContract provided =
                module.createSpeechPresenter(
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
                        lessonProvider.get(),
                        progressProvider.get(),
                        localizationUtilsProvider.get());
        // Throws a NullPointerException with this message if createSpeechPresenter returned null;
        // otherwise the same object is returned untouched.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
