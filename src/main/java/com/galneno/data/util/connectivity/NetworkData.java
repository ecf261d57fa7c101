/*
 * Immutable pair of flags describing the active network, built on each call by
 * ConnectivityManagerWrapperImpl.getNetworkData.
 */
package com.galneno.data.util.connectivity;

public final class NetworkData {
    public final boolean hasInternetConnection;
    public final boolean isMobileConnection;

    public NetworkData(
            final boolean hasInternetConnection,
            final boolean isMobileConnection
    ) {
        this.hasInternetConnection = hasInternetConnection;
        this.isMobileConnection = isMobileConnection;
    }
}
