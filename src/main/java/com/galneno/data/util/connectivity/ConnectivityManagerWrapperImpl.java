/*
 * Reads the active network from the system connectivity service on every call, with no caching,
 * and reduces it to boolean flags; when there is no active network, every flag is false.
 */
package com.galneno.data.util.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityManagerWrapperImpl implements ConnectivityManagerWrapper {
    private final ConnectivityManager connectivityManager;

    public ConnectivityManagerWrapperImpl(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkData getNetworkData() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        boolean hasInternetConnection = networkInfo != null && networkInfo.isConnected();
        // The null check comes first, so with no active network the type code is never read.
        boolean isMobileConnection = networkInfo != null && networkInfo.getType() == 0;
        return new NetworkData(hasInternetConnection, isMobileConnection);
    }

    @Override
    public boolean isConnectedToNetwork() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
