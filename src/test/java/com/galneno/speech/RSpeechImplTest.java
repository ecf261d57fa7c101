/*
 * Exercises the RSpeechImpl singleton under Robolectric. Before each test INSTANCE is initialised;
 * a test writes a synthetic WAV file and points the system properties sonic.microphone and
 * sonic.microphone.words at it, then starts a job whose callback appends what it receives to the
 * shared events list. Callbacks run on the main looper, so tests advance its clock with idleFor
 * before checking events. tearDown destroys the singleton, restores the default prompt sound and
 * clears both properties, so no state carries over to the next test.
 */
package com.galneno.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The speech engine's jobs (mic calibration, phrase listening) through RSpeechImpl, with the stand-in microphone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RSpeechImplTest {

    /**
     * Each test's WAV file goes into a folder JUnit deletes after the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * An ordered record of callback arguments (strings, floats, results); the tests assert on
     * positions in it.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from a freshly initialised singleton after
        // the previous tearDown destroyed it.
        RSpeechImpl.INSTANCE.initWithParameters(RuntimeEnvironment.getApplication(), -1);
    }

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.destroySingleton();
        RSpeechImpl.INSTANCE.useDefaultPromptSound();
        System.clearProperty("sonic.microphone");
        System.clearProperty("sonic.microphone.words");
    }

    /** Two seconds of a 440 Hz tone at the given peak amplitude, as a 16 kHz mono WAV file. */
    private void microphoneHears(int amplitude, String words) throws IOException {
        // 32000 samples at 16000 Hz make two seconds; at two bytes a sample the data chunk is
        // 64000 bytes, after the 44-byte header.
        int n = 32000;
        // RIFF fields are little-endian, which the order setting gives every putInt and putShort.
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        // Standard RIFF/WAVE header: chunk size 36 + data size, a 16-byte fmt chunk with format 1
        // (PCM), 1 channel, 16000 Hz, byte rate 32000 (16000 × 2 bytes), block align 2 and 16 bits
        // a sample, then the data chunk's size.
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        // Sample i is amplitude × sin(2π × 440 × i / 16000); at amplitude 8000 the peaks stay well
        // inside the 16-bit range of ±32767, and the cast to short truncates toward zero.
        for (int i = 0; i < n; i++) b.putShort((short) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        File wav = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(b.array());
        }
        // The properties are set only after the file is fully written and closed.
        System.setProperty("sonic.microphone", wav.getPath());
        System.setProperty("sonic.microphone.words", words);
    }

    private void calibrate() {
        RSpeechImpl.INSTANCE.calibrate(new RSpeechInterfaces.CalibrationCallback() {
            @Override public void onCalibrateStart() { events.add("start"); }
            @Override public void onCalibrateUpdate(float signalEnergyDb) { events.add(signalEnergyDb); }
            @Override public void onCalibrateComplete(RSpeechInterfaces.CalibrationResult result) { events.add(result); }
            @Override public void onCalibrateError(int errorCode) { events.add("error " + errorCode); }
        });
        // Advances the main looper five seconds, longer than the two seconds of audio, so every
        // callback the job queued has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The prompt chosen with usePromptSound is the one the engine plays, also after the engine is rebuilt. */
    @Test
    public void theChosenPromptSoundIsPlayed() throws Exception {
        // Gives every media source default info so the shadow MediaPlayer accepts the prompt file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // speechEngine is private and read by reflection; it is read again after the rebuild, so
        // the second check sees the engine the new initialisation installed.
        Field engine = RSpeechImpl.class.getDeclaredField("speechEngine");
        engine.setAccessible(true);
        RSpeechImpl.INSTANCE.usePromptSound(com.galneno.R.raw.speech_prompt);
        assertTrue(((SpeechEngine) engine.get(RSpeechImpl.INSTANCE)).createDefaultPlayPromptSoundTask("") instanceof AndroidPlayMp3Task);
        // Destroying and re-initialising checks that the chosen prompt survives a rebuild of the
        // engine.
        RSpeechImpl.INSTANCE.destroySingleton();
        RSpeechImpl.INSTANCE.initWithParameters(RuntimeEnvironment.getApplication(), -1);
        assertTrue(((SpeechEngine) engine.get(RSpeechImpl.INSTANCE)).createDefaultPlayPromptSoundTask("") instanceof AndroidPlayMp3Task);
    }

    @Test
    public void calibrationAtANormalLevelEndsOk() throws IOException {
        microphoneHears(8000, "");
        calibrate();
        // Expected order: the start event first, then at least one energy update as a Float, and
        // the result last.
        assertEquals("start", events.get(0));
        assertTrue(events.get(1) instanceof Float);
        assertEquals(RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_OK, events.get(events.size() - 1));
        assertTrue(RSpeechImpl.INSTANCE.isCalibrated());
        assertFalse(RSpeechImpl.INSTANCE.isSessionRunning());
    }

    @Test
    public void calibrationOfAQuietMicrophoneIsTooSoft() throws IOException {
        // Amplitude 100 is 80 times lower than the 8000 of the normal case, about 38 dB quieter.
        microphoneHears(100, "");
        calibrate();
        assertEquals(RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_TOO_SOFT, events.get(events.size() - 1));
        assertFalse(RSpeechImpl.INSTANCE.isCalibrated());
    }

    @Test
    public void listeningNamesThePhraseSaid() throws IOException {
        microphoneHears(8000, "the red car");
        // The heard words are lower case, but the expected response below is the phrase exactly as
        // listed, with its capital T.
        RSpeechImpl.INSTANCE.listenForPhrases(java.util.Arrays.asList("a blue boat", "The red car"), new RSpeechInterfaces.ListenForPhrasesCallback() {
            @Override public void onListenForPhrasesStart() { }
            @Override public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult update) { }
            @Override public void onListenForPhrasesComplete(ListenForPhrasesFinalResult result) {
                events.add(result.getResponse());
                events.add(result.getPassed());
            }
            @Override public void onListenForPhrasesError(int errorCode) { events.add("error " + errorCode); }
        });
        // Checked right after the call and before idling, so the session must count as running
        // from the moment it starts.
        assertTrue(RSpeechImpl.INSTANCE.isSessionRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("The red car", events.get(0));
        assertEquals(true, events.get(1));
    }

    @Test
    public void readingTrackerFollowsTheWordsRead() throws IOException {
        microphoneHears(8000, "the red car");
        RSpeechImpl.INSTANCE.readingTracker("The red car stops.", new RSpeechInterfaces.ReadingTrackerCallback() {
            @Override public void onReadingTrackerStart() { }
            @Override public void onReadingTrackerUpdate(ReadingTrackerUpdateResult update) {
                // Only updates with a positive word length are recorded, as start+length in
                // characters; in "The red car stops." the words The, red and car give 0+3, 4+3 and
                // 8+3.
                if (update.getWordLength() > 0) events.add(update.getWordStartIndex() + "+" + update.getWordLength());
            }
            @Override public void onReadingTrackerComplete(ReadingTrackerFinalResult result) { events.add(result.getScore().get_final()); }
            @Override public void onReadingTrackerError(int errorCode) { events.add("error " + errorCode); }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0+3", events.get(0));
        assertTrue(events.contains("4+3"));
        assertEquals("8+3", events.get(events.size() - 2));
        // The last event is the final score; 0.75 is 3/4, three words heard out of the text's
        // four.
        assertEquals(0.75f, (Float) events.get(events.size() - 1), 0.001f);
    }

    @Test
    public void aReadingIsPlayedBackWithItsWords() throws IOException {
        // Reuses the previous test to record a reading, then clears its events so only playback
        // events remain.
        readingTrackerFollowsTheWordsRead();
        events.clear();
        // 2000 ms is the length of the two-second WAV file.
        assertEquals(2000, RSpeechImpl.INSTANCE.getTotalTimeMS());
        // Playback starts at 1000 ms; the first update is expected at 1100 ms with word start 0,
        // and the last at 2000 ms with word start 8, the word "car".
        RSpeechImpl.INSTANCE.playbackReadingTracker(1000, new RSpeechInterfaces.ReadingTrackerPlaybackCallback() {
            @Override public void onReadingTrackerPlaybackStart() { }
            @Override public void onReadingTrackerPlaybackUpdate(int ms, ReadingTrackerUpdateResult update) {
                events.add(ms + ":" + update.getWordStartIndex());
            }
            @Override public void onReadingTrackerPlaybackComplete() { events.add("done"); }
            @Override public void onReadingTrackerPlaybackError(int errorCode) { events.add("error " + errorCode); }
        });
        // Three seconds cover the remaining 1000 ms of playback with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1100:0", events.get(0));
        assertEquals("2000:8", events.get(events.size() - 2));
        assertEquals("done", events.get(events.size() - 1));
    }
}
