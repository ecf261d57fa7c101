/*
 * Creates a RecordingListView by giving a PresenterFactory module's createTutorialPresenter
 * twenty-one values, each drawn from its own Provider. Construction or create only records the
 * module and providers, and get resolves every provider on each call, passes the values by
 * position and refuses a null result. Besides the dependencies it shares with the other presenter
 * factories, it supplies the content-type lookup and the IsOjibweUser and IsNotQaEnvironment
 * objects as its last three arguments. No result is cached, so each get calls the module again.
 */
package app.injection2;

import static dagger.internal.Preconditions.checkNotNull;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetContentType;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import app.course.IsOjibweUser;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import app.activity.RecordingListView;
import navigation.NavigatorHolder;

import javax.inject.Provider;

import audio.AudioCache;

import rx.Scheduler;

import dagger.internal.Factory;

/**
 * Adapts createTutorialPresenter to the Factory interface so the graph receives a
 * RecordingListView from get; all fields are final and get only reads them.
 */
public final class TutorialPresenterFactory implements Factory<RecordingListView> {
  /**
   * Called on every get; a null module surfaces as a NullPointerException there, not during
   * construction.
   */
  private final PresenterFactory module;

  private final Provider<ConnectivityStatusTracker> connectivityTracker;

  private final Provider<SessionInfo> eventSource;

  private final Provider<NetworkUtils> networkUtils;

  /**
   * The io and ui Scheduler providers share a type, so a swap anywhere in the constructor, create
   * or get compiles cleanly and just hands the module the other scheduler.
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

  /**
   * Supplies the AudioCache value, the fifteenth argument, ahead of MicCalibrationSkipUseCase;
   * field names in this class do not reliably describe the type each holds.
   */
  private final Provider<AudioCache> cacheProvider;

  private final Provider<MicCalibrationSkipUseCase> fileProvider;

  private final Provider<SequenceActivityContract> stateProvider;

  private final Provider<LocalizationUtils> localizationUtils;

  /**
   * The last three providers (GetContentType, IsOjibweUser, IsNotQaEnvironment) are passed as the
   * final three module arguments, in that order.
   */
  private final Provider<GetContentType> viewProvider;

  private final Provider<IsOjibweUser> formatProvider;

  private final Provider<IsNotQaEnvironment> renderProvider;

  /**
   * Records the twenty-one provider references without calling or checking any of them; a null
   * provider fails with a NullPointerException only when get reaches it.
   */
  public TutorialPresenterFactory(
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
      Provider<AudioCache> cacheProvider, 
      Provider<MicCalibrationSkipUseCase> fileProvider, 
      Provider<SequenceActivityContract> stateProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<GetContentType> viewProvider, 
      Provider<IsOjibweUser> formatProvider, 
      Provider<IsNotQaEnvironment> renderProvider) {  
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
    this.cacheProvider = cacheProvider;
    this.fileProvider = fileProvider;
    this.stateProvider = stateProvider;
    this.localizationUtils = localizationUtils;
    this.viewProvider = viewProvider;
    this.formatProvider = formatProvider;
    this.renderProvider = renderProvider;
  }

  /**
   * Each provider is asked once per get in left-to-right argument order, so a provider that throws
   * skips every later provider and the module call. The argument list must match
   * createTutorialPresenter's parameters one for one, since the providers are matched purely by
   * position.
   */
  @Override 
  public RecordingListView get() {  
    // If createTutorialPresenter returns null, checkNotNull throws a NullPointerException with the
    // quoted message, so get returns a non-null RecordingListView or throws.
    return checkNotNull(module.createTutorialPresenter(connectivityTracker.get(), eventSource.get(), networkUtils.get(), ioScheduler.get(), uiScheduler.get(), contextProvider.get(), serviceProvider.get(), settingsProvider.get(), resourceUtils.get(), sessionProvider.get(), progressManager.get(), recorderProvider.get(), eventProvider.get(), streamProvider.get(), cacheProvider.get(), fileProvider.get(), stateProvider.get(), localizationUtils.get(), viewProvider.get(), formatProvider.get(), renderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor that returns the Factory interface; it forwards all
   * twenty-two arguments in the constructor's order, so the two parameter lists must change
   * together.
   */
  public static Factory<RecordingListView> create(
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
      Provider<AudioCache> cacheProvider, 
      Provider<MicCalibrationSkipUseCase> fileProvider, 
      Provider<SequenceActivityContract> stateProvider, 
      Provider<LocalizationUtils> localizationUtils, 
      Provider<GetContentType> viewProvider, 
      Provider<IsOjibweUser> formatProvider, 
      Provider<IsNotQaEnvironment> renderProvider) {  
    // Reordering same-typed arguments, such as the two Scheduler providers, would still compile
    // here and silently change which value the presenter gets.
    return new TutorialPresenterFactory(module, connectivityTracker, eventSource, networkUtils, ioScheduler, uiScheduler, contextProvider, serviceProvider, settingsProvider, resourceUtils, sessionProvider, progressManager, recorderProvider, eventProvider, streamProvider, cacheProvider, fileProvider, stateProvider, localizationUtils, viewProvider, formatProvider, renderProvider);
  }
}
