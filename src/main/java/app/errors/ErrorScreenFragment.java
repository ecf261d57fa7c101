/*
 * Shows one calibration error on screen. newInstance stores the error's id in the arguments
 * bundle, and onCreateView reads that id back, turns it into the error value and fills one image
 * and two text views from it. The id in the bundle is the only state passed between the two
 * methods.
 */
package app.errors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import calibration.MicCalibrationViewState;

/**
 * Microphone setup tips for the error a calibration ended with: its picture, title and description.
 */
public final class ErrorScreenFragment extends Fragment {

    private static final String KEY_ERROR_ID = "key_error_id";

    /**
     * The error travels as its id, which MicCalibrationViewState.Error.COMPANION.fromId turns back.
     */
    public static ErrorScreenFragment newInstance(MicCalibrationViewState.Error failedState) {
        final Bundle args = new Bundle();
        // Only the int id is stored, because Android rebuilds fragments through the no-argument
        // constructor and restores only their arguments bundle, so the error survives recreation.
        args.putInt(KEY_ERROR_ID, failedState.getId());
        final ErrorScreenFragment fragment = new ErrorScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(LayoutIds.fragmentErrorScreen, container, false);
        // getArguments() is null for an instance not made by newInstance, and this line then
        // fails; the image view is given the value of getColor() as its resource id.
        final MicCalibrationViewState.Error error =
                MicCalibrationViewState.Error.COMPANION.fromId(getArguments().getInt(KEY_ERROR_ID));
        ((ImageView) root.findViewById(WidgetIds.errorScreenImage)).setImageResource(error.getColor());
        ((TextView) root.findViewById(WidgetIds.errorScreenTitle)).setText(error.getTitle());
        ((TextView) root.findViewById(WidgetIds.errorScreenDescription)).setText(error.getDescription());
        return root;
    }
}
