/*
 * Builds the LessonView binding from sixteen Providers and a PresenterFactory module: each get()
 * resolves all providers and passes the values to module.createMainPresenter, then returns the
 * result after a null check. Besides the common connectivity, session, scheduler, preference,
 * resource, navigation and localization providers, it feeds the module an RxProgressManager, three
 * course use cases and a SequenceActivityContract. Construction only stores references, and every
 * provider call happens inside get().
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
import javax.inject.Provider;
import lessons.LessonView;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.course.GetCourse;

public final class MainPresenterFactory implements Factory<LessonView> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * mainScheduler and ioScheduler have the same type, so nothing but argument position tells the
     * module which is which; see get() for the order they are passed in.
     */
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> navigatorHolder;
    /**
     * The five providers from rxProgressManager to sequenceActivityContract are the ones this
     * factory passes beyond the set the dialogue factory uses; ProgressPresenterFactory declares
     * the identical list.
     */
    private final Provider<RxProgressManager> rxProgressManager;
    private final Provider<GetSequenceActivities> getSequenceActivities;
    private final Provider<GetCourse> getCourseUseCase;
    private final Provider<GetSequence> getSequence;
    private final Provider<SequenceActivityContract> sequenceActivityContract;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores all seventeen arguments unchanged; here mainScheduler comes before ioScheduler, which
     * is not the order get() passes them in.
     */
    public MainPresenterFactory(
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
     * Forwards to the constructor in the same parameter order and returns the new factory as
     * Factory<LessonView>.
     */
    public static Factory<LessonView> create(final PresenterFactory module,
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
        return new MainPresenterFactory(module,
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
    public LessonView get() {
        // ioScheduler.get() is passed before mainScheduler.get(), the reverse of the field and
        // constructor order. Both are Scheduler, so the compiler accepts either position, and any
        // reordering has to be checked against createMainPresenter's parameter list. All sixteen
        // providers resolve left to right before the module runs. A throw from one skips the rest,
        // and a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.createMainPresenter(connectivityStatusTracker
                .get(), sessionInfo.get(), networkUtils.get(), ioScheduler.get(),
                mainScheduler.get(), userSessionManager.get(), analyticsListener.get(), userPreferences
                        .get(), resourceUtils.get(), navigatorHolder.get(), rxProgressManager.get(),
                getSequenceActivities.get(), getCourseUseCase.get(), getSequence.get(),
                sequenceActivityContract.get(), localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
