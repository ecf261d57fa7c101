/*
 * Produces the ReviewView binding by resolving twenty-one Providers on every get(), passing their
 * values to module.createRecordingPresenter, and rejecting a null result with
 * NullPointerException. Its inputs are the common connectivity, session, scheduler, preference,
 * resource, navigation, progress and localization providers. It also takes an activity lookup, a
 * speech engine loader and availability checker, an audio repository and cache, a JukeboxPool, a
 * mic calibration skip use case, a SequenceActivityContract and an IsNotQaEnvironment check. The
 * constructor and create only record references, so no dependency is touched until get().
 */
package app.injection2;

import app.activity.ReviewView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import ea.JukeboxPool;
import audio.AudioCache;
import audio.AudioRepository;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingPresenterFactory implements Factory<ReviewView> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * mainScheduler precedes ioScheduler in the fields, the constructor, create and get(); both
     * are Provider<Scheduler>, so position is the only thing keeping them apart.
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
     * audioRepository precedes audioCache in the fields, constructor, create and get(), the
     * opposite of PlaybackPresenterFactory; keep this order when editing, because each list must
     * line up with the next.
     */
    private final Provider<AudioRepository> audioRepository;
    private final Provider<AudioCache> audioCache;
    /**
     * jukeboxPool has no counterpart in the playback factory; in every argument list it sits
     * between the audio providers and micCalibrationSkipUseCase.
     */
    private final Provider<JukeboxPool> jukeboxPool;
    private final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase;
    private final Provider<SequenceActivityContract> sequenceActivityContract;
    private final Provider<LocalizationUtils> localizationUtils;
    /**
     * isNotQaEnvironment is the last parameter everywhere, after localizationUtils, whereas in the
     * other factories localizationUtils closes the list.
     */
    private final Provider<IsNotQaEnvironment> isNotQaEnvironment;

    /**
     * Keeps all twenty-two arguments as given, and none is null-checked, so a missing provider
     * fails only when get() calls it.
     */
    public RecordingPresenterFactory(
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
            final Provider<AudioRepository> audioRepository, final Provider<AudioCache> audioCache,
            final Provider<JukeboxPool> jukeboxPool,
            final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase,
            final Provider<SequenceActivityContract> sequenceActivityContract,
            final Provider<LocalizationUtils> localizationUtils,
            final Provider<IsNotQaEnvironment> isNotQaEnvironment) {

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
        this.audioRepository = audioRepository;
        this.audioCache = audioCache;
        this.jukeboxPool = jukeboxPool;
        this.micCalibrationSkipUseCase = micCalibrationSkipUseCase;
        this.sequenceActivityContract = sequenceActivityContract;
        this.localizationUtils = localizationUtils;
        this.isNotQaEnvironment = isNotQaEnvironment;
    }

    /**
     * Forwards to the constructor in identical order and returns the new instance as
     * Factory<ReviewView>; each call builds an independent factory over the same provider
     * references.
     */
    public static Factory<ReviewView> create(final PresenterFactory module,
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
            final Provider<AudioRepository> audioRepository, final Provider<AudioCache> audioCache,
            final Provider<JukeboxPool> jukeboxPool,
            final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase,
            final Provider<SequenceActivityContract> sequenceActivityContract,
            final Provider<LocalizationUtils> localizationUtils,
            final Provider<IsNotQaEnvironment> isNotQaEnvironment) {
        return new RecordingPresenterFactory(module,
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
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                sequenceActivityContract,
                localizationUtils,
                isNotQaEnvironment);
    }

    @Override
    public ReviewView get() {
        // Arguments evaluate left to right, so the twenty-one provider calls happen in this order
        // and createRecordingPresenter starts only once all have returned. An exception from any
        // provider skips the rest. This class caches nothing, so each get() returns whatever the
        // module builds for that call.
        return Preconditions.checkNotNull(module.createRecordingPresenter(connectivityStatusTracker
                .get(), sessionInfo.get(), networkUtils.get(), mainScheduler.get(),
                ioScheduler.get(), userSessionManager.get(), analyticsListener.get(), userPreferences
                        .get(), resourceUtils.get(), navigatorHolder.get(), rxProgressManager.get(),
                getActivity.get(), speechEngineLoader.get(), speechAvailabilityChecker.get(),
                audioRepository.get(), audioCache.get(), jukeboxPool.get(), micCalibrationSkipUseCase
                        .get(), sequenceActivityContract.get(), localizationUtils.get(),
                isNotQaEnvironment.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
