/*
 * Produces a VoiceSelectionContract through a PresenterFactory module's createProfilePresenter,
 * fed thirteen values each taken from its own Provider. The constructor or create only records the
 * providers, while get resolves them all on every call, forwards them by position and rejects a
 * null result. Nothing is cached, so each get runs the module method afresh.
 */
package app.injection2;

import static dagger.internal.Preconditions.checkNotNull;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;
import app.voice.VoiceSelectionContract;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;

import app.service.UserPreferences;

/**
 * Wraps createProfilePresenter in the Factory interface so the graph can ask for a
 * VoiceSelectionContract through get; its fields are final and only read after construction.
 */
public final class ProfilePresenterFactory implements Factory<VoiceSelectionContract> {
  private final PresenterFactory module;

  private final Provider<ConnectivityStatusTracker> connectivityTracker;

  /**
   * The two Scheduler providers come directly after the connectivity tracker in this factory,
   * earlier than in the other presenter factories; since both are Scheduler, only position tells
   * the module which is which.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceUtils> resourceUtils;

  private final Provider<SessionInfo> eventSource;

  /**
   * Supplies the UserPreferences value, sixth in the module call; several field names here, such
   * as this one, do not reflect the type they carry.
   */
  private final Provider<UserPreferences> eventSink;

  private final Provider<NetworkUtils> networkUtils;

  private final Provider<UserSessionManager> contextProvider;

  private final Provider<AnalyticsListener> serviceProvider;

  private final Provider<NavigatorHolder> settingsProvider;

  private final Provider<VoiceTypeLoader> sessionProvider;

  private final Provider<VoiceTypeSaver> storageProvider;

  private final Provider<LocalizationUtils> localizationUtils;

  /**
   * Keeps each provider reference without calling it, so no dependency is created at construction;
   * null arguments are not checked and fail only in get.
   */
  public ProfilePresenterFactory(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<SessionInfo> eventSource, 
      Provider<UserPreferences> eventSink, 
      Provider<NetworkUtils> networkUtils, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<NavigatorHolder> settingsProvider, 
      Provider<VoiceTypeLoader> sessionProvider, 
      Provider<VoiceTypeSaver> storageProvider, 
      Provider<LocalizationUtils> localizationUtils) {  
    this.module = module;
    this.connectivityTracker = connectivityTracker;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceUtils = resourceUtils;
    this.eventSource = eventSource;
    this.eventSink = eventSink;
    this.networkUtils = networkUtils;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.localizationUtils = localizationUtils;
  }

  /**
   * Resolves the thirteen providers left to right and passes them in createProfilePresenter's
   * parameter order; an exception from any provider stops the remaining providers and the module
   * call.
   */
  @Override 
  public VoiceSelectionContract get() {  
    // checkNotNull turns a null presenter from the module into a NullPointerException with this
    // message, so the returned contract is always non-null.
    return checkNotNull(module.createProfilePresenter(connectivityTracker.get(), ioScheduler.get(), uiScheduler.get(), resourceUtils.get(), eventSource.get(), eventSink.get(), networkUtils.get(), contextProvider.get(), serviceProvider.get(), settingsProvider.get(), sessionProvider.get(), storageProvider.get(), localizationUtils.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface; the parameter order
   * here, the constructor's and get's must all agree.
   */
  public static Factory<VoiceSelectionContract> create(
      PresenterFactory module, 
      Provider<ConnectivityStatusTracker> connectivityTracker, 
      Provider<Scheduler> ioScheduler, 
      Provider<Scheduler> uiScheduler, 
      Provider<ResourceUtils> resourceUtils, 
      Provider<SessionInfo> eventSource, 
      Provider<UserPreferences> eventSink, 
      Provider<NetworkUtils> networkUtils, 
      Provider<UserSessionManager> contextProvider, 
      Provider<AnalyticsListener> serviceProvider, 
      Provider<NavigatorHolder> settingsProvider, 
      Provider<VoiceTypeLoader> sessionProvider, 
      Provider<VoiceTypeSaver> storageProvider, 
      Provider<LocalizationUtils> localizationUtils) {  
    return new ProfilePresenterFactory(module, connectivityTracker, ioScheduler, uiScheduler, resourceUtils, eventSource, eventSink, networkUtils, contextProvider, serviceProvider, settingsProvider, sessionProvider, storageProvider, localizationUtils);
  }
}
