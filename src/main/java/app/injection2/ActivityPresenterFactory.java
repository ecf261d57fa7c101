/*
 * Builds a DocumentSubmitListener by handing a PresenterFactory module twenty-two dependencies,
 * each pulled from its own Provider. The constructor or the static create method only stores the
 * module and the providers, and nothing is resolved until get runs. Each get call asks every
 * provider for a value, passes the values by position to module.createActivityPresenter, and
 * rejects a null result. Nothing is cached here, so repeated get calls run the module method again
 * and see whatever each provider hands out at that moment.
 */
package app.injection2;

import static dagger.internal.Preconditions.checkNotNull;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.DocumentSubmitListener;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import navigation.NavigatorHolder;

import javax.inject.Provider;

import ea.JukeboxPool;

import app.ui.TextFormatter;

import audio.AudioCache;
import audio.AudioRepository;
import media.LocalizedVideoProvider;

import rx.Scheduler;

import dagger.internal.Factory;

/**
 * Adapts module.createActivityPresenter to Dagger's Factory contract so the graph can request a
 * DocumentSubmitListener through get. All state is final and assigned once in the constructor, and
 * get reads the fields without writing them.
 */
public final class ActivityPresenterFactory implements Factory<DocumentSubmitListener> {
  /**
   * Receiver of every createActivityPresenter call; it is dereferenced only inside get, so a null
   * module passed in fails there with a NullPointerException rather than at construction.
   */
  private final PresenterFactory module;

  private final Provider<ConnectivityStatusTracker> connectivityTracker;

  private final Provider<SessionInfo> eventSource;

  private final Provider<NetworkUtils> networkUtils;

  /**
   * The two Scheduler providers share a type, so the compiler cannot catch them being swapped in
   * the constructor, create or get; the argument position alone decides which scheduler the module
   * receives in which slot.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<UserSessionManager> contextProvider;

  private final Provider<AnalyticsListener> serviceProvider;

  private final Provider<UserPreferences> sessionProvider;

  private final Provider<ResourceUtils> resourceUtils;

  private final Provider<NavigatorHolder> settingsProvider;

  private final Provider<RxProgressManager> progressManager;

  /**
   * Supplies the GetActivity value, passed twelfth; the field names in this class do not track the
   * types they hold, so match fields to module parameters by type and position.
   */
  private final Provider<GetActivity> recorderProvider;

  private final Provider<AudioRepository> storageProvider;

  private final Provider<AudioCache> cacheProvider;

  private final Provider<SpeechEngineLoader> audioProvider;

  private final Provider<SpeechAvailabilityChecker> mediaProvider;

  private final Provider<MicCalibrationSkipUseCase> fileProvider;

  private final Provider<SequenceActivityContract> stateProvider;

  private final Provider<LocalizationUtils> localizationUtils;

  private final Provider<JukeboxPool> clockProvider;

  private final Provider<TextFormatter> dispatchProvider;

  private final Provider<LocalizedVideoProvider> sinkProvider;

  /**
   * Stores each provider without calling or null-checking it, which keeps construction free of
   * side effects; a null provider shows up only as a NullPointerException from the first get.
   */
  public ActivityPresenterFactory(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<SessionInfo> eventSource, 
      Provider<NetworkUtils> networkUtils, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<UserPreferences> sessionProvider, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<NavigatorHolder> settingsProvider, 
      Provider<RxProgressManager> progressManager, 
      Provider<GetActivity> recorderProvider, 
      Provider<AudioRepository> storageProvider, 
      Provider<AudioCache> cacheProvider, 
      Provider<SpeechEngineLoader> audioProvider, 
      Provider<SpeechAvailabilityChecker> mediaProvider, 
      Provider<MicCalibrationSkipUseCase> fileProvider, 
      Provider<SequenceActivityContract> stateProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<JukeboxPool> clockProvider, 
      Provider<TextFormatter> dispatchProvider, 
      Provider<LocalizedVideoProvider> sinkProvider) {  
    this.module = module;
    this.connectivityTracker = connectivityTracker;
    this.eventSource = eventSource;
    this.networkUtils = networkUtils;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.resourceUtils = resourceUtils;
    this.settingsProvider = settingsProvider;
    this.progressManager = progressManager;
    this.recorderProvider = recorderProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.audioProvider = audioProvider;
    this.mediaProvider = mediaProvider;
    this.fileProvider = fileProvider;
    this.stateProvider = stateProvider;
    this.localizationUtils = localizationUtils;
    this.clockProvider = clockProvider;
    this.dispatchProvider = dispatchProvider;
    this.sinkProvider = sinkProvider;
  }

  /**
   * Resolves all twenty-two providers and forwards them to the module. Java evaluates arguments
   * left to right, so the providers are asked in the listed order, and an exception from any of
   * them skips the remaining providers and the module call. The order here must stay identical to
   * createActivityPresenter's parameter list.
   */
  @Override 
  public DocumentSubmitListener get() {  
    // checkNotNull throws a NullPointerException carrying the given message when the module
    // returns null, so get never returns null; otherwise the module's object is returned as is.
    return checkNotNull(module.createActivityPresenter(connectivityTracker.get(), eventSource.get(), networkUtils.get(), ioScheduler.get(), uiScheduler.get(), contextProvider.get(), serviceProvider.get(), sessionProvider.get(), resourceUtils.get(), settingsProvider.get(), progressManager.get(), recorderProvider.get(), storageProvider.get(), cacheProvider.get(), audioProvider.get(), mediaProvider.get(), fileProvider.get(), stateProvider.get(), localizationUtils.get(), clockProvider.get(), dispatchProvider.get(), sinkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface so callers
   * depend only on get; its parameter order must match the constructor's.
   */
  public static Factory<DocumentSubmitListener> create(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<SessionInfo> eventSource, 
      Provider<NetworkUtils> networkUtils, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<UserPreferences> sessionProvider, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<NavigatorHolder> settingsProvider, 
      Provider<RxProgressManager> progressManager, 
      Provider<GetActivity> recorderProvider, 
      Provider<AudioRepository> storageProvider, 
      Provider<AudioCache> cacheProvider, 
      Provider<SpeechEngineLoader> audioProvider, 
      Provider<SpeechAvailabilityChecker> mediaProvider, 
      Provider<MicCalibrationSkipUseCase> fileProvider, 
      Provider<SequenceActivityContract> stateProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<JukeboxPool> clockProvider, 
      Provider<TextFormatter> dispatchProvider, 
      Provider<LocalizedVideoProvider> sinkProvider) {  
    // Passes every argument straight through in the same order; swapping the two Scheduler
    // providers here would still compile and would silently exchange them in the presenter.
    return new ActivityPresenterFactory(module, connectivityTracker, eventSource, networkUtils, ioScheduler, uiScheduler, contextProvider, serviceProvider, sessionProvider, resourceUtils, settingsProvider, progressManager, recorderProvider, storageProvider, cacheProvider, audioProvider, mediaProvider, fileProvider, stateProvider, localizationUtils, clockProvider, dispatchProvider, sinkProvider);
  }
}
