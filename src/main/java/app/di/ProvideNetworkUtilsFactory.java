/*
 * Supplies NetworkUtils by passing a ConnectivityManagerWrapper from its provider to
 * UtilityModule.provideNetworkUtils. Each get call repeats the lookup and the module call, and a
 * null result throws instead of being returned.
 */
package app.di;

import com.galneno.data.util.connectivity.ConnectivityManagerWrapper;
import com.galneno.data.util.connectivity.NetworkUtils;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {

    private final UtilityModule module;
    private final Provider<ConnectivityManagerWrapper> connectivityManagerProvider;

    /**
     * Stores references only; a null provider surfaces on the first get.
     */
    public ProvideNetworkUtilsFactory(UtilityModule module, Provider<ConnectivityManagerWrapper> connectivityManagerProvider) {
        this.module = module;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static Factory<NetworkUtils> create(UtilityModule module, Provider<ConnectivityManagerWrapper> connectivityManagerProvider) {
        return new ProvideNetworkUtilsFactory(module, connectivityManagerProvider);
    }

    @Override
    public NetworkUtils get() {
        // The wrapper is fetched before the module is entered, so a failing provider means
        // provideNetworkUtils is never called.
        return checkNotNull(module.provideNetworkUtils(connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
