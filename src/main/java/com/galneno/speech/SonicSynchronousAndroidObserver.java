package com.galneno.speech;

import android.os.Handler;

/**
 * SonicSynchronousAndroidObserver: Wrapper for SWIG'd JNI interface that handles thread issues and updates for android
 * Every callback is posted to the given handler and forwarded to the wrapped observer there.
 * onUpdate calls are coalesced: while one update is pending, later updates only replace the
 * stored event, so the wrapped observer receives the latest update when the pending post runs.
 */

public class SonicSynchronousAndroidObserver implements ISonicObserver
{
    public SonicSynchronousAndroidObserver(Handler handler, ISonicObserver anonymousObserver)
    {
        // Both must be non-null, because every callback dereferences them without a check.
        this._handler = handler;
        this._anonymousObserver = anonymousObserver;
        this._isScheduled = false;
    }

    private ISonicObserver _anonymousObserver;
    private Handler _handler;

    // Below - data model for the update callback
    private SonicEvent _updateEvent;
    private boolean _isScheduled;

    @Override
    public void onUpdate(SonicEvent event)
    {
        // Keep only the latest update; at most one post is pending at a time
        setUpdateEvent(event);

        if(!getIsScheduled())
        {
            setIsScheduled(true);

            this._handler.post(new Runnable() {
                @Override
                public void run()
                {
                    // Cleared before delivery, so an update that arrives while the observer runs
                    // schedules its own post.
                    setIsScheduled(false);
                    // The event is read when the post runs, so the observer gets the newest update
                    // rather than the one that scheduled it.
                    _anonymousObserver.onUpdate(SonicSynchronousAndroidObserver.this.getUpdateEvent());
                }
            });

        }


    }

    @Override
    public void onStart(final SonicEvent event)
    {
        // Delivery happens on the handler's thread, queued in post order along with the other
        // callbacks.
        this._handler.post( new Runnable() {
            @Override
            public void run()
            {
                _anonymousObserver.onStart(event);
            }
        });

    }

    @Override
    public void onEnd(final SonicEvent event)
    {
        this._handler.post( new Runnable() {
            @Override
            public void run()
            {
                _anonymousObserver.onEnd(event);
            }
        });
    }

    @Override
    public void onSuccess(final SonicEvent event)
    {
        this._handler.post( new Runnable() {
            @Override
            public void run()
            {
                _anonymousObserver.onSuccess(event);
            }
        });
    }

    @Override
    public void onError(final SonicEvent event)
    {
        this._handler.post( new Runnable() {
            @Override
            public void run()
            {
                _anonymousObserver.onError(event);
            }
        });
    }

    @Override
    public void onInterrupt(final SonicEvent event)
    {
        this._handler.post( new Runnable() {
            @Override
            public void run()
            {
                _anonymousObserver.onInterrupt(event);
            }
        });
    }

    /**
     * These are synchronized because writes come from the calling thread and reads from the
     * handler's thread.
     */
    protected synchronized void setUpdateEvent(SonicEvent event) { this._updateEvent = event; }
    protected synchronized SonicEvent getUpdateEvent() { return this._updateEvent; }

    protected synchronized void setIsScheduled(boolean value) {
        this._isScheduled = value;
    }

    protected synchronized boolean getIsScheduled()
    {
        return this._isScheduled;
    }
}
