package app.errors;

import ui.ActivityBaseView;
import ui.binding.Presenter;

/**
 * Presenter of the microphone setup tips shown after a failed calibration.
 */
public interface ErrorScreenPresenter extends Presenter<ActivityBaseView> {
}
