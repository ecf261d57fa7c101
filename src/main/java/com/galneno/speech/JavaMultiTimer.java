/*
 * Steps through a list of delays measured from one start time, firing an update as each is reached
 * and completing after the last. startTimer records the start time and polls every millisecond on
 * a java.util.Timer. Each poll checks the interrupt flag under _syncToken, then calls onTimer,
 * which compares elapsed time with the current delay. interrupt only sets the flag; the next poll
 * dispatches the interrupt once and marks the task done. Callbacks go through the main thread
 * utility when present, and taskEndedHook cancels the timer.
 */
package com.galneno.speech;

import java.util.Timer;

// Wrapper class around java.util.Timer
public class JavaMultiTimer extends MultiTimerTask
{
    /**
     * Offsets from _startTime rather than gaps between steps; onTimer tests only the current
     * index, so a delay smaller than its predecessor fires on the next poll.
     */
    protected Long[] _delaysInMS;
    protected int _currentTimer;
    /**
     * Once true, every later poll returns at once, which stops repeat interrupt or complete
     * dispatches.
     */
    protected boolean _isDone;
    protected ITimeProvider _timeProvider;
    protected long _startTime;
    protected Timer _timer = new Timer();
    protected IRunOnThreadUtil _runOnThreadUtil;
    /**
     * Guards _taskInterrupted, which interrupt writes from the caller's thread and the timer
     * thread reads.
     */
    protected Object _syncToken = new Object();
    protected boolean _taskInterrupted;

    public JavaMultiTimer(SpeechEngineBase engine)
    {
        _runOnThreadUtil = engine.getMainThreadUtil();
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.MultiTimerTask#customRun()
     */
    @Override
    public void customRun()
    {
        _isDone = false;
        _taskInterrupted = false;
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
     * @see com.galneno.speech.MultiTimerTask#interrupt()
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
     * @see com.galneno.speech.MultiTimerTask#onTimer()
     */
    @Override
    public void onTimer()
    {
        // Example with delays [500, 1500]: polls before 500 ms return early. At 500 ms or later,
        // step 0 fires and the index becomes 1; at 1500 ms or later, step 1 fires and the index
        // becomes 2. The next poll completes the task.
        long now = _timeProvider.getCurrentTimeMS() - _startTime;
        if (_currentTimer < _delaysInMS.length)
        {
            if (now < _delaysInMS[_currentTimer])
                return;

            // The index is published before the update so listeners see which step fired; only
            // then does it advance.
            setCurrentTimer(_currentTimer);
            dispatchUpdate();
            _currentTimer++;
        }
        else if (getState().toString().equals(TaskState.RUNNING.toString()))
        {
            _isDone = true;
            dispatchComplete();
        }
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.MultiTimerTask#reset()
     */
    @Override
    public void reset()
    {
        // The old timer is cancelled before a new one starts, so two pollers never run at once.
        stopTimer();
        _taskInterrupted = false;
        _isDone = false;
        startTimer();
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.MultiTimerTask#startTimer()
     */
    @Override
    public void startTimer()
    {
        _currentTimer = 0;
        setCurrentTimer(_currentTimer);

        _timeProvider = getTimeProvider();

        // Delays and the time provider are re-read on every start, so changes made before a reset
        // take effect.
        _delaysInMS = getDelaysInMS().toArray();
        _startTime = _timeProvider.getCurrentTimeMS();

        // stopTimer() discards the timer, so a restart needs a fresh one
        if (_timer == null)
            _timer = new Timer();

        // Polls every 1 ms after a 1 ms delay, so a step fires within about a millisecond of its
        // offset.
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

                onTimer();
            }
        },
        1 /* delay */,
        1 /* interval */);
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.MultiTimerTask#stopTimer()
     */
    @Override
    public void stopTimer()
    {
        // A cancelled java.util.Timer cannot be scheduled again, so it is dropped here and
        // startTimer builds a new one.
        if (_timer != null)
        {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.MultiTimerTask#taskEndedHook()
     */
    @Override
    public void taskEndedHook()
    {
        super.taskEndedHook();
        stopTimer();
    }
}
