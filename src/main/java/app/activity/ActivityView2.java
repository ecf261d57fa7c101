package app.activity;

import com.galneno.domain.model.activity.ActivityStepModel;

import rx.Single;

import ui.ActivityBaseView;

/**
 * Common methods of activity views
 */
public interface ActivityView2<T extends ActivityStepModel> extends ActivityBaseView {

    /**
     * @return true if activity is active otherwise false
     */
    boolean isActive();

    /**
     * Shows the loading indicator; hideProgress removes it.
     */
    void showProgress();

    void hideProgress();

    void showError();

    void onUpdate();

    /**
     * @return single that emits whether the activity is completed
     */
    Single<Boolean> checkCompletion();

    /**
     * Called on completion; checkCompletion reports whether that state was reached.
     */
    void onComplete();

    /**
     * @param activity activity to set
     */
    void setActivity(T activity);
}
