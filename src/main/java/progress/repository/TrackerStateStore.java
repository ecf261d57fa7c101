package progress.repository;

import app.account.TrackerState;

/**
 * Synchronous accessors for the persisted tracker state and its timing values. Each setter
 * replaces the stored value.
 */
public interface TrackerStateStore {
    long getCumulativeOverheadUsageTime();

    TrackerState.ActivityStepAttemptFinished getLastFinishedState();

    long getStateStartTime();

    TrackerState getTrackerState();

    void setCumulativeOverheadUsageTime(long time);

    void setLastFinishedState(TrackerState.ActivityStepAttemptFinished activityStepAttemptFinished);

    void setStateStartTime(long time);

    void setTrackerState(TrackerState trackerState);
}
