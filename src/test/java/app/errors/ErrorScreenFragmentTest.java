/*
 * Adds ErrorScreenFragment for the Clipping calibration error to a bare activity and compares its
 * title and description views with the Clipping string resources.
 */
package app.errors;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;

import calibration.MicCalibrationViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The microphone setup tips show the error the calibration ended with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorScreenFragmentTest {

    @Test
    public void tipsShowTheCalibrationError() {
        // setup() drives the activity through create, start and resume, so it can host a fragment
        // at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ErrorScreenFragment.newInstance(MicCalibrationViewState.Error.Clipping.INSTANCE), "MicSetupTipsFragment")
                .commitNow();

        TextView title = activity.findViewById(WidgetIds.errorScreenTitle);
        TextView description = activity.findViewById(WidgetIds.errorScreenDescription);
        assertEquals(activity.getString(ResourceIdsLarge.clippingTitle), title.getText().toString());
        assertEquals(activity.getString(ResourceIdsLarge.clippingDescription), description.getText().toString());
    }
}
