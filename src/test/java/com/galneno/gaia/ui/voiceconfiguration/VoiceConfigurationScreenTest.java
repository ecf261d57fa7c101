/*
 * Opens VoiceConfigurationActivity twice through its createIntent, chooses the female voice in the
 * first instance and checks which choice the second instance shows as selected. A choice counts as
 * selected when its label text is white. The open helper waits for the root view to become visible
 * and checks that the fragment tagged VoiceTypeFragment is attached before returning. The second
 * activity is a new instance, so the choice has to be stored outside the first one to show up
 * there.
 */
package com.galneno.gaia.ui.voiceconfiguration;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.galneno.gaia.ui.voiceconfiguration.voicetype.VoiceTypeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Voice configuration as Profile opens it (voice type only): the learner touches the female voice
 * and Continue, the screen closes, and the next time it opens the female voice is the one
 * checked.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceConfigurationScreenTest {

    private static VoiceConfigurationActivity open() throws InterruptedException {
        VoiceConfigurationActivity activity = Robolectric.buildActivity(VoiceConfigurationActivity.class,
                VoiceConfigurationActivity.createIntent(RuntimeEnvironment.getApplication(), true, null)).setup().get();
        // Polls until the root view is VISIBLE, so the lookups below do not run before the screen
        // is shown.
        waitFor(() -> activity.findViewById(WidgetIds.rootView).getVisibility() == View.VISIBLE);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("VoiceTypeFragment") instanceof VoiceTypeFragment);
        return activity;
    }

    @Test
    public void theChosenVoiceIsKept() throws Exception {
        VoiceConfigurationActivity first = open();
        // the two choices and Continue show their words and take touches
        ScreenTestHost.layOut(first);
        // Texts are collected in view order from the whole root; the third entry is the text shown
        // by the button touched as continueButton below.
        assertEquals(Arrays.asList("Female", "Male", "Skip"),
                ScreenTestHost.texts(first.findViewById(WidgetIds.rootView), new ArrayList<>()));
        ScreenTestHost.touch(first.findViewById(WidgetIds.femaleChoiceButton));
        // White label text is how the test reads which choice is selected.
        assertEquals(Color.WHITE, ((TextView) first.findViewById(WidgetIds.femaleText)).getCurrentTextColor());
        ScreenTestHost.touch(first.findViewById(WidgetIds.continueButton));
        // Continue should close the screen; waitFor polls isFinishing until it turns true.
        waitFor(first::isFinishing);
        assertTrue(first.isFinishing());

        VoiceConfigurationActivity second = open();
        // The stored choice may be applied after setup, so the test waits for the white colour
        // before asserting it.
        waitFor(() -> ((TextView) second.findViewById(WidgetIds.femaleText)).getCurrentTextColor() == Color.WHITE);
        assertEquals(Color.WHITE, ((TextView) second.findViewById(WidgetIds.femaleText)).getCurrentTextColor());
        // The male choice must not look selected as well.
        assertTrue(((TextView) second.findViewById(WidgetIds.maleText)).getCurrentTextColor() != Color.WHITE);
    }
}
