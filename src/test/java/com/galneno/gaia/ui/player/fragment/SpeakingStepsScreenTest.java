package com.galneno.gaia.ui.player.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import calibration.MicCalibrationViewState;
import app.calibration.MicCalibrationFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.TrackerState;
import app.di3.AppRoot;
import app.resources2.DrawableIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.DismissibleDialog;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.galneno.speech.RSpeechImpl;
import com.todddavies.components.progressbar.ProgressWheel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaPlayer;

import progress.ProgressScreensTest;
import progress.repository.ProgressTrackerStateRepository;

/**
 * The speaking steps of the stub course's second lesson as a signed-in learner meets them in the
 * player, with the stand-in recogniser hearing what the learner says (README, stubs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SpeakingStepsScreenTest.MicrophoneRecorder.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class SpeakingStepsScreenTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static ScreenTestHost.Stub stub;
    private static ActivityController<PlayerActivity> player;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
        ScreenTestHost.pointMockAt(stub.host);
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        ScreenTestHost.restoreMock();
    }

    /**
     * The speech engine is a process-wide singleton (an enum) and the host runs every test in one
     * JVM: each test starts, as a new app process does, with the microphone not yet calibrated.
     */
    @Before
    public void freshEngine() throws Exception {
        Field calibrated = RSpeechImpl.class.getDeclaredField("isCalibrated");
        calibrated.setAccessible(true);
        calibrated.setBoolean(RSpeechImpl.INSTANCE, false);
        ScreenTestHost.catchCrashes();
    }

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.destroySingleton();
        System.clearProperty("sonic.microphone");
        System.clearProperty("sonic.microphone.words");
        ScreenTestHost.failOnCrash();
    }

    /** Runs the main looper in 100 ms of app time until the condition holds, for at least 30 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ScreenTestHost.waitFor(condition, Duration.ofMillis(100));
    }

    /** The learner says the words: two seconds of voice at a normal level, as a 16 kHz mono WAV file. */
    private void learnerSays(String words) throws Exception {
        int n = 32000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        }
        File wav = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(b.array());
        }
        System.setProperty("sonic.microphone", wav.getPath());
        System.setProperty("sonic.microphone.words", words);
    }

    /** The learner signs in (MOCK environment on the stub) and opens the lesson in the player. */
    private static PlayerActivity openLesson() throws Exception {
        return openLesson("learner@example.com", "learn123");
    }

    private static PlayerActivity openLesson(String user, String password) throws Exception {
        ScreenTestHost.useMock();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // as a device does, the system announces the network to the receivers the app registered
        ScreenTestHost.connect();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ScreenTestHost.signIn(user, password);
        return openPlayer();
    }

    /** The lesson opened in the player, as the lesson list opens it. */
    private static PlayerActivity openPlayer() throws Exception {
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                new SequenceIdentifierModel("course-es-a1", "seq-es-a1-02", 1, false));
        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = player.get();
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        return activity;
    }

    private static Fragment rootFragment(PlayerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("rootFragment");
    }

    /** Lays the screen out on a phone-sized window (1080 x 1920, the test display's 360 x 640 dp). */
    private static void layOut(PlayerActivity activity) {
        ScreenTestHost.layOut(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out until the row is bound, and returns it. */
    private static View row(PlayerActivity activity, RecyclerView list, int position) throws InterruptedException {
        return ScreenTestHost.boundRow(activity.getWindow().getDecorView(), list, position).itemView;
    }

    /** Opens the lesson's step from the player's drawer (row 0 is the lesson start). */
    private static void openStep(PlayerActivity activity, int position) throws InterruptedException {
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, position);
    }

    /**
     * The first speaking step sends the uncalibrated learner to voice configuration, which (the voice
     * type being set with the speech engine) opens the microphone calibration: a normal level.
     */
    private void calibrateWhenAsked(PlayerActivity player) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(player).getNextStartedActivity()) != null);
        assertEquals(VoiceConfigurationActivity.class.getName(), next[0].getComponent().getClassName());
        VoiceConfigurationActivity voice = Robolectric.buildActivity(VoiceConfigurationActivity.class, next[0]).setup().get();
        Fragment[] shown = new Fragment[1];
        waitFor(() -> (shown[0] = voice.getSupportFragmentManager().findFragmentByTag("MicCalibrationFragment")) != null);
        MicCalibrationFragment calibration = (MicCalibrationFragment) shown[0];
        waitFor(() -> RSpeechImpl.INSTANCE.isConfigured());
        learnerSays("");
        ScreenTestHost.touch(voice.findViewById(WidgetIds.mic_calibration_microphone));
        waitFor(() -> calibration.getState() == MicCalibrationViewState.Finished.INSTANCE);
        assertTrue(RSpeechImpl.INSTANCE.isCalibrated());
    }

    @Test
    public void pronunciationCardSaysCorrectForTheWordAndTryAgainForAnother() throws Exception {
        PlayerActivity activity = openLesson();
        openStep(activity, 4);
        waitFor(() -> rootFragment(activity) instanceof PronunciationPlayerFragment);
        PronunciationPlayerFragment list = (PronunciationPlayerFragment) rootFragment(activity);
        RecyclerView words = list.pronunciationRecyclerView;
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        ScreenTestHost.touch(row(activity, words, 1).findViewById(WidgetIds.container));
        Fragment[] card = new Fragment[1];
        waitFor(() -> (card[0] = activity.getSupportFragmentManager().findFragmentByTag("CardStackFragment")) != null);
        assertTrue(String.valueOf(card[0]), card[0] instanceof PronunciationPlayerFragment2);
        calibrateWhenAsked(activity);
        layOut(activity);
        TextView speak = card[0].getView().findViewById(WidgetIds.speak);
        View microphone = card[0].getView().findViewById(WidgetIds.animatingMicrophone);
        String tryAgain = activity.getString(ResourceIdsLarge.speakTryAgain);
        String correct = activity.getString(ResourceIdsLarge.speakCorrect);

        // the learner plays the word, then says it
        View play = card[0].getView().findViewById(WidgetIds.audioProgressButton);
        ScreenTestHost.touch(play);
        ProgressWheel wheel = play.findViewById(com.galneno.R.id.progress_wheel);
        waitFor(() -> wheel.getProgress() > 0);
        assertTrue(wheel.getProgress() > 0);
        learnerSays("padre");
        ScreenTestHost.touch(microphone);
        waitFor(() -> speak.getText().toString().equals(tryAgain));
        assertEquals(tryAgain, speak.getText().toString());

        learnerSays("madre");
        ScreenTestHost.touch(microphone);
        waitFor(() -> speak.getText().toString().equals(correct));
        assertEquals(correct, speak.getText().toString());
        // the next card, the word "padre", asks the learner to speak before their first try
        ScreenTestHost.touch(card[0].getView().findViewById(WidgetIds.right_arrow));
        waitFor(() -> ((TextView) card[0].getView().findViewById(WidgetIds.term)).getText().toString().equals("padre"));
        assertEquals(activity.getString(ResourceIdsLarge.speakIdle),
                ((TextView) card[0].getView().findViewById(WidgetIds.speak)).getText().toString());
    }

    /** The drawable that the result microphone's centre shows. */
    private static int resultIcon(AnimatingMicrophoneView result) {
        ImageView center = result.findViewById(com.galneno.R.id.center_image_view);
        return shadowOf(center.getDrawable()).getCreatedFromResId();
    }

    /**
     * On the step's Speak tab the learner taps the microphone and reads: the result it shows. The words that the
     * shown word highlight stands over, frame by frame while the learner reads, go to highlighted.
     */
    private void readAloud(PlayerActivity activity, ReadAloudPlayerFragment step, String words, List<String> highlighted) throws Exception {
        TextView text = step.speakHighlightView.findViewById(com.galneno.R.id.text_view);
        waitFor(() -> text.getText().toString().equals("Mi familia es grande."));
        step.tabHost.setCurrentTab(2);
        layOut(activity);
        assertEquals(View.VISIBLE, step.speakRecordContainer.getVisibility());
        View word = step.speakHighlightView.findViewById(com.galneno.R.id.word_highlight_view);
        step.speakHighlightView.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (word.isShown() && word.getBackground() != null) {
                String read = text.getText().toString();
                int at = text.getOffsetForPosition(word.getX() + word.getWidth() / 2f, word.getY() + word.getHeight() / 2f);
                String under = read.substring(read.lastIndexOf(' ', at) + 1).split("[ .]")[0];
                if (highlighted.isEmpty() || !highlighted.get(highlighted.size() - 1).equals(under)) highlighted.add(under);
            }
            return true;
        });
        learnerSays(words);
        ScreenTestHost.touch(step.animatingMicrophoneView);
        waitFor(() -> step.speakResultView.getState() == AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_RESULT);
        assertEquals(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_RESULT, step.speakResultView.getState());
    }

    @Test
    public void readAloudScoresAnotherTextLowAndTheTextHigh() throws Exception {
        PlayerActivity activity = openLesson();
        openStep(activity, 5);
        waitFor(() -> rootFragment(activity) instanceof ReadAloudPlayerFragment);
        ReadAloudPlayerFragment first = (ReadAloudPlayerFragment) rootFragment(activity);
        calibrateWhenAsked(activity);
        List<String> highlighted = new ArrayList<>();
        readAloud(activity, first, "hola buenos días", highlighted);
        assertEquals(DrawableIds.result_low_score, resultIcon(first.speakResultView));
        assertEquals(Collections.emptyList(), highlighted);

        // a read text stays shown with its playback: the learner leaves and opens the lesson again
        player.pause().stop().destroy();
        PlayerActivity again = openPlayer();
        openStep(again, 5);
        waitFor(() -> rootFragment(again) instanceof ReadAloudPlayerFragment);
        ReadAloudPlayerFragment second = (ReadAloudPlayerFragment) rootFragment(again);
        readAloud(again, second, "mi familia es grande", highlighted);
        assertEquals(DrawableIds.result_high_score, resultIcon(second.speakResultView));
        // the highlight follows the words as they are read (the last one is heard as the reading ends, and the result follows)
        assertEquals(Arrays.asList("Mi", "familia", "es"), highlighted);
    }

    /**
     * The device's recorder under the host: what it records is the stand-in microphone's sound
     * (-Dsonic.microphone), written to the recorder's output file when it stops.
     */
    @Implements(MediaRecorder.class)
    public static class MicrophoneRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.copy(Paths.get(System.getProperty("sonic.microphone")), Paths.get(getOutputPath()),
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The learner taps the microphone, speaks, taps it again: the recording is ready to play. */
    private void record(PlayerActivity activity, ExtendedSpeakingPlayerFragment step, String words) throws Exception {
        layOut(activity);
        assertEquals(View.VISIBLE, step.inputContainer.getVisibility());
        // no empty player before the recording
        assertTrue(!step.audioControlView.isShown());
        learnerSays(words);
        ScreenTestHost.touch(step.animatingMicrophoneView);
        waitFor(() -> step.animatingMicrophoneView.getState() == AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING_STOPPABLE);
        ScreenTestHost.touch(step.animatingMicrophoneView);
        waitFor(() -> step.inputContainer.getVisibility() == View.GONE);
        assertEquals(View.GONE, step.inputContainer.getVisibility());
        assertTrue(!step.animatingMicrophoneView.isShown());
        assertEquals(View.VISIBLE, step.audioControlView.getVisibility());
    }

    /** The learner taps the player bar's button once the bar shows it. */
    private static void tapBar(PlayerActivity activity, int button) throws InterruptedException {
        View tapped = activity.findViewById(button);
        waitFor(() -> {
            layOut(activity);
            return tapped.isShown() && tapped.isEnabled();
        });
        assertTrue(tapped.isShown());
        ScreenTestHost.touch(tapped);
    }

    @Test
    public void extendedSpeakingRecordsAgainAndSendsTheRecordingForExpertGrading() throws Exception {
        PlayerActivity activity = openLesson();
        openStep(activity, 7);
        waitFor(() -> rootFragment(activity) instanceof ExtendedSpeakingPlayerFragment);
        ExtendedSpeakingPlayerFragment step = (ExtendedSpeakingPlayerFragment) rootFragment(activity);

        // another answer first: the player bar's retry button brings the microphone back
        record(activity, step, "hola buenos días");
        tapBar(activity, WidgetIds.bottomButton);
        waitFor(() -> step.inputContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, step.inputContainer.getVisibility());

        // the model answer, sent with the bar's other button: the app shows that it waits for an expert's review
        record(activity, step, "mi familia es pequeña");
        ProgressTrackerStateRepository tracker = ProgressScreensTest.trackerStateOf(AppRoot.Companion.getInstance()
                .getApplicationComponent().getUserSessionManager().observeCourses().toBlocking().first().user.get().userId);
        tapBar(activity, WidgetIds.topButton);
        // tracked as in review
        waitFor(() -> ProgressScreensTest.trackerIsAt(tracker, TrackerState.ActivityStepReview.class, null));
        assertTrue(String.valueOf(tracker.getState()), tracker.getState() instanceof TrackerState.ActivityStepReview);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DismissibleDialog);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof DismissibleDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // opened again, the step plays the learner's recording, fetched back from the server, and shows no error
        player.pause().stop().destroy();
        PlayerActivity again = openPlayer();
        openStep(again, 7);
        waitFor(() -> rootFragment(again) instanceof ExtendedSpeakingPlayerFragment);
        ExtendedSpeakingPlayerFragment reopened = (ExtendedSpeakingPlayerFragment) rootFragment(again);
        waitFor(() -> reopened.userAudioControlView.isShown());
        assertTrue(reopened.userAudioControlView.isShown());
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof DismissibleDialog);
    }

    /** The expert's grading of Pat's recording (stub data, submissions.json) is shown with its scores when Pat opens the step. */
    @Test
    public void anExpertsGradingInTheStubDataShowsItsScores() throws Exception {
        PlayerActivity activity = openLesson("pat@example.com", "learn789");
        openStep(activity, 7);
        waitFor(() -> rootFragment(activity) instanceof ExtendedSpeakingPlayerFragment);
        ExtendedSpeakingPlayerFragment step = (ExtendedSpeakingPlayerFragment) rootFragment(activity);
        waitFor(() -> step.reviewRecyclerView.getAdapter() != null);
        layOut(activity);
        assertEquals("Elena Expert", step.expertName.getText().toString());
        // the name shows once, in the graded part
        assertTrue(step.expertName.isShown() && !step.expertName2.isShown());
        assertTrue(step.reviewRecyclerView.isShown() && step.reviewRecyclerView.getHeight() > 0);
        // one row a rubric: its title and the stars of its score filled
        String[] titles = {"Pronunciation", "Fluency"};
        int[] scores = {3, 4};
        for (int i = 0; i < titles.length; i++) {
            View row = step.reviewRecyclerView.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(WidgetIds.titleView)).getText().toString());
            int filled = 0;
            for (int star : new int[]{WidgetIds.star0, WidgetIds.star1, WidgetIds.star2, WidgetIds.star3, WidgetIds.star4}) {
                filled += shadowOf(((ImageView) row.findViewById(star)).getDrawable()).getCreatedFromResId() == DrawableIds.starFilled ? 1 : 0;
            }
            assertEquals(scores[i], filled);
        }
        // the review's Dismiss, whole on the screen, closes it
        View dismiss = activity.findViewById(WidgetIds.dismissButton);
        ScreenTestHost.assertWholeInWindow(dismiss);
        ScreenTestHost.touch(dismiss);
        assertEquals(View.GONE, step.reviewView.getVisibility());
    }
}
