package app.di;

import android.content.Context;

import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import rx.Scheduler;

/**
 * Supplies ConnectivityStatusTracker from AppModule2.provideConnectivityTracker, built from a
 * Context, NetworkUtils and one Scheduler.
 */
public final class ConnectivityStatusTrackerFactory implements sc.b_2<ConnectivityStatusTracker> {
  private final AppModule2 module;

  private final jd.a_2<Context> contextProvider;

  private final jd.a_2<NetworkUtils> networkUtilsProvider;

  private final jd.a_2<Scheduler> schedulerProvider;

  public ConnectivityStatusTrackerFactory(AppModule2 module, jd.a_2<Context> contextProvider,
      jd.a_2<NetworkUtils> networkUtilsProvider, jd.a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static sc.b_2<ConnectivityStatusTracker> create(AppModule2 module,
      jd.a_2<Context> contextProvider, jd.a_2<NetworkUtils> networkUtilsProvider,
      jd.a_2<Scheduler> schedulerProvider) {
    return new ConnectivityStatusTrackerFactory(module, contextProvider, networkUtilsProvider, schedulerProvider);
  }

  /**
   * The Context, then NetworkUtils, then the Scheduler are fetched on every call, in argument
   * order, and the factory keeps no tracker between calls.
   */
  @Override public ConnectivityStatusTracker get() {
    return sc.d_2.c(module.provideConnectivityTracker(contextProvider.get(), networkUtilsProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
