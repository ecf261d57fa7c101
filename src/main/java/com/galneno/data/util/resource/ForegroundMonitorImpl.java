/*
 * Registers itself with an AppLifecycleMonitor at construction. On each lifecycle callback it
 * updates its foreground flag before notifying every registered listener, so listeners that call
 * isForeground already see the new state.
 */
package com.galneno.data.util.resource;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import lifecycle.AppLifecycleListener;
import lifecycle.AppLifecycleMonitor;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class ForegroundMonitorImpl implements ForegroundMonitor, AppLifecycleListener {
    /**
     * Because this is a HashSet, a listener added twice is notified once and is removed by a
     * single removeListener call; notification order is unspecified.
     */
    private final Set<Listener> listeners;
    private boolean isForeground;
    private final AppLifecycleMonitor appStateMonitor;

    public ForegroundMonitorImpl(final Application application) {
        listeners = new HashSet<>();
        // Assumes foreground until the first background callback arrives.
        isForeground = true;
        appStateMonitor = AppLifecycleMonitor.create(application);
        init(appStateMonitor);
    }

    private void dispatchAppWentBackground() {
        // Iterates a copy so a listener may add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        for (Listener listener : new HashSet<>(listeners)) {
            listener.onBecameBackground();
        }
    }

    private void dispatchAppWentForeground() {
        for (Listener listener : new HashSet<>(listeners)) {
            listener.onBecameForeground();
        }
    }

    private void init(final AppLifecycleMonitor appStateMonitor) {
        // The listener is attached before start so it is in place when the monitor begins
        // reporting.
        appStateMonitor.addListener(this);
        appStateMonitor.start();
    }

    @Override
    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isBackground() {
        return !isForeground();
    }

    @Override
    public boolean isForeground() {
        return isForeground;
    }

    @Override
    public void onAppDidEnterBackground() {
        isForeground = false;
        dispatchAppWentBackground();
    }

    @Override
    public void onAppDidEnterForeground() {
        isForeground = true;
        dispatchAppWentForeground();
    }

    @Override
    public void removeListener(final Listener listener) {
        listeners.remove(listener);
    }
}
