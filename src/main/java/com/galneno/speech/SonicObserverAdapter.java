package com.galneno.speech;

/**
 * SonicObserverAdapter - Prevents you from having to implement all the interface methods yourself
 */

public class SonicObserverAdapter implements ISonicObserver {
    
    // Override these based on what you need!

    @Override
    public void onUpdate(SonicEvent event) {}

    @Override
    public void onStart(SonicEvent event) {}

    @Override
    public void onEnd(SonicEvent event) {}

    @Override
    public void onInterrupt(SonicEvent event) {}

    @Override
    public void onSuccess(SonicEvent event) {}

    /**
     * Errors are dropped silently unless a subclass overrides onError; the other callbacks do
     * nothing by default as well.
     */
    @Override
    public void onError(SonicEvent event) {}
}
