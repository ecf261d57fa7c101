package app.calibration;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import app.resources2.WidgetIds;

import calibration.MicCalibrationViewState;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.galneno.speech.RSpeechImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Microphone calibration as a speaking step opens it: voice configuration with the voice chosen
 * goes on to the calibration screen; the first tap on the microphone, while the engine's model still
 * loads, calibrates with the stand-in microphone, which ends OK at a normal level and in an error state for a quiet microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class MicCalibrationScreenTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.destroySingleton();
        System.clearProperty("sonic.microphone");
    }

    /** Two seconds of a 440 Hz tone at the given peak amplitude, as a 16 kHz mono WAV file. */
    private void microphoneHears(int amplitude) throws IOException {
        int n = 32000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) b.putShort((short) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        File wav = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(b.array());
        }
        System.setProperty("sonic.microphone", wav.getPath());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Voice configuration for a step, female voice, continue: the calibration screen, calibrated once. */
    private static MicCalibrationFragment calibrate() throws InterruptedException {
        VoiceConfigurationActivity activity = Robolectric.buildActivity(VoiceConfigurationActivity.class,
                VoiceConfigurationActivity.createIntent(RuntimeEnvironment.getApplication(), false, null)).setup().get();
        waitFor(() -> activity.findViewById(WidgetIds.rootView).getVisibility() == android.view.View.VISIBLE);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.femaleChoiceButton));
        ScreenTestHost.touch(activity.findViewById(WidgetIds.continueButton));
        Fragment[] shown = new Fragment[1];
        // the main looper's clock stands still until the tap, so the engine's model is still loading then
        ScreenTestHost.waitFor(() -> (shown[0] = activity.getSupportFragmentManager().findFragmentByTag("MicCalibrationFragment")) != null
                && RSpeechImpl.INSTANCE.isSessionRunning());
        assertTrue(shown[0] instanceof MicCalibrationFragment);
        MicCalibrationFragment screen = (MicCalibrationFragment) shown[0];
        ScreenTestHost.touchAtOnce(activity.findViewById(WidgetIds.mic_calibration_microphone));
        waitFor(() -> screen.getState() != MicCalibrationViewState.Idle.INSTANCE
                && screen.getState() != MicCalibrationViewState.Calibrating.INSTANCE);
        return screen;
    }

    @Test
    public void aNormalLevelCalibratesOk() throws Exception {
        microphoneHears(8000);
        assertSame(MicCalibrationViewState.Finished.INSTANCE, calibrate().getState());
    }

    @Test
    public void aQuietMicrophoneEndsInAnError() throws Exception {
        microphoneHears(100);
        // the engine finds the level too soft, which the screen shows as its background-noise error
        assertSame(MicCalibrationViewState.Error.BackgroundNoise.INSTANCE, calibrate().getState());
    }
}
