/*
 * Declares six callbacks, each given a SonicEvent, for start, interrupt, success, error, end and
 * update notifications.
 */
package com.galneno.speech;

public interface ISonicObserver {
    void onStart(SonicEvent startEvent);
    void onInterrupt(SonicEvent interruptEvent);
    void onSuccess(SonicEvent successEvent);
    void onError(SonicEvent errorEvent);
    void onEnd(SonicEvent endEvent);
    void onUpdate(SonicEvent updateEvent);
}
