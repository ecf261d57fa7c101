/*
 * Builds an ActivityListListener by calling a PresenterFactory module's createMenuPresenter with
 * seventeen dependencies, each drawn from its own Provider. Construction or create only keeps
 * references, and get resolves every provider on each call, passes the values by position and
 * refuses a null result. No instance is kept between calls, so each get runs the module method
 * again.
 */
package app.injection2;

import static dagger.internal.Preconditions.checkNotNull;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.ActivityListListener;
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

import rx.Scheduler;

import dagger.internal.Factory;

/**
 * Binds createMenuPresenter to the Factory interface so the graph obtains an ActivityListListener
 * through get; all fields are final and get only reads them.
 */
public final class MenuPresenterFactory implements Factory<ActivityListListener> {
  /**
   * Target of each createMenuPresenter call; a null module is detected only when get dereferences
   * it.
   */
  private final PresenterFactory module;

  private final Provider<ConnectivityStatusTracker> connectivityTracker;

  private final Provider<SessionInfo> eventSource;

  private final Provider<NetworkUtils> networkUtils;

  /**
   * The io and ui Scheduler providers have the same type, so only their position in the parameter
   * lists and in the module call keeps them apart; the compiler will not flag a swap.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<UserSessionManager> contextProvider;

  private final Provider<AnalyticsListener> serviceProvider;

  private final Provider<UserPreferences> settingsProvider;

  private final Provider<ResourceUtils> resourceUtils;

  private final Provider<NavigatorHolder> sessionProvider;

  private final Provider<RxProgressManager> progressManager;

  /**
   * In this factory SequenceActivityContract precedes GetActivity in every parameter list and in
   * the module call, unlike the activity factory, so lists cannot be copied between the two.
   */
  private final Provider<SequenceActivityContract> stateProvider;

  private final Provider<GetActivity> recorderProvider;

  private final Provider<SpeechEngineLoader> eventProvider;

  private final Provider<SpeechAvailabilityChecker> streamProvider;

  /**
   * Holds the MicCalibrationSkipUseCase provider even though the same field name carries an
   * AudioCache provider in other factories; go by the declared type.
   */
  private final Provider<MicCalibrationSkipUseCase> cacheProvider;

  private final Provider<LocalizationUtils> localizationUtils;

  /**
   * Saves the provider references unchecked and uncalled; a null provider throws a
   * NullPointerException only once get reaches it.
   */
  public MenuPresenterFactory(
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
      Provider<SequenceActivityContract> stateProvider, 
      Provider<GetActivity> recorderProvider, 
      Provider<SpeechEngineLoader> eventProvider, 
      Provider<SpeechAvailabilityChecker> streamProvider, 
      Provider<MicCalibrationSkipUseCase> cacheProvider, 
      Provider<LocalizationUtils> localizationUtils) {  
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
    this.stateProvider = stateProvider;
    this.recorderProvider = recorderProvider;
    this.eventProvider = eventProvider;
    this.streamProvider = streamProvider;
    this.cacheProvider = cacheProvider;
    this.localizationUtils = localizationUtils;
  }

  /**
   * Asks each of the seventeen providers in left-to-right argument order, so a provider that
   * throws prevents later providers and createMenuPresenter from running; the argument order must
   * mirror createMenuPresenter's parameters.
   */
  @Override 
  public ActivityListListener get() {  
    // A null from the module becomes a NullPointerException with this message, so get never hands
    // null to its caller.
    return checkNotNull(module.createMenuPresenter(connectivityTracker.get(), eventSource.get(), networkUtils.get(), ioScheduler.get(), uiScheduler.get(), contextProvider.get(), serviceProvider.get(), settingsProvider.get(), resourceUtils.get(), sessionProvider.get(), progressManager.get(), stateProvider.get(), recorderProvider.get(), eventProvider.get(), streamProvider.get(), cacheProvider.get(), localizationUtils.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor alias returning the Factory interface; keep its parameter order identical
   * to the constructor's, because both pass the providers along by position.
   */
  public static Factory<ActivityListListener> create(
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
      Provider<SequenceActivityContract> stateProvider, 
      Provider<GetActivity> recorderProvider, 
      Provider<SpeechEngineLoader> eventProvider, 
      Provider<SpeechAvailabilityChecker> streamProvider, 
      Provider<MicCalibrationSkipUseCase> cacheProvider, 
      Provider<LocalizationUtils> localizationUtils) {  
    return new MenuPresenterFactory(module, connectivityTracker, eventSource, networkUtils, ioScheduler, uiScheduler, contextProvider, serviceProvider, settingsProvider, resourceUtils, sessionProvider, progressManager, stateProvider, recorderProvider, eventProvider, streamProvider, cacheProvider, localizationUtils);
  }
}
