/*
 * Builds the calibration presenter against a stub server process started once per class on a free
 * port, signs a learner in, and wires real speech-engine loading to a generated WAV file named by
 * the sonic.microphone system property. A recording view collects every state the presenter sets
 * and fails on any alert, and a proxy navigator records each navigation method's name. Each test
 * writes a tone, opens the screen, runs calibration while advancing the main looper in simulated
 * time, and checks the states and navigation. tearDown resets the speech singleton and the
 * property between tests.
 */
package app.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.ServerEnvironment;
import account.UserSession;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.auth.AnalyticsListener;
import app.service.UserPreferences;
import app.speech.LocaleLanguageMapperImpl;
import app.speech.RSpeechEngineFactory;
import app.speech2.MicCalibrationPreferences;
import app.speech2.SpeechConfigUseCase;
import app.speech2.SpeechEngineLoader;

import calibration.MicCalibrationViewState;

import com.annimon.stream.Optional;
import com.galneno.data.ScreenTestHost;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.user.UserRepositoryImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.speech.RSpeechImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.Navigator;
import navigation.NavigatorHolder;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The microphone calibration screen's presenter for a learner signed in to the stub server, with
 * the speech engine's stand-in microphone: a normal level calibrates OK; a quiet microphone shows
 * an error each time, and the third failed try leaves for the calibration-unsuccessful screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicCalibrationPresenterTest {

    /**
     * Shared by every test in the class; set in startStub, and the process is ended in stopStub.
     */
    private static Process stub;
    private static ServerEnvironment environment;

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Per-test records of navigation method names and view states, in call order; JUnit creates a
     * new test instance for each test, so both start empty.
     */
    private final List<String> navigation = new ArrayList<>();
    private final List<MicCalibrationViewState> shown = new ArrayList<>();

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket closes on leaving the block,
        // so the stub server can then bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        environment = StubServerApiTest.mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        // Null when startStub failed before the process was assigned.
        if (stub != null) {
            stub.destroy();
        }
    }

    @After
    public void tearDown() {
        // Clears the speech-engine singleton and the microphone property so the next test starts
        // with a new engine and its own file.
        RSpeechImpl.INSTANCE.destroySingleton();
        System.clearProperty("sonic.microphone");
    }

    /** Two seconds of a 440 Hz tone at the given peak amplitude, as a 16 kHz mono WAV file. */
    private void microphoneHears(int amplitude) throws IOException {
        // 32000 samples at 16000 Hz make two seconds; the buffer is the 44-byte header plus two
        // bytes per 16-bit sample, 64044 bytes.
        int n = 32000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size of 36 plus the data length, a 16-byte fmt chunk, PCM
        // format 1, one channel, 16000 Hz, byte rate 32000 (16000 samples times 2 bytes), block
        // align 2, 16 bits, then a data chunk of 64000 bytes.
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        // Each sample is the sine scaled by amplitude, so 8000 peaks at ±8000 of the 16-bit range
        // (up to 32767) and 100 peaks at ±100.
        for (int i = 0; i < n; i++) b.putShort((short) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        File wav = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(b.array());
        }
        System.setProperty("sonic.microphone", wav.getPath());
    }

    /** The calibration screen: it keeps the state the presenter gives it. */
    private final class CalibrationView implements MicCalibrationView {
        private MicCalibrationViewState state = MicCalibrationViewState.Idle.INSTANCE;

        /**
         * Every state set is also appended to shown, so tests can check both the full sequence and
         * the latest entry.
         */
        @Override public void setState(MicCalibrationViewState state) { this.state = state; shown.add(state); }
        @Override public MicCalibrationViewState getState() { return state; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onDataLoaded() { }
        @Override public void onPresenterActivated() { }
        /**
         * Any alert fails the test with its message.
         */
        @Override public void showAlert(String title, String message) { throw new AssertionError(message); }
        @Override public void showLoadingDialog() { }
        @Override public void dismissDialog() { }
        @Override public void setKeepScreenOn(boolean keepScreenOn) { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }

    private static UserSession signIn() {
        // Authenticates against the stub environment and blocks until the session arrives.
        return ScreenTestHost.authenticationClient(environment)
                .authenticate("learner@example.com", "learn123").toBlocking().value();
    }

    /** The screen's presenter, as the voice set-up opens it, with its speech engine loaded. */
    private MicCalibrationPresenter openScreen() {
        UserSession learner = signIn();
        // Every preferences call returns null; the same proxy serves the user repository, the
        // presenter and the calibration preferences.
        UserPreferences preferences = (UserPreferences) Proxy.newProxyInstance(UserPreferences.class.getClassLoader(),
                new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> null);
        UserRepositoryImpl user = new UserRepositoryImpl(RuntimeEnvironment.getApplication(), learner.access,
                learner.account, null, null, null, preferences);
        SpeechEngineLoader engine = new SpeechEngineLoader(new RSpeechEngineFactory(RuntimeEnvironment.getApplication(), false),
                new SpeechConfigUseCase(user, new LocaleLanguageMapperImpl(), -1));
        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[]{Navigator.class}, (proxy, method, args) -> navigation.add(method.getName()));
        NavigatorHolder holder = new NavigatorHolder() {
            @Override public void withNavigator(Action1<Navigator> onNavigator) { onNavigator.call(navigator); }
            @Override public Optional<Navigator> get() { return Optional.of(navigator); }
        };
        AnalyticsListener analytics = (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> null);
        MicCalibrationPresenter presenter = new MicCalibrationPresenter(online, Schedulers.immediate(),
                Schedulers.immediate(), null, null, preferences, null, null, null, analytics, holder, engine,
                new MicCalibrationPreferences(preferences), null);
        presenter.attachView(new CalibrationView());
        presenter.onCreate(new Bundle(), null);
        presenter.activate();
        // Advances the main looper by one second of simulated time, so work posted during
        // activation runs before the presenter is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return presenter;
    }

    private static void calibrate(MicCalibrationPresenter presenter) {
        presenter.startCalibration();
        // Runs five seconds of simulated main-looper time after starting, longer than the
        // two-second recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void aNormalLevelCalibratesOk() throws IOException {
        microphoneHears(8000);
        calibrate(openScreen());
        // A normal level shows exactly Calibrating then Finished, with no error in between.
        assertEquals(Arrays.asList(MicCalibrationViewState.Calibrating.INSTANCE, MicCalibrationViewState.Finished.INSTANCE),
                shown);
        assertTrue(RSpeechImpl.INSTANCE.isCalibrated());
    }

    @Test
    public void aQuietMicrophoneFailsThreeTriesThenLeaves() throws IOException {
        microphoneHears(100);
        MicCalibrationPresenter presenter = openScreen();
        calibrate(presenter);
        assertTrue(shown.get(shown.size() - 1) instanceof MicCalibrationViewState.Error);
        presenter.retryCalibration();
        // Retrying resets the view to Idle before the next attempt.
        assertSame(MicCalibrationViewState.Idle.INSTANCE, shown.get(shown.size() - 1));
        calibrate(presenter);
        assertTrue(shown.get(shown.size() - 1) instanceof MicCalibrationViewState.Error);
        // After two failures, no navigation has happened yet.
        assertTrue(navigation.isEmpty());

        presenter.retryCalibration();
        calibrate(presenter);
        // On the third failure the view is left at Calibrating rather than an Error, and the only
        // navigation is to the unsuccessful screen.
        assertSame(MicCalibrationViewState.Calibrating.INSTANCE, shown.get(shown.size() - 1));
        assertEquals(Arrays.asList("showCalibrationUnsuccessful"), navigation);
    }
}
