/*
 * Forwards process lifecycle events to an AnalyticsListener: ON_START calls onSyncCompleted and
 * ON_STOP calls onSessionEnded, with no state beyond the listener given to the constructor.
 */
package com.galneno.gaia.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.auth.AnalyticsListener;

public final class AppLifecycleObserver implements LifecycleObserver {

    private final AnalyticsListener lifecycleHandler;

    public AppLifecycleObserver(final AnalyticsListener lifecycleHandler) {
        this.lifecycleHandler = lifecycleHandler;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        lifecycleHandler.onSessionEnded();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        lifecycleHandler.onSyncCompleted();
    }
}
