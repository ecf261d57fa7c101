/*
 * Screen contract whose calibration state the presenter sets and reads back.
 */
package app.calibration;

import calibration.MicCalibrationViewState;

import ui.ActivityBaseView;

public interface MicCalibrationView extends ActivityBaseView {

    void setState(final MicCalibrationViewState state);

    MicCalibrationViewState getState();
}
