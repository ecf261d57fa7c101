/*
 * Produces the ReviewLessonContract binding by passing thirteen provider values to
 * module.createNavigationPresenter on every get() call, then null-checking the result. Along with
 * the common connectivity, session, scheduler, preference, resource, navigation and localization
 * providers, it passes an RxProgressManager and a GetAssignedCourses use case. The constructor and
 * create only keep references, so no dependency is resolved before get().
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetAssignedCourses;
import app.lesson.select.ReviewLessonContract;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationPresenterFactory implements Factory<ReviewLessonContract> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<Scheduler> mainScheduler;
    /**
     * Shares its type with mainScheduler above, so a mix-up between the two compiles silently; the
     * order that matters is the one used in get().
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<RxProgressManager> rxProgressManager;
    /**
     * This is the only course use case the factory supplies, and it reaches the module just before
     * localizationUtils.
     */
    private final Provider<GetAssignedCourses> getAssignedCourses;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Keeps all fourteen arguments as given and calls no provider; a null argument surfaces only
     * as a NullPointerException inside get().
     */
    public NavigationPresenterFactory(
            final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<RxProgressManager> rxProgressManager,
            final Provider<GetAssignedCourses> getAssignedCourses,
            final Provider<LocalizationUtils> localizationUtils) {

        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.sessionInfo = sessionInfo;
        this.networkUtils = networkUtils;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.userSessionManager = userSessionManager;
        this.analyticsListener = analyticsListener;
        this.userPreferences = userPreferences;
        this.resourceUtils = resourceUtils;
        this.navigatorHolder = navigatorHolder;
        this.rxProgressManager = rxProgressManager;
        this.getAssignedCourses = getAssignedCourses;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Passes its arguments straight to the constructor in the same order and returns the result
     * typed as Factory<ReviewLessonContract>.
     */
    public static Factory<ReviewLessonContract> create(final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<RxProgressManager> rxProgressManager,
            final Provider<GetAssignedCourses> getAssignedCourses,
            final Provider<LocalizationUtils> localizationUtils) {
        return new NavigationPresenterFactory(module,
                connectivityStatusTracker,
                sessionInfo,
                networkUtils,
                mainScheduler,
                ioScheduler,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getAssignedCourses,
                localizationUtils);
    }

    @Override
    public ReviewLessonContract get() {
        // As in MainPresenterFactory.get, ioScheduler is passed before mainScheduler, the reverse
        // of the constructor order, so only createNavigationPresenter's parameter positions decide
        // which scheduler plays which role. The providers are resolved top to bottom. An exception
        // from any of them skips the rest and the module call, and a null result makes
        // checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module
                .createNavigationPresenter(connectivityStatusTracker.get(),
                        sessionInfo.get(),
                        networkUtils.get(),
                        ioScheduler.get(),
                        mainScheduler.get(),
                        userSessionManager.get(),
                        analyticsListener.get(),
                        userPreferences.get(),
                        resourceUtils.get(),
                        navigatorHolder.get(),
                        rxProgressManager.get(),
                        getAssignedCourses.get(),
                        localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
