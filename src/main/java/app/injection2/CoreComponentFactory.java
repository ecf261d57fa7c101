/*
 * Implements Dagger's Factory for UserFeedbackPresenter. The constructor and the static create
 * method only store the module and thirteen providers. Each get() call then resolves every
 * provider and passes the results to the module's createSettingsPresenter. Nothing is resolved or
 * cached ahead of get(), so each call asks the providers anew. The argument order in get() has to
 * follow createSettingsPresenter's parameter order, and a null result is turned into an exception
 * rather than returned.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth.AnalyticsListener;
import app.course.SendLearnerFeedback;
import app.service.UserPreferences;
import navigation.NavigatorHolder;

import feedback.UserFeedbackPresenter;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link UserFeedbackPresenter}
 * instance.
 */
public final class CoreComponentFactory implements Factory<UserFeedbackPresenter> {

    /**
     * Does the actual construction through createSettingsPresenter; this factory only gathers the
     * arguments for it.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    /**
     * ioScheduler and mainScheduler are the only two providers here with the same type, so
     * swapping them in the constructor, create or get still compiles but puts each scheduler in
     * the other's slot.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<UserPreferences> apiClient;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<UserSessionManager> analyticsTracker;
    private final Provider<AnalyticsListener> preferenceStore;
    private final Provider<NavigatorHolder> authService;
    private final Provider<SendLearnerFeedback> progressStore;
    private final Provider<AppInfo> appInfo;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Keeps the references without null checks; a null module or provider surfaces only later, as
     * a NullPointerException when get() dereferences it.
     */
    public CoreComponentFactory(final PresenterFactory module,
                                final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
                                final Provider<Scheduler> ioScheduler,
                                final Provider<Scheduler> mainScheduler,
                                final Provider<ResourceUtils> resourceUtils,
                                final Provider<SessionInfo> sessionStore,
                                final Provider<UserPreferences> apiClient,
                                final Provider<NetworkUtils> networkUtils,
                                final Provider<UserSessionManager> analyticsTracker,
                                final Provider<AnalyticsListener> preferenceStore,
                                final Provider<NavigatorHolder> authService,
                                final Provider<SendLearnerFeedback> progressStore,
                                final Provider<AppInfo> appInfo,
                                final Provider<LocalizationUtils> localizationUtils) {
        // Plain field assignment; no provider is called during construction, so building the
        // factory does not create any dependency.
        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.resourceUtils = resourceUtils;
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
        this.networkUtils = networkUtils;
        this.analyticsTracker = analyticsTracker;
        this.preferenceStore = preferenceStore;
        this.authService = authService;
        this.progressStore = progressStore;
        this.appInfo = appInfo;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Returns a new factory on every call and forwards its arguments in the constructor's order,
     * with ioScheduler second and mainScheduler third.
     */
    public static Factory<UserFeedbackPresenter> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<ResourceUtils> resourceUtils,
            Provider<SessionInfo> sessionStore,
            Provider<UserPreferences> apiClient,
            Provider<NetworkUtils> networkUtils,
            Provider<UserSessionManager> analyticsTracker,
            Provider<AnalyticsListener> preferenceStore,
            Provider<NavigatorHolder> authService,
            Provider<SendLearnerFeedback> progressStore,
            Provider<AppInfo> appInfo, Provider<LocalizationUtils> localizationUtils) {
        return new CoreComponentFactory(
                module,
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionStore,
                apiClient,
                networkUtils,
                analyticsTracker,
                preferenceStore,
                authService,
                progressStore,
                appInfo,
                localizationUtils);
    }

    @Override
    public UserFeedbackPresenter get() {
        // Arguments are evaluated left to right, so the providers are asked from
        // connectivityStatusTracker through localizationUtils before createSettingsPresenter runs;
        // if one throws, the later ones are skipped and the module is not called.
        // Preconditions.checkNotNull then returns a non-null presenter unchanged and throws a
        // NullPointerException with the message below for null, so get() never returns null.
        return Preconditions.checkNotNull(module.createSettingsPresenter(
                connectivityStatusTracker.get(),
                ioScheduler.get(),
                mainScheduler.get(),
                resourceUtils.get(),
                sessionStore.get(),
                apiClient.get(),
                networkUtils.get(),
                analyticsTracker.get(),
                preferenceStore.get(),
                authService.get(),
                progressStore.get(),
                appInfo.get(), localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
