/*
 * Actions the calibration screen calls on its presenter: starting, retrying and cancelling
 * calibration, binding the activity step and restoring state.
 */
package app.calibration;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;

import ui.binding.Presenter;

public interface MicCalibrationPresenterContract
        extends Presenter<MicCalibrationView> {

    void cancelCalibration();

    void retryCalibration();

    void onPause2();

    void setActivity(ActivityStepIdentifierModel activityStepIdentifierModel);

    void startCalibration();

    void restoreState();
}
