/*
 * Defines storage for tracker progress: the current state, the last finished attempt, a timestamp
 * and the accumulated overhead time, each with a getter and a saver.
 */
package progress.repository;

import app.account.TrackerState;

public interface TrackerStateStore {
    long getOverheadTime();

    TrackerState.ActivityStepAttemptFinished getLastAttempt();

    long getLastTimestamp();

    TrackerState getState();

    void saveOverheadTime(long time);

    void saveLastAttempt(TrackerState.ActivityStepAttemptFinished activityStepAttemptFinished);

    void saveLastTimestamp(long time);

    void saveState(TrackerState trackerState);
}
