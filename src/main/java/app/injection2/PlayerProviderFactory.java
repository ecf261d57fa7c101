/*
 * Supplies DocumentActivityListener values by forwarding nineteen dependencies to
 * PresenterFactory.createGamePresenter. The factory keeps the PresenterFactory plus one Provider
 * per dependency. Every get() asks each Provider for a value, builds the listener through the
 * module, and turns a null result into a NullPointerException. Unlike PlayerProviderFactory2 and
 * ServiceProviderFactory2, it also passes an AudioRepository and a JukeboxPool.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.DocumentActivityListener;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import ea.JukeboxPool;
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
 * Being a dagger Factory, it is also a javax.inject.Provider<DocumentActivityListener> and can be
 * used wherever one is needed.
 */
public final class PlayerProviderFactory implements Factory<DocumentActivityListener> {

    /**
     * A plain reference, not a Provider, so the same module instance builds every listener.
     */
    private final PresenterFactory presenterFactory;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;

    private final Provider<SessionInfo> sessionInfo;

    private final Provider<NetworkUtils> networkUtils;

    /**
     * The two Scheduler Providers differ only by position. Constructor argument source5 becomes
     * ioScheduler and source6 becomes mainScheduler, and createGamePresenter receives them fourth
     * and fifth. In ActionProviderFactory the same pair is source4 and source5, because
     * NetworkUtils follows them there. A swap of the two Scheduler arguments compiles, so only
     * their order keeps the two schedulers apart.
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

    private final Provider<AudioRepository> audioRepository;

    private final Provider<SpeechEngineLoader> speechEngineLoader;

    private final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker;

    /**
     * Passed sixteenth to createGamePresenter, between SpeechAvailabilityChecker and
     * MicCalibrationSkipUseCase.
     */
    private final Provider<JukeboxPool> jukeboxPool;

    private final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase;

    /**
     * SettingsProviderFactory is a Factory<SequenceActivityContract> and so fits this slot. If it
     * is the one passed here, each get() of this factory calls createDefaultPresenter once more.
     */
    private final Provider<SequenceActivityContract> sequenceActivityContract;

    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Assigns each argument to its field without null checks, so a null Provider surfaces only
     * when get() dereferences it. The sourceN order matches the createGamePresenter argument order
     * one for one.
     */
    public PlayerProviderFactory(PresenterFactory presenterFactory,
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
                                 Provider<AudioRepository> source14,
                                 Provider<SpeechEngineLoader> source15,
                                 Provider<SpeechAvailabilityChecker> source16,
                                 Provider<JukeboxPool> source17,
                                 Provider<MicCalibrationSkipUseCase> source18,
                                 Provider<SequenceActivityContract> source19,
                                 Provider<LocalizationUtils> source20) {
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
        this.audioRepository = source14;
        this.speechEngineLoader = source15;
        this.speechAvailabilityChecker = source16;
        this.jukeboxPool = source17;
        this.micCalibrationSkipUseCase = source18;
        this.sequenceActivityContract = source19;
        this.localizationUtils = source20;
    }

    /**
     * Java evaluates the arguments left to right, so the Providers are queried in the listed order
     * before createGamePresenter runs. If one throws, no later Provider is queried and nothing is
     * built. Each call queries all nineteen again, so sharing between calls depends on each
     * Provider's own scoping.
     */
    @Override
    public DocumentActivityListener get() {
        // If createGamePresenter returns null, checkNotNull throws a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(
                presenterFactory.createGamePresenter(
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
                        audioRepository.get(),
                        speechEngineLoader.get(),
                        speechAvailabilityChecker.get(),
                        jukeboxPool.get(),
                        micCalibrationSkipUseCase.get(),
                        sequenceActivityContract.get(),
                        localizationUtils.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static counterpart of the constructor with the same twenty parameters in the same order. It
     * returns the factory typed as Factory<DocumentActivityListener>.
     */
    public static Factory<DocumentActivityListener> create(PresenterFactory module,
                                                           Provider<ConnectivityStatusTracker> source2,
                                                           Provider<SessionInfo> source3,
                                                           Provider<NetworkUtils> source4,
                                                           Provider<Scheduler> source5, Provider<Scheduler> source6,
                                                           Provider<UserSessionManager> source7,
                                                           Provider<AnalyticsListener> source8,
                                                           Provider<UserPreferences> source9,
                                                           Provider<ResourceUtils> source10,
                                                           Provider<NavigatorHolder> source11,
                                                           Provider<RxProgressManager> source12,
                                                           Provider<GetActivity> source13,
                                                           Provider<AudioRepository> source14,
                                                           Provider<SpeechEngineLoader> source15,
                                                           Provider<SpeechAvailabilityChecker> source16,
                                                           Provider<JukeboxPool> source17,
                                                           Provider<MicCalibrationSkipUseCase> source18,
                                                           Provider<SequenceActivityContract> source19,
                                                           Provider<LocalizationUtils> source20 ) {
        return new PlayerProviderFactory(module, source2, source3, source4, source5, source6, source7, source8, source9, source10, source11, source12, source13, source14, source15, source16, source17, source18, source19, source20);
    }
}
