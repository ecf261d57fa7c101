/*
 * Supplies ActivityListView3 values by passing seventeen dependencies to
 * PresenterFactory.createSessionPresenter. Its structure and argument order follow
 * PlayerProviderFactory, minus the AudioRepository and JukeboxPool slots, so the positions after
 * GetActivity shift. For example, SpeechEngineLoader is source14 here but source15 there. Every
 * get() queries each Provider once, builds through the module, and rejects a null result.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.ActivityListView3;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import navigation.NavigatorHolder;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * As a dagger Factory it also serves as a Provider<ActivityListView3>.
 */
public final class PlayerProviderFactory2 implements Factory<ActivityListView3> {

    /**
     * A plain module reference shared by every get() call.
     */
    private final PresenterFactory presenterFactory;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;

    private final Provider<SessionInfo> sessionInfo;

    private final Provider<NetworkUtils> networkUtils;

    /**
     * ioScheduler (source5) and mainScheduler (source6) share a type, so the compiler cannot catch
     * them being swapped. They reach createSessionPresenter fourth and fifth.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<UserSessionManager> userSessionManager;

    private final Provider<AnalyticsListener> analyticsListener;

    private final Provider<UserPreferences> userPreferences;

    private final Provider<ResourceUtils> resourceUtils;

    private final Provider<NavigatorHolder> navigatorHolder;

    private final Provider<RxProgressManager> progressManager;

    private final Provider<GetActivity> getActivity;

    /**
     * Without the audio and jukebox slots, source14 to source17 here are SpeechEngineLoader,
     * SpeechAvailabilityChecker, MicCalibrationSkipUseCase and SequenceActivityContract. In
     * PlayerProviderFactory the same types sit at source15, source16, source18 and source19.
     */
    private final Provider<SpeechEngineLoader> speechEngineLoader;

    private final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker;

    private final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase;

    /**
     * A SettingsProviderFactory instance fits this slot, because it is a
     * Factory<SequenceActivityContract>.
     */
    private final Provider<SequenceActivityContract> sequenceActivityContract;

    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores the arguments without null checks, so a missing Provider fails only when get()
     * dereferences it. The field order and createSessionPresenter's argument order are the same.
     */
    public PlayerProviderFactory2(PresenterFactory presenterFactory,
                                  Provider<ConnectivityStatusTracker> source2,
                                  Provider<SessionInfo> source3,
                                  Provider<NetworkUtils> source4,
                                  Provider<Scheduler> source5,
                                  Provider<Scheduler> source6,
                                  Provider<UserSessionManager> source7,
                                  Provider<AnalyticsListener> source8,
                                  Provider<UserPreferences> source9,
                                  Provider<ResourceUtils> source10,
                                  Provider<NavigatorHolder> source11,
                                  Provider<RxProgressManager> source12,
                                  Provider<GetActivity> source13,
                                  Provider<SpeechEngineLoader> source14,
                                  Provider<SpeechAvailabilityChecker> source15,
                                  Provider<MicCalibrationSkipUseCase> source16,
                                  Provider<SequenceActivityContract> source17,
                                  Provider<LocalizationUtils> source18) {
        this.presenterFactory = presenterFactory;
        this.connectivityStatusTracker = source2;
        this.sessionInfo = source3;
        this.networkUtils = source4;
        this.ioScheduler = source5;
        this.mainScheduler = source6;
        this.userSessionManager = source7;
        this.analyticsListener = source8;
        this.userPreferences = source9;
        this.resourceUtils = source10;
        this.navigatorHolder = source11;
        this.progressManager = source12;
        this.getActivity = source13;
        this.speechEngineLoader = source14;
        this.speechAvailabilityChecker = source15;
        this.micCalibrationSkipUseCase = source16;
        this.sequenceActivityContract = source17;
        this.localizationUtils = source18;
    }

    /**
     * Arguments are evaluated left to right, so the Providers are queried in the listed order. An
     * exception from one stops the rest and skips createSessionPresenter.
     */
    @Override
    public ActivityListView3 get() {
        // checkNotNull turns a null from createSessionPresenter into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                presenterFactory.createSessionPresenter(
                        connectivityStatusTracker.get(),
                        sessionInfo.get(),
                        networkUtils.get(),
                        ioScheduler.get(),
                        mainScheduler.get(),
                        userSessionManager.get(),
                        analyticsListener.get(),
                        userPreferences.get(),
                        resourceUtils.get(),
                        navigatorHolder.get(),
                        progressManager.get(),
                        getActivity.get(),
                        speechEngineLoader.get(),
                        speechAvailabilityChecker.get(),
                        micCalibrationSkipUseCase.get(),
                        sequenceActivityContract.get(),
                        localizationUtils.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static counterpart of the constructor, taking the same eighteen parameters in the same order
     * and returning a Factory<ActivityListView3>.
     */
    public static Factory<ActivityListView3> create(PresenterFactory module,
                                                    Provider<ConnectivityStatusTracker> source2,
                                                    Provider<SessionInfo> source3, Provider<NetworkUtils> source4,
                                                    Provider<Scheduler> source5,
                                                    Provider<Scheduler> source6,
                                                    Provider<UserSessionManager> source7,
                                                    Provider<AnalyticsListener> source8,
                                                    Provider<UserPreferences> source9,
                                                    Provider<ResourceUtils> source10,
                                                    Provider<NavigatorHolder> source11,
                                                    Provider<RxProgressManager> source12,
                                                    Provider<GetActivity> source13,
                                                    Provider<SpeechEngineLoader> source14,
                                                    Provider<SpeechAvailabilityChecker> source15,
                                                    Provider<MicCalibrationSkipUseCase> source16,
                                                    Provider<SequenceActivityContract> source17,
                                                    Provider<LocalizationUtils> source18) {
        return new PlayerProviderFactory2(module, source2, source3, source4, source5, source6, source7, source8, source9, source10, source11, source12, source13, source14, source15, source16, source17, source18);
    }
}
