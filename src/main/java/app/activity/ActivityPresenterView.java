package app.activity;

import activity.progress.ActivityProgressRollupModel;

import com.galneno.domain.model.activity.ActivityStepModel;

/**
 * Also shows sequence position and feedback. Indices given to setProgress are zero-based, so the
 * last of five activities is 4 of max 4.
 */
public interface ActivityPresenterView<T extends ActivityStepModel> extends ActivityView2<T> {

    /**
     * Updates sequence progress information
     *
     * @param zeroBasedCurrentIndex currently displayed activity index
     * @param zeroBasedMaxIndex maximum activity index
     */
    void setProgress(int zeroBasedCurrentIndex, int zeroBasedMaxIndex);

    void showFeedback(ActivityProgressRollupModel progressRollupModel);

    /**
     * @param model the answered activity
     * @param progress position of the activity within the sequence
     * @param direction direction of swipe
     */
    void onAnswerSelected(T model, final int progress, final SwipeDirection direction);
}
