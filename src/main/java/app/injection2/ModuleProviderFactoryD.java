/*
 * Creates SsoLoginContract objects for Dagger by passing fourteen provider values to
 * PresenterFactory.createFeedbackPresenter. Setup stores the module and providers. On each get()
 * call every provider is queried in argument order, the module method is invoked, and a null
 * return is turned into an exception. Unlike the LoginContract factory, this one also feeds a
 * DeepLinkProviderFactory into the module call.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.login.SsoLoginContract;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import javax.inject.Provider;

import navigation.DeepLinkProviderFactory;
import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory whose only state is the final references set in its constructor.
 */
public final class ModuleProviderFactoryD implements Factory<SsoLoginContract> {
    /**
     * Module object whose createFeedbackPresenter receives every resolved dependency and returns
     * the SsoLoginContract.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * One of two Provider<Scheduler> fields. The io and main schedulers differ only by position in
     * every argument list, so reordering them would compile silently.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    /**
     * Supplies the DeepLinkProviderFactory. It sits seventh, between dataProvider and
     * eventProvider, in the constructor, in create and in the module call, and that position must
     * match createFeedbackPresenter's parameter list.
     */
    private final Provider<DeepLinkProviderFactory> coursePlanProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    private final Provider<ServiceEnvironmentListUseCase> lessonProvider;

    private final Provider<ServiceEnvironmentUseCase> progressProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Plain assignment of fifteen references. Null arguments are accepted here and only fail once
     * get() calls through them.
     */
    public ModuleProviderFactoryD(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<DeepLinkProviderFactory> coursePlanProvider,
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
        this.coursePlanProvider = coursePlanProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.contentProvider = contentProvider;
        this.lessonProvider = lessonProvider;
        this.progressProvider = progressProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    /**
     * Static equivalent of the constructor that hides the concrete class behind
     * Factory<SsoLoginContract>. Any change to parameter order must be mirrored in the
     * constructor.
     */
    public static Factory<SsoLoginContract> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<DeepLinkProviderFactory> coursePlanProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<ServiceEnvironmentListUseCase> lessonProvider,
            Provider<ServiceEnvironmentUseCase> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        return new ModuleProviderFactoryD(
                module,
                connectivityStatusTrackerProvider,
                sessionProvider,
                networkUtilsProvider,
                ioSchedulerProvider,
                mainSchedulerProvider,
                dataProvider,
                coursePlanProvider,
                eventProvider,
                analyticsProvider,
                resourceUtilsProvider,
                contentProvider,
                lessonProvider,
                progressProvider,
                localizationUtilsProvider);
    }

    /**
     * No caching: each invocation obtains fresh values from all fourteen providers and calls the
     * module again.
     */
    @Override
    public SsoLoginContract get() {
        // Java evaluates these arguments left to right, so a failing provider prevents the later
        // ones and the module call from running. Types such as ServiceEnvironmentListUseCase and
        // ServiceEnvironmentUseCase occupy fixed slots that must line up with
        // createFeedbackPresenter's parameters.
        SsoLoginContract provided =
                module.createFeedbackPresenter(
                        connectivityStatusTrackerProvider.get(),
                        sessionProvider.get(),
                        networkUtilsProvider.get(),
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        dataProvider.get(),
                        coursePlanProvider.get(),
                        eventProvider.get(),
                        analyticsProvider.get(),
                        resourceUtilsProvider.get(),
                        contentProvider.get(),
                        lessonProvider.get(),
                        progressProvider.get(),
                        localizationUtilsProvider.get());
        // Returns the presenter if it is non-null. A null result throws a NullPointerException
        // with this message, so the failure shows up at injection time.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
