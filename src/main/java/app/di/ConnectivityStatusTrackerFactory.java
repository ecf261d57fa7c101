/*
 * Builds a ConnectivityStatusTracker through AppModule2.provideConnectivityTracker from a Context,
 * a NetworkUtils and a Scheduler, each held as a provider rather than as a value. Holding
 * providers means these dependencies are resolved only when get runs, not when the factory is
 * constructed.
 */
package app.di;

import android.content.Context;

import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import rx.Scheduler;

public final class ConnectivityStatusTrackerFactory implements dagger.internal.Factory<ConnectivityStatusTracker> {
  private final AppModule2 module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  public ConnectivityStatusTrackerFactory(AppModule2 module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static dagger.internal.Factory<ConnectivityStatusTracker> create(AppModule2 module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new ConnectivityStatusTrackerFactory(module, contextProvider, networkUtilsProvider, schedulerProvider);
  }

  /**
   * Arguments are fetched left to right, contextProvider first, on every call, and the module
   * method runs again each time; a null tracker throws a NullPointerException with the message
   * shown.
   */
  @Override public ConnectivityStatusTracker get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideConnectivityTracker(contextProvider.get(), networkUtilsProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
