package items;

import com.galneno.domain.model.activity.ActivityStepModel;

import activity.progress.ActivityStepProgressModel;

/** One step of an activity with its progress (null before the learner has tried it). */
public final class ActivityItem {
    private final ActivityStepModel step;
    private final ActivityStepProgressModel progress;

    public ActivityItem(ActivityStepModel step, ActivityStepProgressModel progress) {
        this.step = step;
        this.progress = progress;
    }

    public ActivityStepModel getStep() {
        return step;
    }

    public ActivityStepProgressModel getProgress() {
        return progress;
    }
}
