/*
 * Contract for tracking whether the app is in the foreground and notifying registered listeners on
 * each transition.
 */
package com.galneno.data.util.resource;

public interface ForegroundMonitor {
    interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean isForeground();

    boolean isBackground();
}
