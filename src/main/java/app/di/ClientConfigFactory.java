/*
 * Produces a UserSessionManager through AppModule2.provideCourseRepository, feeding it two
 * schedulers, analytics and action logging, network utilities, user preferences, a
 * service-environment use case and a connectivity tracker. The constructor only stores the module
 * and eight providers, and all work happens in get(), which resolves every provider on each call
 * and forwards the values by position. The static create method is a shortcut to the constructor.
 */
package app.di;

import app.auth.AnalyticsListener;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentUseCase;
import app.service.UserPreferences;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Scheduler;

public final class ClientConfigFactory implements Factory<UserSessionManager> {
  private final AppModule2 module;

  /**
   * First Scheduler argument; the two Scheduler providers share a type, so only their position in
   * the constructor and in the module call tells them apart.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Second Scheduler argument, passed right after the first; swapping the two constructor
   * arguments would compile and silently swap the schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AnalyticsListener> actionLoggerSourceProvider;

  private final Provider<ActionLogger> actionLoggerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserPreferences> appInfoProvider;

  private final Provider<ServiceEnvironmentUseCase> connectivityStoreProvider;

  private final Provider<ConnectivityStatusTracker> connectivityTrackerProvider;

  public ClientConfigFactory(AppModule2 module, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticsListener> actionLoggerSourceProvider,
      Provider<ActionLogger> actionLoggerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> appInfoProvider,
      Provider<ServiceEnvironmentUseCase> connectivityStoreProvider,
      Provider<ConnectivityStatusTracker> connectivityTrackerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.actionLoggerSourceProvider = actionLoggerSourceProvider;
    this.actionLoggerProvider = actionLoggerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appInfoProvider = appInfoProvider;
    this.connectivityStoreProvider = connectivityStoreProvider;
    this.connectivityTrackerProvider = connectivityTrackerProvider;
  }

  @Override
  public UserSessionManager get() {
    // Every provider is resolved on each call, left to right in the listed order, so a provider
    // that builds its value on demand does so here; a null result from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideCourseRepository(schedulerProvider.get(), ioSchedulerProvider.get(), actionLoggerSourceProvider.get(), actionLoggerProvider.get(), networkUtilsProvider.get(), appInfoProvider.get(), connectivityStoreProvider.get(), connectivityTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSessionManager> create(AppModule2 module,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticsListener> actionLoggerSourceProvider,
      Provider<ActionLogger> actionLoggerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> appInfoProvider,
      Provider<ServiceEnvironmentUseCase> connectivityStoreProvider,
      Provider<ConnectivityStatusTracker> connectivityTrackerProvider) {
    return new ClientConfigFactory(module, schedulerProvider, ioSchedulerProvider, actionLoggerSourceProvider, actionLoggerProvider, networkUtilsProvider, appInfoProvider, connectivityStoreProvider, connectivityTrackerProvider);
  }
}
