/*
 * Implements Dagger's Factory for ListeningView. It stores the module and twenty providers, and on
 * each get() call it resolves every provider and passes the values to the module's
 * createListeningPresenter. The constructor and the static create method only keep references, so
 * no dependency is produced before get() runs and nothing is reused between calls. The order of
 * arguments in get() must follow createListeningPresenter's parameters, and a null result is
 * converted into an exception instead of being returned.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth.AnalyticsListener;
import app.service.UserPreferences;
import navigation.NavigatorHolder;
import app.course.GetActivity;
import app.course.HidesVocabDetail;
import app.speech2.SpeechEngineLoader;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.MicCalibrationSkipUseCase;
import activity.player.SequenceActivityContract;
import app.activity.ListeningView;

import ea.JukeboxPool;

import audio.AudioRepository;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * {@link Factory} implementation specifically-created for providing the {@link ListeningView}
 * instance.
 */
public final class ReviewComponentFactory implements Factory<ListeningView> {

    /**
     * Performs the construction via createListeningPresenter; this class holds no built instance.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionStore;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * ioScheduler and mainScheduler share one declared type, the only such pair here, so a swap
     * between their positions still compiles and silently exchanges them.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<UserSessionManager> analyticsTracker;
    private final Provider<AnalyticsListener> preferenceStore;
    private final Provider<UserPreferences> apiClient;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authService;
    private final Provider<RxProgressManager> progressManager;
    private final Provider<GetActivity> lessonRepository;
    /**
     * contentCache precedes courseStore here, as in LessonComponentFactory, while
     * FullComponentFactory puts courseStore and unitStore first; follow this class's own order
     * when editing.
     */
    private final Provider<AudioRepository> contentCache;
    private final Provider<SpeechEngineLoader> courseStore;
    private final Provider<SpeechAvailabilityChecker> unitStore;
    /**
     * syncManager, a JukeboxPool provider, is shared with FullComponentFactory only. Here it comes
     * right after unitStore and before activityStore, so its argument position is 16th rather than
     * Full's 17th.
     */
    private final Provider<JukeboxPool> syncManager;
    private final Provider<MicCalibrationSkipUseCase> activityStore;
    private final Provider<SequenceActivityContract> progressStore;
    private final Provider<LocalizationUtils> localizationUtils;
    /**
     * downloadManager holds a HidesVocabDetail provider, a dependency no other factory in the
     * document takes; it is the last argument passed in get().
     */
    private final Provider<HidesVocabDetail> downloadManager;

    /**
     * Keeps the twenty-one arguments unchecked; a null module or provider is noticed only when
     * get() dereferences it and throws a NullPointerException.
     */
    public ReviewComponentFactory(final PresenterFactory module,
                                  final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
                                  final Provider<SessionInfo> sessionStore,
                                  final Provider<NetworkUtils> networkUtils,
                                  final Provider<Scheduler> ioScheduler,
                                  final Provider<Scheduler> mainScheduler,
                                  final Provider<UserSessionManager> analyticsTracker,
                                  final Provider<AnalyticsListener> preferenceStore,
                                  final Provider<UserPreferences> apiClient,
                                  final Provider<ResourceUtils> resourceUtils,
                                  final Provider<NavigatorHolder> authService,
                                  final Provider<RxProgressManager> progressManager,
                                  final Provider<GetActivity> lessonRepository,
                                  final Provider<AudioRepository> contentCache,
                                  final Provider<SpeechEngineLoader> courseStore,
                                  final Provider<SpeechAvailabilityChecker> unitStore,
                                  final Provider<JukeboxPool> syncManager,
                                  final Provider<MicCalibrationSkipUseCase> activityStore,
                                  final Provider<SequenceActivityContract> progressStore,
                                  final Provider<LocalizationUtils> localizationUtils,
                                  final Provider<HidesVocabDetail> downloadManager) {
        // Assignments only; building the factory asks no provider for a value.
        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.sessionStore = sessionStore;
        this.networkUtils = networkUtils;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analyticsTracker = analyticsTracker;
        this.preferenceStore = preferenceStore;
        this.apiClient = apiClient;
        this.resourceUtils = resourceUtils;
        this.authService = authService;
        this.progressManager = progressManager;
        this.lessonRepository = lessonRepository;
        this.contentCache = contentCache;
        this.courseStore = courseStore;
        this.unitStore = unitStore;
        this.syncManager = syncManager;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
        this.localizationUtils = localizationUtils;
        this.downloadManager = downloadManager;
    }

    /**
     * Creates a fresh factory per call, forwarding arguments in the constructor's exact order; a
     * reordering in one signature must be copied to the other.
     */
    public static Factory<ListeningView> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            Provider<SessionInfo> sessionStore,
            Provider<NetworkUtils> networkUtils,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<UserSessionManager> analyticsTracker,
            Provider<AnalyticsListener> preferenceStore,
            Provider<UserPreferences> apiClient,
            Provider<ResourceUtils> resourceUtils,
            Provider<NavigatorHolder> authService,
            Provider<RxProgressManager> progressManager,
            Provider<GetActivity> lessonRepository,
            Provider<AudioRepository> contentCache,
            Provider<SpeechEngineLoader> courseStore,
            Provider<SpeechAvailabilityChecker> unitStore,
            Provider<JukeboxPool> syncManager,
            Provider<MicCalibrationSkipUseCase> activityStore,
            Provider<SequenceActivityContract> progressStore,
            Provider<LocalizationUtils> localizationUtils,
            Provider<HidesVocabDetail> downloadManager) {
        // Adding a dependency requires matching positions here, in the constructor parameters and
        // assignments, in create's parameters and in get's argument list.
        return new ReviewComponentFactory(
                module,
                connectivityStatusTracker,
                sessionStore,
                networkUtils,
                ioScheduler,
                mainScheduler,
                analyticsTracker,
                preferenceStore,
                apiClient,
                resourceUtils,
                authService,
                progressManager,
                lessonRepository,
                contentCache,
                courseStore,
                unitStore,
                syncManager,
                activityStore,
                progressStore,
                localizationUtils,
                downloadManager);
    }

    /**
     * Every call resolves all twenty providers anew, so whether two ListeningView instances share
     * a dependency is decided by the providers' bindings.
     */
    @Override
    public ListeningView get() {
        // Arguments are evaluated left to right, so if syncManager.get() throws, the four
        // providers after it are not asked and createListeningPresenter is not called.
        // Preconditions.checkNotNull returns a non-null result unchanged and throws a
        // NullPointerException carrying the message below for null.
        return Preconditions.checkNotNull(module.createListeningPresenter(
                connectivityStatusTracker.get(),
                sessionStore.get(),
                networkUtils.get(),
                ioScheduler.get(),
                mainScheduler.get(),
                analyticsTracker.get(),
                preferenceStore.get(),
                apiClient.get(),
                resourceUtils.get(),
                authService.get(),
                progressManager.get(),
                lessonRepository.get(),
                contentCache.get(),
                courseStore.get(),
                unitStore.get(),
                syncManager.get(),
                activityStore.get(),
                progressStore.get(),
                localizationUtils.get(),
                downloadManager.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
