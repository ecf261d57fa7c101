/*
 * Turns connectivity-change broadcasts into a stream of online/offline changes. The constructor
 * registers this object as a receiver and subscribes to its own stream. Each broadcast starts an
 * asynchronous check through NetworkUtils on the background scheduler. onNetworkStatus caches the
 * answer and emits it only when it differs from the cached value.
 */
package com.galneno.data.util.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Tracks network connectivity based on values received with the {@link
 * #ACTION_CONNECTIVITY_CHANGE} broadcast action.
 */
public final class ConnectivityStatusTrackerImpl extends BroadcastReceiver
        implements ConnectivityStatusTracker {
    private static final String TAG = ConnectivityStatusTrackerImpl.class.getSimpleName();

    private static final String ACTION_CONNECTIVITY_CHANGE =
            "android.net.conn.CONNECTIVITY_CHANGE";

    private final Scheduler backgroundScheduler;
    private final PublishSubject<Boolean> subject;
    private final NetworkUtils networkUtils;
    private Subscription subscription;

    /**
     * Starts false and is read without locking by isConnected, so volatile makes writes from the
     * background scheduler visible to any thread.
     */
    private volatile boolean isConnected;

    public ConnectivityStatusTrackerImpl(
            final Context context,
            final NetworkUtils networkUtils,
            final Scheduler backgroundScheduler
    ) {
        this.networkUtils = networkUtils;
        this.backgroundScheduler = backgroundScheduler;

        IntentFilter intentFilter = new IntentFilter(ACTION_CONNECTIVITY_CHANGE);

        context.registerReceiver(this, intentFilter);
        subject = PublishSubject.create();

        subscription = getConnectivityStatus()
                .observeOn(backgroundScheduler)
                .subscribeOn(backgroundScheduler)
                .subscribe(this::onConnectivityChange, this::handleError);
    }

    private void checkConnectionStatus() {
        networkUtils.isConnectedToInternet()
                .subscribeOn(backgroundScheduler)
                .observeOn(backgroundScheduler)
                .subscribe(this::onNetworkStatus, this::onNetworkStatusError);
    }

    private void handleError(final Throwable error) {
        Log.e(TAG, "Error updating connectivity status");
    }

    /**
     * Synchronized so the compare and the emit happen as one step; with the cache at false,
     * results true, true, false emit only true and then false.
     */
    private synchronized void onNetworkStatus(final boolean isConnected) {
        if (this.isConnected != isConnected) {
            this.isConnected = isConnected;
            subject.onNext(isConnected);
        }
    }

    private void onNetworkStatusError(final Throwable error) {
        // Errors are ignored; the last known status is kept.
    }

    @Override
    public Observable<Boolean> getConnectivityStatus() {
        // A subscriber that falls behind receives only the newest value rather than a queue of
        // them.
        return subject.onBackpressureLatest()
                .subscribeOn(backgroundScheduler)
                .observeOn(backgroundScheduler);
    }

    @Override
    public boolean isConnected() {
        return isConnected;
    }

    protected void onConnectivityChange(final boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Guards the gap between registering the receiver and creating the subject in the
        // constructor.
        if (subject == null) {
            return;
        }

        checkConnectionStatus();
    }
}
