/*
 * Fires an update every getDelayInMS() milliseconds on a java.util.Timer and completes once the
 * tick count reaches getRepeatCount(). For example, with a 200 ms delay and 3 repeats, updates
 * arrive near 200, 400 and 600 ms, and completion is dispatched right after the third. A repeat
 * count of zero or less still gives one update and then completion on the first tick. interrupt
 * only sets a flag under _syncToken; the next tick dispatches the interrupt once. Callbacks go
 * through the main thread utility when present.
 */
package com.galneno.speech;

import java.util.Timer;

// Wrapper class around java.util.Timer
public class JavaTimer extends TimerTask
{
    protected Timer _timer;

    protected int _repeatCount;
    protected int _numRepeats;

    protected boolean _isDone;
    protected IRunOnThreadUtil _runOnThreadUtil;
    protected Object _syncToken;
    protected boolean _taskInterrupted;

    public JavaTimer(SpeechEngineBase engine)
    {
        _runOnThreadUtil = engine.getMainThreadUtil();
        _syncToken = new Object();
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.TimerTask#customRun()
     */
    @Override
    public void customRun()
    {
        _taskInterrupted = false;
        _isDone = false;
        startTimer();
    }

    protected void dispatchComplete()
    {
        if (_runOnThreadUtil == null)
            taskComplete();
        else
            _runOnThreadUtil.run(new JavaRunnable() { public void run() { taskComplete(); }});
    }

    protected void dispatchInterrupt()
    {
        if (_runOnThreadUtil == null)
            taskInterrupt();
        else
            _runOnThreadUtil.run(new JavaRunnable() { public void run() { taskInterrupt(); }});
    }

    protected void dispatchUpdate()
    {
        if (_runOnThreadUtil == null)
            taskUpdate();
        else
            _runOnThreadUtil.run(new JavaRunnable() { public void run() { taskUpdate(); }});
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.TimerTask#interrupt()
     */
    @Override
    public int interrupt()
    {
        synchronized (_syncToken)
        {
            _taskInterrupted = true;
        }
        return 0;
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.TimerTask#reset()
     */
    @Override
    public void reset()
    {
        stopTimer();
        _taskInterrupted = false;
        _isDone = false;
        startTimer();
    }

    protected void startTimer()
    {
        long delay = getDelayInMS();
        _repeatCount = getRepeatCount();
        _numRepeats = 0;

        // A fresh Timer is needed on each start because stopTimer cancels and discards the old
        // one. A delay of zero or less makes scheduleAtFixedRate throw IllegalArgumentException.
        _timer = new Timer();
        _timer.scheduleAtFixedRate
        (new java.util.TimerTask()
        {
            @Override
            public void run()
            {
                if (_isDone) return;

                boolean taskInterrupted;
                synchronized (_syncToken)
                {
                    taskInterrupted = _taskInterrupted;
                }

                if (taskInterrupted)
                {
                    _isDone = true;
                    dispatchInterrupt();
                    return;
                }

                _numRepeats++;
                dispatchUpdate();

                // Uses >= rather than ==, so a repeat count of zero or less still completes on the
                // first tick instead of running forever.
                if (_numRepeats >= _repeatCount)
                {
                    _isDone = true;
                    dispatchComplete();
                }
            }
        },
        delay /* delay */,
        delay /* period */);
    }

    /**
     * Cancels pending ticks and drops the timer, so calling this again or after completion does
     * nothing.
     */
    protected void stopTimer()
    {
        if (_timer != null)
        {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.TimerTask#taskEndedHook()
     */
    @Override
    public void taskEndedHook()
    {
        super.taskEndedHook();
        stopTimer();
    }
}
