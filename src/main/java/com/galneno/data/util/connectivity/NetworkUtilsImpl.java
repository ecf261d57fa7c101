/*
 * Answers connectivity questions by wrapping the connectivity manager's synchronous checks in
 * Singles, and classifies errors as network failures by walking their cause chain.
 */
package com.galneno.data.util.connectivity;

import java.io.IOException;

import app.ui.NoInternetException;

import rx.Single;

/**
 * Answers connectivity questions from the system connectivity service.
 */
public final class NetworkUtilsImpl implements NetworkUtils {

    private final ConnectivityManagerWrapper connectivityManagerWrapper;

    public NetworkUtilsImpl(ConnectivityManagerWrapper connectivityManagerWrapper) {
        this.connectivityManagerWrapper = connectivityManagerWrapper;
    }

    @Override
    public Single<Boolean> isConnectedToInternet() {
        // fromCallable runs the check only on subscription, so each subscriber gets a fresh
        // reading rather than one taken at call time.
        return Single.fromCallable(connectivityManagerWrapper::isConnectedToNetwork);
    }

    @Override
    public Single<NetworkData> getActiveNetworkData() {
        return Single.fromCallable(connectivityManagerWrapper::getNetworkData);
    }

    /**
     * A network failure is an I/O failure or a NoInternetException, also when wrapped.
     */
    @Override
    public boolean isThrowableNetworkException(Throwable error) {
        // Checks error, then its cause, and so on down the chain. A RuntimeException wrapping a
        // SocketTimeoutException returns true, and a null error returns false.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException || cause instanceof NoInternetException) {
                return true;
            }
        }
        return false;
    }
}
