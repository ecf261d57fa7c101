/*
 * Holds one factory method per screen presenter; each takes its collaborators as parameters and
 * returns a new presenter behind an interface type, so callers depend only on the interface. The
 * methods keep no state and do nothing beyond construction, and each call builds a fresh object.
 * FeaturePresenterFactory shows the pattern of use: it resolves providers, passes them to
 * provideLessonPresenter and null-checks the result. Several methods hand their arguments to
 * constructors in a different order than they receive them, so parameter order here is not always
 * constructor order.
 */
package app.di;

import activity.player.PlayerActivityPresenter2;
import activity.player.PlayerActivityPresenter;
import activity.player.SequenceActivityContract;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.IsNotQaEnvironment;
import app.course2.CourseSelectionPresenter;
import app.course2.CourseSelectionView;
import app.datasource.EventLogger;
import app.datasource.EventLoggerImpl;
import app.di3.AppRoot;
import app.course.AssignCourse;
import app.course.DeleteCourses;
import appupdate.core.LocalizationSource;
import navigation.HomeContentStore;
import navigation.Navigator;
import presentation.HomePresenter;
import app.presenter.HomePresenterImpl;
import presentation.ProgressPresenter;
import app.presenter.ProgressPresenterImpl;
import app.session.SessionPresenter;
import app.presenter.SessionPresenterImpl;
import voiceconfig.VoiceConfigurationPresenter;
import app.profile.ActivityPresenterImpl;
import app.course.GetCourse;
import appupdate.presenter.AppUpdatePresenter;
import appupdate.presenter.AppUpdateView;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import rx.Scheduler;

/**
 * Module class for presenters.
 */
public final class PresenterModule {

    /**
     * Returns an AppUpdatePresenter typed as AppUpdateView; all ten parameters go to the
     * constructor in the order received.
     */
    AppUpdateView provideLessonPresenter(
        Scheduler uiScheduler,
        Scheduler ioScheduler,
        ResourceUtils resourceUtils,
        AppRoot appComponent,
        SessionInfo sessionInfo,
        AnalyticsListener analyticsListener,
        Navigator navigator,
        UserSessionManager userSessionManager,
        LocalizationUtils localizationUtils,
        LocalizationSource localizationSource) {

        // No argument is checked here; a null parameter is passed straight on, and
        // FeaturePresenterFactory null-checks only the returned presenter.
        return new AppUpdatePresenter(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
            analyticsListener, navigator, userSessionManager, localizationUtils, localizationSource);
    }

    /**
     * Returns a CourseSelectionPresenter typed as CourseSelectionView, adding AssignCourse,
     * DeleteCourses and RxProgressManager to the common set of dependencies.
     */
    CourseSelectionView provideReviewPresenter(Scheduler uiScheduler,
                                               Scheduler ioScheduler,
                                               ResourceUtils resourceUtils,
                                               AppRoot appComponent,
                                               SessionInfo sessionInfo,
                                               AnalyticsListener analyticsListener,
                                               Navigator navigator,
                                               UserSessionManager userSessionManager,
                                               AssignCourse assignCourse,
                                               DeleteCourses deleteCourses,
                                               LocalizationUtils localizationUtils,
                                               RxProgressManager progressManager) {

        // The progress manager is passed last, after LocalizationUtils, matching the parameter
        // order.
        return new CourseSelectionPresenter(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
                analyticsListener, navigator, userSessionManager, assignCourse, deleteCourses, localizationUtils,
                progressManager);
    }

    /**
     * Returns a HomePresenterImpl. It takes no AppRoot or UserSessionManager, unlike most methods
     * here.
     */
    HomePresenter provideHomePresenter(Scheduler uiScheduler,
                                       Scheduler ioScheduler,
                                       ResourceUtils resourceUtils,
                                       SessionInfo sessionInfo,
                                       LocalizationUtils localizationUtils,
                                       AnalyticsListener analyticsListener,
                                       Navigator navigator) {

        // The constructor expects analytics, session info and localization first, then both
        // schedulers, resources and navigator, so the arguments are reordered from the parameter
        // list; swapping the two same-typed Scheduler arguments here would compile unnoticed.
        return new HomePresenterImpl(analyticsListener, sessionInfo, localizationUtils,
                uiScheduler, ioScheduler, resourceUtils, navigator);
    }

    /**
     * Returns a PlayerActivityPresenter2 typed as PlayerActivityPresenter. It takes sixteen
     * parameters, the most in this module, adding sequence and activity use cases, a
     * SequenceActivityContract, course lookup, connectivity tracking and IsNotQaEnvironment.
     */
    PlayerActivityPresenter provideSessionPresenter(Scheduler uiScheduler,
                                             Scheduler ioScheduler,
                                             ResourceUtils resourceUtils,
                                             AppRoot appComponent,
                                             SessionInfo sessionInfo,
                                             AnalyticsListener analyticsListener,
                                             Navigator navigator,
                                             UserSessionManager userSessionManager,
                                             RxProgressManager progressManager,
                                             GetSequenceActivities getActivity,
                                             GetSequence getSequence,
                                             SequenceActivityContract sequenceActivityContract,
                                             LocalizationUtils localizationUtils,
                                             GetCourse getCourseUseCase,
                                             ConnectivityStatusTracker connectivityStatusTracker,
                                             IsNotQaEnvironment isNotQaEnvironment) {

        // GetCourse is passed before LocalizationUtils although the parameters declare them the
        // other way round; the constructor's order, not the parameter order, decides this.
        return new PlayerActivityPresenter2(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
                analyticsListener, navigator, userSessionManager, progressManager, getActivity, getSequence,
                sequenceActivityContract, getCourseUseCase, localizationUtils, connectivityStatusTracker,
                isNotQaEnvironment);
    }

    /**
     * Returns a SessionPresenterImpl, built from the same seven dependencies as
     * provideHomePresenter.
     */
    SessionPresenter provideSessionPresenterAlt(Scheduler uiScheduler,
                                             Scheduler ioScheduler,
                                             ResourceUtils resourceUtils,
                                             SessionInfo sessionInfo,
                                             LocalizationUtils localizationUtils,
                                             AnalyticsListener analyticsListener,
                                             Navigator navigator) {

        // Arguments are reordered the same way as for HomePresenterImpl: analytics, session info
        // and localization first, then schedulers, resources and navigator.
        return new SessionPresenterImpl(analyticsListener, sessionInfo, localizationUtils,
                uiScheduler, ioScheduler, resourceUtils, navigator);
    }

    /**
     * Returns a ProgressPresenterImpl; it adds a HomeContentStore to the common set and passes
     * everything in the order received.
     */
    ProgressPresenter provideProgressPresenter(Scheduler uiScheduler,
                                             Scheduler ioScheduler,
                                             ResourceUtils resourceUtils,
                                             AppRoot appComponent,
                                             SessionInfo sessionInfo,
                                             AnalyticsListener analyticsListener,
                                             Navigator navigator,
                                             UserSessionManager userSessionManager,
                                             HomeContentStore homeContentStore,
                                             LocalizationUtils localizationUtils) {

        return new ProgressPresenterImpl(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
                analyticsListener, navigator, userSessionManager, homeContentStore, localizationUtils);
    }

    /**
     * Returns an EventLoggerImpl as the EventLogger type from the nine common dependencies, with
     * localization utilities last.
     */
    EventLogger provideSettingsPresenter(Scheduler uiScheduler,
                                         Scheduler ioScheduler,
                                         ResourceUtils resourceUtils,
                                         AppRoot appComponent,
                                         SessionInfo sessionInfo,
                                         AnalyticsListener analyticsListener,
                                         Navigator navigator,
                                         UserSessionManager userSessionManager,
                                         LocalizationUtils localizationUtils) {

        return new EventLoggerImpl(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
                analyticsListener, navigator, userSessionManager, localizationUtils);
    }

    /**
     * Returns an ActivityPresenterImpl typed as VoiceConfigurationPresenter; its parameter list
     * matches provideProgressPresenter exactly and is passed in the order received.
     */
    VoiceConfigurationPresenter provideProfilePresenter(Scheduler uiScheduler,
                                              Scheduler ioScheduler,
                                              ResourceUtils resourceUtils,
                                              AppRoot appComponent,
                                              SessionInfo sessionInfo,
                                              AnalyticsListener analyticsListener,
                                              Navigator navigator,
                                              UserSessionManager userSessionManager,
                                              HomeContentStore homeContentStore,
                                              LocalizationUtils localizationUtils) {

        return new ActivityPresenterImpl(uiScheduler, ioScheduler, resourceUtils, appComponent, sessionInfo,
                analyticsListener, navigator, userSessionManager, homeContentStore, localizationUtils);
    }
}
