/*
 * Assembles a ScreenView by calling a PresenterFactory module's createVoicePresenter with
 * twenty-seven values, each pulled from its own Provider. The constructor or create only stores
 * the providers, and get resolves every one on each call, passes the values by position and
 * rejects a null result. Beyond the shared presenter dependencies, it brings in submission and
 * sequence lookups, expert-grading submission, an Android MediaRecorder, the user account, an
 * audio uploader and two separate AudioCache providers. No result is cached, so each get runs the
 * module method again with freshly requested values.
 */
package app.injection2;

import static dagger.internal.Preconditions.checkNotNull;

import android.media.MediaRecorder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.ScreenView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.GetSubmissions;
import app.course.GetSequence;
import app.course.SubmitForExpertGrading;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechEngineLoader;
import app.speech2.SpeechAvailabilityChecker;
import activity.player.SequenceActivityContract;
import account.UserAccount;
import navigation.NavigatorHolder;

import javax.inject.Provider;

import ea.JukeboxPool;


import audio.AudioCache;
import audio.AudioRepository;

import app.service.AudioUploader;

import rx.Scheduler;

import dagger.internal.Factory;

/**
 * Binds createVoicePresenter to the Factory interface so the graph obtains a ScreenView through
 * get; every field is final and get only reads them.
 */
public final class VoicePresenterFactory implements Factory<ScreenView> {
  /**
   * Receiver of each createVoicePresenter call; a null module is detected only when get
   * dereferences it.
   */
  private final PresenterFactory module;

  private final Provider<ConnectivityStatusTracker> connectivityTracker;

  private final Provider<SessionInfo> eventSource;

  private final Provider<NetworkUtils> networkUtils;

  /**
   * The io and ui Scheduler providers share a type, so their positions alone decide which
   * scheduler the module gets in which slot; a swap would not be flagged by the compiler.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<UserSessionManager> contextProvider;

  private final Provider<AnalyticsListener> serviceProvider;

  private final Provider<UserPreferences> settingsProvider;

  private final Provider<ResourceUtils> resourceUtils;

  private final Provider<NavigatorHolder> sessionProvider;

  private final Provider<RxProgressManager> progressManager;

  private final Provider<GetActivity> recorderProvider;

  private final Provider<SpeechEngineLoader> eventProvider;

  private final Provider<SpeechAvailabilityChecker> streamProvider;

  private final Provider<GetSubmissions> clockProvider;

  private final Provider<SubmitForExpertGrading> timerProvider;

  private final Provider<GetSequence> counterProvider;

  /**
   * MediaRecorder is an Android framework type; its provider is asked on every get, so whether
   * each presenter gets its own recorder depends on how that provider is bound.
   */
  private final Provider<MediaRecorder> mediaRecorder;

  private final Provider<UserAccount> audioProvider;

  private final Provider<AudioUploader> cacheProvider;

  private final Provider<AudioRepository> fileProvider;

  /**
   * One of two AudioCache providers; this one is passed twenty-second and viewProvider
   * twenty-seventh, so keeping them apart depends entirely on their order in the constructor,
   * create and get.
   */
  private final Provider<AudioCache> stateProvider;

  private final Provider<JukeboxPool> formatProvider;

  private final Provider<MicCalibrationSkipUseCase> renderProvider;

  private final Provider<SequenceActivityContract> storageProvider;

  private final Provider<LocalizationUtils> localizationUtils;

  /**
   * Second AudioCache provider, passed last to createVoicePresenter; both it and stateProvider may
   * yield the same or different caches depending on their bindings.
   */
  private final Provider<AudioCache> viewProvider;

  /**
   * Saves the twenty-seven provider references without calling or null-checking them; construction
   * creates no dependency, and a null provider fails with a NullPointerException only in get.
   */
  public VoicePresenterFactory(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<SessionInfo> eventSource, 
      Provider<NetworkUtils> networkUtils, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<UserPreferences> settingsProvider, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<NavigatorHolder> sessionProvider, 
      Provider<RxProgressManager> progressManager, 
      Provider<GetActivity> recorderProvider, 
      Provider<SpeechEngineLoader> eventProvider, 
      Provider<SpeechAvailabilityChecker> streamProvider, 
      Provider<GetSubmissions> clockProvider, 
      Provider<SubmitForExpertGrading> timerProvider, 
      Provider<GetSequence> counterProvider, 
      Provider<MediaRecorder> mediaRecorder, 
      Provider<UserAccount> audioProvider, 
      Provider<AudioUploader> cacheProvider, 
      Provider<AudioRepository> fileProvider, 
      Provider<AudioCache> stateProvider, 
      Provider<JukeboxPool> formatProvider, 
      Provider<MicCalibrationSkipUseCase> renderProvider, 
      Provider<SequenceActivityContract> storageProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<AudioCache> viewProvider) {  
    this.module = module;
    this.connectivityTracker = connectivityTracker;
    this.eventSource = eventSource;
    this.networkUtils = networkUtils;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.resourceUtils = resourceUtils;
    this.sessionProvider = sessionProvider;
    this.progressManager = progressManager;
    this.recorderProvider = recorderProvider;
    this.eventProvider = eventProvider;
    this.streamProvider = streamProvider;
    this.clockProvider = clockProvider;
    this.timerProvider = timerProvider;
    this.counterProvider = counterProvider;
    this.mediaRecorder = mediaRecorder;
    this.audioProvider = audioProvider;
    this.cacheProvider = cacheProvider;
    this.fileProvider = fileProvider;
    this.stateProvider = stateProvider;
    this.formatProvider = formatProvider;
    this.renderProvider = renderProvider;
    this.storageProvider = storageProvider;
    this.localizationUtils = localizationUtils;
    this.viewProvider = viewProvider;
  }

  /**
   * Resolves all twenty-seven providers left to right and forwards them by position to
   * createVoicePresenter, so an exception from any provider skips the later ones and the module
   * call. The order must match the module's parameters exactly, since the compiler cannot tell
   * apart the two Scheduler or the two AudioCache arguments.
   */
  @Override 
  public ScreenView get() {  
    // checkNotNull raises a NullPointerException with this message if the module returns null, so
    // get never returns null.
    return checkNotNull(module.createVoicePresenter(connectivityTracker.get(), eventSource.get(), networkUtils.get(), ioScheduler.get(), uiScheduler.get(), contextProvider.get(), serviceProvider.get(), settingsProvider.get(), resourceUtils.get(), sessionProvider.get(), progressManager.get(), recorderProvider.get(), eventProvider.get(), streamProvider.get(), clockProvider.get(), timerProvider.get(), counterProvider.get(), mediaRecorder.get(), audioProvider.get(), cacheProvider.get(), fileProvider.get(), stateProvider.get(), formatProvider.get(), renderProvider.get(), storageProvider.get(), localizationUtils.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor typed as the Factory interface; its twenty-eight parameters
   * must stay in the constructor's order, because both pass them along by position.
   */
  public static Factory<ScreenView> create(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<SessionInfo> eventSource, 
      Provider<NetworkUtils> networkUtils, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<UserPreferences> settingsProvider, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<NavigatorHolder> sessionProvider, 
      Provider<RxProgressManager> progressManager, 
      Provider<GetActivity> recorderProvider, 
      Provider<SpeechEngineLoader> eventProvider, 
      Provider<SpeechAvailabilityChecker> streamProvider, 
      Provider<GetSubmissions> clockProvider, 
      Provider<SubmitForExpertGrading> timerProvider, 
      Provider<GetSequence> counterProvider, 
      Provider<MediaRecorder> mediaRecorder, 
      Provider<UserAccount> audioProvider, 
      Provider<AudioUploader> cacheProvider, 
      Provider<AudioRepository> fileProvider, 
      Provider<AudioCache> stateProvider, 
      Provider<JukeboxPool> formatProvider, 
      Provider<MicCalibrationSkipUseCase> renderProvider, 
      Provider<SequenceActivityContract> storageProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<AudioCache> viewProvider) {  
    // Passes every argument straight through; exchanging stateProvider and viewProvider, or the
    // two schedulers, here would still compile and would change what the presenter receives.
    return new VoicePresenterFactory(module, connectivityTracker, eventSource, networkUtils, ioScheduler, uiScheduler, contextProvider, serviceProvider, settingsProvider, resourceUtils, sessionProvider, progressManager, recorderProvider, eventProvider, streamProvider, clockProvider, timerProvider, counterProvider, mediaRecorder, audioProvider, cacheProvider, fileProvider, stateProvider, formatProvider, renderProvider, storageProvider, localizationUtils, viewProvider);
  }
}
