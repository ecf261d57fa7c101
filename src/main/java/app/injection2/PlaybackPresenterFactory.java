/*
 * Builds the ReadingPracticeView binding: on every get() it resolves nineteen Providers and passes
 * their values, in field order, to module.createPlaybackPresenter, then null-checks what comes
 * back. Beyond the common connectivity, session, scheduler, preference, resource, navigation,
 * progress and localization providers, it supplies an activity lookup, a speech engine loader and
 * availability checker, an audio cache and repository, a mic calibration skip use case and a
 * SequenceActivityContract. Only references are kept between calls, so the factory holds neither a
 * presenter nor any resolved dependency.
 */
package app.injection2;

import app.activity.ReadingPracticeView;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import app.course.GetActivity;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import audio.AudioCache;
import audio.AudioRepository;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackPresenterFactory implements Factory<ReadingPracticeView> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * mainScheduler is declared and passed before ioScheduler; the two share a type, so keeping
     * this order in every list is the only thing that stops them swapping.
     */
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<RxProgressManager> rxProgressManager;
    private final Provider<GetActivity> getActivity;
    private final Provider<SpeechEngineLoader> speechEngineLoader;
    private final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker;
    /**
     * audioCache comes before audioRepository here and in get(), while RecordingPresenterFactory
     * lists the same two the other way round, so copy argument lists between the two with care.
     */
    private final Provider<AudioCache> audioCache;
    private final Provider<AudioRepository> audioRepository;
    private final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase;
    private final Provider<SequenceActivityContract> sequenceActivityContract;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores all twenty arguments without calling any provider; none is null-checked, so a missing
     * provider fails only when get() reaches it.
     */
    public PlaybackPresenterFactory(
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
            final Provider<GetActivity> getActivity,
            final Provider<SpeechEngineLoader> speechEngineLoader,
            final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker,
            final Provider<AudioCache> audioCache,
            final Provider<AudioRepository> audioRepository,
            final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase,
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
        this.getActivity = getActivity;
        this.speechEngineLoader = speechEngineLoader;
        this.speechAvailabilityChecker = speechAvailabilityChecker;
        this.audioCache = audioCache;
        this.audioRepository = audioRepository;
        this.micCalibrationSkipUseCase = micCalibrationSkipUseCase;
        this.sequenceActivityContract = sequenceActivityContract;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Hands its arguments to the constructor in the same order and returns the instance as
     * Factory<ReadingPracticeView>. Because two parameters are both Provider<Scheduler>, a call
     * site that swaps them still compiles.
     */
    public static Factory<ReadingPracticeView> create(final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<RxProgressManager> rxProgressManager,
            final Provider<GetActivity> getActivity,
            final Provider<SpeechEngineLoader> speechEngineLoader,
            final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker,
            final Provider<AudioCache> audioCache,
            final Provider<AudioRepository> audioRepository,
            final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase,
            final Provider<SequenceActivityContract> sequenceActivityContract,
            final Provider<LocalizationUtils> localizationUtils) {
        return new PlaybackPresenterFactory(module, connectivityStatusTracker, sessionInfo, networkUtils,
                mainScheduler, ioScheduler, userSessionManager, analyticsListener, userPreferences,
                resourceUtils, navigatorHolder, rxProgressManager, getActivity, speechEngineLoader,
                speechAvailabilityChecker, audioCache, audioRepository, micCalibrationSkipUseCase,
                sequenceActivityContract, localizationUtils);
    }

    @Override
    public ReadingPracticeView get() {
        // Each argument expression is evaluated in written order, so every provider, the speech
        // and audio ones included, is asked for its value before createPlaybackPresenter is
        // entered. If one throws, the remaining providers and the module are not called. A null
        // from the module makes checkNotNull throw NullPointerException carrying the message
        // below.
        return Preconditions
                .checkNotNull(
                        module.createPlaybackPresenter(
                                connectivityStatusTracker.get(),
                                sessionInfo.get(),
                                networkUtils.get(),
                                mainScheduler.get(),
                                ioScheduler.get(),
                                userSessionManager.get(),
                                analyticsListener.get(),
                                userPreferences.get(),
                                resourceUtils.get(),
                                navigatorHolder.get(),
                                rxProgressManager.get(),
                                getActivity.get(),
                                speechEngineLoader.get(),
                                speechAvailabilityChecker.get(),
                                audioCache.get(),
                                audioRepository.get(),
                                micCalibrationSkipUseCase.get(),
                                sequenceActivityContract.get(),
                                localizationUtils.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
