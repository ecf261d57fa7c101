/*
 * Builds an ExplanationView on demand for a Dagger graph by handing 26 injected dependencies to
 * PresenterFactory.createSpeakingPresenter. The static create method and the constructor only
 * store the PresenterFactory instance and the providers, and no dependency is fetched until get()
 * runs. Each get() call takes one value from every provider, passes them in order, and rejects a
 * null result. One factory object can therefore serve many requests, while the single
 * PresenterFactory instance is reused by all of them.
 */
package app.injection2;

import account.UserAccount;
import app.activity.ExplanationView;
import audio.AudioCache;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.GetSequence;
import app.course.GetSubmissions;
import app.course.SubmitForExpertGrading;
import app.course.UserRepositoryHolder;
import ea.JukeboxPool;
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;

/**
 * Factory<ExplanationView> is itself a javax.inject Provider, so the graph may call get() any
 * number of times. This class keeps no cache, so every call invokes createSpeakingPresenter again.
 */
public final class AppComponentFactory implements Factory<ExplanationView> {
    /**
     * Held directly rather than behind a Provider, so every result built by this factory comes
     * from the same PresenterFactory instance.
     */
    private final PresenterFactory presenterFactory;
    private final Provider<ConnectivityStatusTracker> connectivityTracker;
    private final Provider<SessionInfo> settingsStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler both have the type Provider<Scheduler>, so swapping them in
     * the constructor, in create or in get still compiles. Only their argument position tells
     * createSpeakingPresenter which scheduler is which.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<UserSessionManager> sessionStore;
    private final Provider<AnalyticsListener> userStore;
    private final Provider<UserPreferences> analyticsTracker;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authStore;
    private final Provider<RxProgressManager> progressManager;
    private final Provider<GetActivity> serviceConfig;
    private final Provider<SpeechEngineLoader> lessonStore;
    private final Provider<SpeechAvailabilityChecker> lessonCache;
    private final Provider<GetSubmissions> courseStore;
    private final Provider<SubmitForExpertGrading> courseCache;
    private final Provider<GetSequence> mediaStore;
    private final Provider<UserAccount> audioPlayer;
    private final Provider<AudioRepository> speechRecognizer;
    /**
     * recordingStore and translationStore are both Provider<AudioCache>. As with the two
     * schedulers, the compiler cannot catch them being exchanged, so their order in every
     * parameter and argument list must stay as it is.
     */
    private final Provider<AudioCache> recordingStore;
    private final Provider<JukeboxPool> syncClient;
    private final Provider<MicCalibrationSkipUseCase> offlineStore;
    private final Provider<SequenceActivityContract> profileStore;
    private final Provider<LocalizationUtils> localizationUtils;
    private final Provider<AudioCache> translationStore;
    /**
     * Last in every list. Adding a dependency means updating the field, the constructor, create
     * and get together, with the new entry in the same position in each.
     */
    private final Provider<UserRepositoryHolder> reviewStore;

    /**
     * Stores each reference without null checks and without calling any provider. A null argument
     * therefore only shows up as a NullPointerException later, when get() dereferences it.
     */
    public AppComponentFactory(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<GetSubmissions> courseStore, Provider<SubmitForExpertGrading> courseCache, Provider<GetSequence> mediaStore, Provider<UserAccount> audioPlayer, Provider<AudioRepository> speechRecognizer, Provider<AudioCache> recordingStore, Provider<JukeboxPool> syncClient, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<AudioCache> translationStore, Provider<UserRepositoryHolder> reviewStore) {
        this.presenterFactory = presenterFactory;
        this.connectivityTracker = connectivityTracker;
        this.settingsStore = settingsStore;
        this.networkUtils = networkUtils;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.analyticsTracker = analyticsTracker;
        this.resourceUtils = resourceUtils;
        this.authStore = authStore;
        this.progressManager = progressManager;
        this.serviceConfig = serviceConfig;
        this.lessonStore = lessonStore;
        this.lessonCache = lessonCache;
        this.courseStore = courseStore;
        this.courseCache = courseCache;
        this.mediaStore = mediaStore;
        this.audioPlayer = audioPlayer;
        this.speechRecognizer = speechRecognizer;
        this.recordingStore = recordingStore;
        this.syncClient = syncClient;
        this.offlineStore = offlineStore;
        this.profileStore = profileStore;
        this.localizationUtils = localizationUtils;
        this.translationStore = translationStore;
        this.reviewStore = reviewStore;
    }

    /**
     * Static entry point that forwards all 27 arguments unchanged and in the same order to the
     * constructor. It returns the Factory interface type, whose only method is get().
     */
    public static Factory<ExplanationView> create(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<NetworkUtils> networkUtils, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<RxProgressManager> progressManager, Provider<GetActivity> serviceConfig, Provider<SpeechEngineLoader> lessonStore, Provider<SpeechAvailabilityChecker> lessonCache, Provider<GetSubmissions> courseStore, Provider<SubmitForExpertGrading> courseCache, Provider<GetSequence> mediaStore, Provider<UserAccount> audioPlayer, Provider<AudioRepository> speechRecognizer, Provider<AudioCache> recordingStore, Provider<JukeboxPool> syncClient, Provider<MicCalibrationSkipUseCase> offlineStore, Provider<SequenceActivityContract> profileStore, Provider<LocalizationUtils> localizationUtils, Provider<AudioCache> translationStore, Provider<UserRepositoryHolder> reviewStore) {
        return new AppComponentFactory(presenterFactory, connectivityTracker, settingsStore, networkUtils, ioScheduler, mainScheduler, sessionStore, userStore, analyticsTracker, resourceUtils, authStore, progressManager, serviceConfig, lessonStore, lessonCache, courseStore, courseCache, mediaStore, audioPlayer, speechRecognizer, recordingStore, syncClient, offlineStore, profileStore, localizationUtils, translationStore, reviewStore);
    }

    /**
     * Fetches all 26 values in the order written. Java evaluates arguments left to right, so
     * connectivityTracker is asked first and reviewStore last, and an exception from any provider
     * stops the call before createSpeakingPresenter runs. Whether two get() calls share instances
     * depends on each provider's own scoping. If createSpeakingPresenter returns null,
     * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message instead
     * of handing null to the graph.
     */
    @Override
    public ExplanationView get() {
        return Preconditions.checkNotNull(presenterFactory.createSpeakingPresenter(connectivityTracker.get(), settingsStore.get(), networkUtils.get(), ioScheduler.get(), mainScheduler.get(), sessionStore.get(), userStore.get(), analyticsTracker.get(), resourceUtils.get(), authStore.get(), progressManager.get(), serviceConfig.get(), lessonStore.get(), lessonCache.get(), courseStore.get(), courseCache.get(), mediaStore.get(), audioPlayer.get(), speechRecognizer.get(), recordingStore.get(), syncClient.get(), offlineStore.get(), profileStore.get(), localizationUtils.get(), translationStore.get(), reviewStore.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
