/*
 * Static setters that write the observe scheduler and presenter straight into
 * MicCalibrationFragment's public fields from outside the fragment.
 */
package app.calibration;

import rx.Scheduler;

public final class CalibrationInjector {

    public static void setObserveScheduler(MicCalibrationFragment fragment, Scheduler scheduler) {
        fragment.observeScheduler = scheduler;
    }

    public static void setPresenter(MicCalibrationFragment fragment, MicCalibrationPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
