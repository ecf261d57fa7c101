/*
 * Contract for asynchronous network checks and for classifying errors as network failures.
 */
package com.galneno.data.util.connectivity;

import rx.Single;

public interface NetworkUtils {
    Single<Boolean> isConnectedToInternet();

    Single<NetworkData> getActiveNetworkData();

    boolean isThrowableNetworkException(Throwable error);
}
