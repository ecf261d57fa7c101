/*
 * Creates a PlayerActivityPresenter whenever get is called, by resolving sixteen providers and
 * handing their values to PresenterModule.provideSessionPresenter. The constructor and create do
 * nothing but store the module and the providers, so a wrong or null provider shows up only on the
 * first get. get reads the providers in declaration order, from the io Scheduler through the
 * IsNotQaEnvironment provider, and rejects a null presenter with an exception. Every call repeats
 * the full resolution; whether dependencies are shared across calls is up to the providers passed
 * in.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import activity.player.PlayerActivityPresenter;
import activity.player.SequenceActivityContract;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSequenceActivities;
import app.course.GetSequence;
import app.course.IsNotQaEnvironment;
import app.di3.AppRoot;
import navigation.Navigator;
import app.course.GetCourse;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a PlayerActivityPresenter from PresenterModule.provideSessionPresenter using sixteen
 * providers. Go by type, not field name: historyProvider holds GetSequenceActivities,
 * analyticsProvider GetCourse and settingsProvider IsNotQaEnvironment.
 */
public final class ProvideLessonSessionFactory implements Factory<PlayerActivityPresenter> {

    private final PresenterModule module;
    /**
     * Both Scheduler providers share a type, so only position tells them apart. io precedes main
     * in the constructor, in create and in the module call, and a swap compiles without complaint.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    /**
     * Go by type, not field name: this holds AppRoot, progressProvider holds SessionInfo,
     * audioProvider AnalyticsListener, scoreProvider Navigator and timerProvider
     * UserSessionManager.
     */
    private final Provider<AppRoot> lessonStoreProvider;
    private final Provider<SessionInfo> progressProvider;
    private final Provider<AnalyticsListener> audioProvider;
    private final Provider<Navigator> scoreProvider;
    private final Provider<UserSessionManager> timerProvider;
    /**
     * Here the RxProgressManager provider is ninth, right after the UserSessionManager provider,
     * so its argument position differs from the one in the CourseSelectionView factory.
     */
    private final Provider<RxProgressManager> progressManagerProvider;
    private final Provider<GetSequenceActivities> historyProvider;
    /**
     * Go by type here too: sessionProvider holds GetSequence and sessionStateProvider holds
     * SequenceActivityContract.
     */
    private final Provider<GetSequence> sessionProvider;
    private final Provider<SequenceActivityContract> sessionStateProvider;
    private final Provider<LocalizationUtils> localizationProvider;
    private final Provider<GetCourse> analyticsProvider;
    private final Provider<ConnectivityStatusTracker> connectivityProvider;
    private final Provider<IsNotQaEnvironment> settingsProvider;

    /**
     * Takes the module plus sixteen providers. Their order has to stay in step with the fields,
     * with create and with the argument list in get. Only the two Scheduler parameters share a
     * type, so those are the only ones the compiler cannot catch if swapped.
     */
    public ProvideLessonSessionFactory(PresenterModule module,
                                       Provider<Scheduler> ioSchedulerProvider,
                                       Provider<Scheduler> mainSchedulerProvider,
                                       Provider<ResourceUtils> resourceUtilsProvider,
                                       Provider<AppRoot> lessonStoreProvider,
                                       Provider<SessionInfo> progressProvider,
                                       Provider<AnalyticsListener> audioProvider,
                                       Provider<Navigator> scoreProvider,
                                       Provider<UserSessionManager> timerProvider,
                                       Provider<RxProgressManager> progressManagerProvider,
                                       Provider<GetSequenceActivities> historyProvider,
                                       Provider<GetSequence> sessionProvider,
                                       Provider<SequenceActivityContract> sessionStateProvider,
                                       Provider<LocalizationUtils> localizationProvider,
                                       Provider<GetCourse> analyticsProvider,
                                       Provider<ConnectivityStatusTracker> connectivityProvider,
                                       Provider<IsNotQaEnvironment> settingsProvider) {

        // Plain reference copies; nothing is resolved or validated at construction time.
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.lessonStoreProvider = lessonStoreProvider;
        this.progressProvider = progressProvider;
        this.audioProvider = audioProvider;
        this.scoreProvider = scoreProvider;
        this.timerProvider = timerProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.historyProvider = historyProvider;
        this.sessionProvider = sessionProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.localizationProvider = localizationProvider;
        this.analyticsProvider = analyticsProvider;
        this.connectivityProvider = connectivityProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry point that forwards all seventeen arguments to the constructor unchanged and in
     * the same order.
     */
    public static Factory<PlayerActivityPresenter> create(PresenterModule module,
                                                          Provider<Scheduler> ioSchedulerProvider,
                                                          Provider<Scheduler> mainSchedulerProvider,
                                                          Provider<ResourceUtils> resourceUtilsProvider,
                                                          Provider<AppRoot> lessonStoreProvider,
                                                          Provider<SessionInfo> progressProvider,
                                                          Provider<AnalyticsListener> audioProvider,
                                                          Provider<Navigator> scoreProvider,
                                                          Provider<UserSessionManager> timerProvider,
                                                          Provider<RxProgressManager> progressManagerProvider,
                                                          Provider<GetSequenceActivities> historyProvider,
                                                          Provider<GetSequence> sessionProvider,
                                                          Provider<SequenceActivityContract> sessionStateProvider,
                                                          Provider<LocalizationUtils> localizationProvider,
                                                          Provider<GetCourse> analyticsProvider,
                                                          Provider<ConnectivityStatusTracker> connectivityProvider,
                                                          Provider<IsNotQaEnvironment> settingsProvider) {

        return new ProvideLessonSessionFactory(
                module,
                ioSchedulerProvider,
                mainSchedulerProvider,
                resourceUtilsProvider,
                lessonStoreProvider,
                progressProvider,
                audioProvider,
                scoreProvider,
                timerProvider,
                progressManagerProvider,
                historyProvider,
                sessionProvider,
                sessionStateProvider,
                localizationProvider,
                analyticsProvider,
                connectivityProvider,
                settingsProvider
        );
    }

    @Override
    public PlayerActivityPresenter get() {
        // All sixteen providers are resolved left to right before provideSessionPresenter runs. An
        // exception from one leaves the rest unresolved and the module uncalled. A null presenter
        // throws NullPointerException with the message below.
        return checkNotNull(
                module.provideSessionPresenter(
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        resourceUtilsProvider.get(),
                        lessonStoreProvider.get(),
                        progressProvider.get(),
                        audioProvider.get(),
                        scoreProvider.get(),
                        timerProvider.get(),
                        progressManagerProvider.get(),
                        historyProvider.get(),
                        sessionProvider.get(),
                        sessionStateProvider.get(),
                        localizationProvider.get(),
                        analyticsProvider.get(),
                        connectivityProvider.get(),
                        settingsProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
