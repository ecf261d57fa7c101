/*
 * Contract for a stream of connectivity changes plus the latest cached value.
 */
package com.galneno.data.util.connectivity;

import rx.Observable;

public interface ConnectivityStatusTracker {
    Observable<Boolean> getConnectivityStatus();

    boolean isConnected();
}
