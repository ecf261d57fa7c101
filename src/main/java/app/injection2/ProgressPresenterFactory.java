/*
 * Supplies the SequenceActivityPresenterContract binding by resolving sixteen Providers on each
 * get() and passing their values to module.createProgressPresenter, returning the module's result
 * only if it is non-null. Its dependencies mix the common connectivity, session, scheduler,
 * preference, resource, navigation and localization providers with an RxProgressManager, three
 * course use cases and a SequenceActivityContract. Nothing is resolved at construction, and
 * between calls the class keeps only provider references.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.service.UserPreferences;
import activity.player.SequenceActivityContract;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import app.course4.SequenceActivityPresenterContract;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.course.GetCourse;

/**
 * Takes the same providers, in the same order, as MainPresenterFactory but calls
 * module.createProgressPresenter and yields a SequenceActivityPresenterContract. Keep the two lists separate when
 * editing either.
 */
public final class ProgressPresenterFactory implements Factory<SequenceActivityPresenterContract> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * mainScheduler is declared, stored and passed before ioScheduler; the two share a type, so a
     * swap anywhere would compile unnoticed.
     */
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<RxProgressManager> rxProgressManager;
    /**
     * The three course use-case providers reach the module consecutively in this order:
     * getSequenceActivities, then getCourseUseCase, which holds a Provider<GetCourse>, then
     * getSequence.
     */
    private final Provider<GetSequenceActivities> getSequenceActivities;
    private final Provider<GetCourse> getCourseUseCase;
    private final Provider<GetSequence> getSequence;
    private final Provider<SequenceActivityContract> sequenceActivityContract;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Keeps all seventeen arguments as given and calls no provider, so a null provider is only
     * noticed when get() dereferences it.
     */
    public ProgressPresenterFactory(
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
            final Provider<GetSequenceActivities> getSequenceActivities,
            final Provider<GetCourse> getCourseUseCase,
            final Provider<GetSequence> getSequence,
            final Provider<SequenceActivityContract> sequenceActivityContract,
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
        this.getSequenceActivities = getSequenceActivities;
        this.getCourseUseCase = getCourseUseCase;
        this.getSequence = getSequence;
        this.sequenceActivityContract = sequenceActivityContract;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Builds the factory with the arguments in constructor order and returns it typed as
     * Factory<SequenceActivityPresenterContract>.
     */
    public static Factory<SequenceActivityPresenterContract> create(final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<RxProgressManager> rxProgressManager,
            final Provider<GetSequenceActivities> getSequenceActivities,
            final Provider<GetCourse> getCourseUseCase,
            final Provider<GetSequence> getSequence,
            final Provider<SequenceActivityContract> sequenceActivityContract,
            final Provider<LocalizationUtils> localizationUtils) {
        // Each call yields a new factory that holds the caller's provider references rather than
        // copies of them.
        return new ProgressPresenterFactory(module,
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
                getSequenceActivities,
                getCourseUseCase,
                getSequence,
                sequenceActivityContract,
                localizationUtils);
    }

    @Override
    public SequenceActivityPresenterContract get() {
        // Unlike MainPresenterFactory.get, which passes ioScheduler first, this call passes
        // mainScheduler and then ioScheduler, matching its own constructor, so copying one get()
        // body into the other would flip the schedulers. Providers resolve left to right, and a
        // throw stops the chain before createProgressPresenter runs. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.createProgressPresenter(connectivityStatusTracker
                .get(), sessionInfo.get(), networkUtils.get(), mainScheduler.get(),
                ioScheduler.get(), userSessionManager.get(), analyticsListener.get(), userPreferences
                        .get(), resourceUtils.get(), navigatorHolder.get(), rxProgressManager.get(),
                getSequenceActivities.get(), getCourseUseCase.get(), getSequence.get(),
                sequenceActivityContract.get(), localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
