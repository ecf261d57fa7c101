package items;

import com.galneno.domain.model.activity.ActivityModel;

import activity.progress.ActivityProgressRollupModel;

/** One activity of a lesson with its progress, as the activity map lists it. */
public final class ActivityWithProgress {
    private final ActivityModel activity;
    private ActivityProgressRollupModel progress;

    public ActivityWithProgress(ActivityModel activity, ActivityProgressRollupModel progress) {
        this.activity = activity;
        this.progress = progress;
    }

    public ActivityModel getActivity() {
        return activity;
    }

    public ActivityProgressRollupModel getProgress() {
        return progress;
    }

    /** Replaces the progress with a newer rollup of the same activity. */
    public void applyProgress(ActivityProgressRollupModel progress) {
        this.progress = progress;
    }
}
