/*
 * Hands out the ConnectivityManagerWrapper built by UtilityModule.provideConnectivityManager,
 * which needs no injected arguments because the module already holds the AppRoot it reads the
 * application context from.
 */
package app.di;

import com.galneno.data.util.connectivity.ConnectivityManagerWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerWrapperFactory implements Factory<ConnectivityManagerWrapper> {
  private final UtilityModule utilityModule;

  public ConnectivityManagerWrapperFactory(UtilityModule utilityModule) {
    this.utilityModule = utilityModule;
  }

  @Override
  public ConnectivityManagerWrapper get() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(utilityModule.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManagerWrapper> create(UtilityModule utilityModule) {
    return new ConnectivityManagerWrapperFactory(utilityModule);
  }
}
