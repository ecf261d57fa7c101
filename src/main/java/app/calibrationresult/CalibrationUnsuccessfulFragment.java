/*
 * Fragment with no arguments or state that only inflates the layout shown after an unsuccessful
 * microphone calibration.
 */
package app.calibrationresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.resources2.LayoutIds;

/**
 * Shown when the microphone calibration has failed on its last try.
 */
public final class CalibrationUnsuccessfulFragment extends Fragment {

    public static CalibrationUnsuccessfulFragment newInstance() {
        return new CalibrationUnsuccessfulFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentCalibrationUnsuccessful, container, false);
    }
}
