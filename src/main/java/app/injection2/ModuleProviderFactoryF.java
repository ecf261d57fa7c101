/*
 * Hands Dagger SubmissionPresenter instances built by PresenterFactory.createReviewPresenter. The
 * constructor and create record the providers, and get() later resolves each one once per call.
 * The scheduler order here differs from the sibling factories: the main scheduler comes before the
 * io scheduler in the fields, the constructor, create and the module call. The result is checked
 * for null before it is returned.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSubmissions;
import course.SubmissionPresenter;
import app.progress.ProgressRepository;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.service.UserPreferences;

/**
 * Supplies a SubmissionPresenter from thirteen dependencies through
 * PresenterFactory.createReviewPresenter.
 */
public final class ModuleProviderFactoryF implements Factory<SubmissionPresenter> {
    /**
     * Module whose createReviewPresenter constructs the SubmissionPresenter from the values read
     * below.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    /**
     * Main comes before io in this class, the reverse of the sibling factories. Both share the
     * type Provider<Scheduler>, so the compiler would accept either order, and only matching
     * createReviewPresenter's parameters keeps them correct.
     */
    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    private final Provider<GetSubmissions> progressProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Declared with app.progress.ProgressRepository, not the app.auth type of the same simple
     * name, and passed last to createReviewPresenter.
     */
    private final Provider<ProgressRepository> reportProvider;

    /**
     * Saves the fourteen arguments without validation; a null provider is discovered only when
     * get() calls it.
     */
    public ModuleProviderFactoryF(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<GetSubmissions> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<ProgressRepository> reportProvider) {
        this.module = module;
        this.connectivityStatusTrackerProvider = connectivityStatusTrackerProvider;
        this.sessionProvider = sessionProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.contentProvider = contentProvider;
        this.progressProvider = progressProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
        this.reportProvider = reportProvider;
    }

    /**
     * Static alternative to the constructor with the same parameter order, including main before
     * io, returning Factory<SubmissionPresenter>.
     */
    public static Factory<SubmissionPresenter> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<GetSubmissions> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<ProgressRepository> reportProvider) {
        return new ModuleProviderFactoryF(
                module,
                connectivityStatusTrackerProvider,
                sessionProvider,
                mainSchedulerProvider,
                ioSchedulerProvider,
                networkUtilsProvider,
                dataProvider,
                eventProvider,
                analyticsProvider,
                resourceUtilsProvider,
                contentProvider,
                progressProvider,
                localizationUtilsProvider,
                reportProvider);
    }

    /**
     * Each call re-reads all thirteen providers and invokes the module afresh; the class keeps no
     * presenter.
     */
    @Override
    public SubmissionPresenter get() {
        // Providers are queried left to right, so an exception in one skips the later reads and
        // the module call. The positional order, main scheduler third and io scheduler fourth,
        // must mirror createReviewPresenter.
        SubmissionPresenter provided =
                module.createReviewPresenter(
                        connectivityStatusTrackerProvider.get(),
                        sessionProvider.get(),
                        mainSchedulerProvider.get(),
                        ioSchedulerProvider.get(),
                        networkUtilsProvider.get(),
                        dataProvider.get(),
                        eventProvider.get(),
                        analyticsProvider.get(),
                        resourceUtilsProvider.get(),
                        contentProvider.get(),
                        progressProvider.get(),
                        localizationUtilsProvider.get(),
                        reportProvider.get());
        // Passes a non-null presenter straight through and throws a NullPointerException with this
        // message if createReviewPresenter returned null.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}
