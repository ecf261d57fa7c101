package com.galneno.gaia.ui.player.activity;

import static com.galneno.data.ScreenTestHost.findText;
import static com.galneno.data.ScreenTestHost.layOut;
import static com.galneno.data.ScreenTestHost.texts;
import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.text.Spanned;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import answer.render.ClickableImageSpan2;

import app.account.TrackerState;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.progress6.ProgressModel;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.player.drawer.ActivityMapFragment;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankPlayerFragment;
import com.galneno.gaia.ui.player.fragment.LessonObjectivesFragment;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerOneToOneFragment;
import com.galneno.gaia.ui.player.fragment.MultipleChoicePlayerFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerFragment;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.view.ButtonInfo;
import com.galneno.gaia.ui.view.IndexedSpannableTextView;
import com.galneno.gaia.ui.view.PlayerActivityBarView;
import com.galneno.gaia.ui.view.PlayerBarFrame;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import progress.ProgressScreensTest;
import progress.repository.ProgressTrackerStateRepository;

/**
 * A signed-in learner opens the first lesson of the stub course: the player shows the lesson's
 * objectives, its drawer lists the activities and opens the first step, and its end row shows the
 * lesson summary.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen (1080 x 1920 pixels): the host lays the player out at the size the tests lay it out at
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayerScreenTest {

    private static ScreenTestHost.Stub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        // put the MOCK environment's addresses back for the next class
        ScreenTestHost.restoreMock();
    }

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    /** Like waitFor, with the main looper's clock moving on (media playback, delayed bar frames). */
    private static void waitWhilePlaying(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, Duration.ofMillis(50));
    }

    /** The label of the player bar's button while the bar is open, else null. */
    private static String barButton(PlayerActivity activity) {
        try {
            Field field = PlayerActivityBarView.class.getDeclaredField("currentFrame");
            field.setAccessible(true);
            PlayerBarFrame frame = (PlayerBarFrame) field.get(activity.findViewById(WidgetIds.playerActivityBar));
            return frame.getOpen() && frame.getBottomButton() != null ? frame.getBottomButton().getText() : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the player bar to offer the button and taps it. */
    private static void tapBar(PlayerActivity activity, String label) throws InterruptedException {
        waitWhilePlaying(() -> label.equals(barButton(activity)));
        assertEquals(label, barButton(activity));
        ScreenTestHost.touch(activity.findViewById(WidgetIds.bottomButton));
    }

    /** The texts on screen, laid out. */
    private static List<String> screenTexts(PlayerActivity activity) {
        layOut(activity);
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Touches the view showing a text that starts so, through the window's root. */
    private static void tapText(PlayerActivity activity, String start) throws InterruptedException {
        ScreenTestHost.touch(shownText(activity, start));
    }

    /** The view showing a text that starts so, once shown. */
    private static View shownText(PlayerActivity activity, String start) throws InterruptedException {
        View[] found = new View[1];
        waitWhilePlaying(() -> {
            screenTexts(activity);
            return (found[0] = findText(activity.getWindow().getDecorView(), text -> text.startsWith(start))) != null;
        });
        assertTrue(start + " not in " + screenTexts(activity), found[0] != null);
        return found[0];
    }

    private static PlayerActivity openLesson(String sequenceId) {
        // the intent the lesson list builds (CourseDetailPresenter -> NavigatorImpl.openPlayer)
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                new SequenceIdentifierModel("course-es-a1", sequenceId, 1, false));
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /** Points the app's MOCK environment at the stub and signs the learner in as the sign-in screen does. */
    private static void signIn() throws Exception {
        ScreenTestHost.pointMockAt(stub.host);
        ScreenTestHost.useMock();
        // the host's media player plays any file the lesson hands it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ScreenTestHost.signIn("learner@example.com", "learn123");
    }

    private static Fragment rootFragment(PlayerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("rootFragment");
    }

    @Test
    public void openedLessonShowsObjectivesFirstStepAndSummary() throws Exception {
        signIn();
        // the intent the lesson list builds (CourseDetailPresenter -> NavigatorImpl.openPlayer)
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof LessonObjectivesFragment);
        // the objectives screen lists the lesson's topic
        RecyclerView objectives = activity.findViewById(com.galneno.R.id.lessonTopicsList);
        waitFor(() -> objectives.getAdapter() != null && objectives.getAdapter().getItemCount() > 0);
        layOut(activity);
        TextView objective = (TextView) objectives.getChildAt(0);
        assertEquals("Ordering at the cafe", objective.getText().toString().trim());
        assertTrue(objective.isShown() && objective.getHeight() > 0);
        // and its targeted skills, each in words
        RecyclerView skills = activity.findViewById(com.galneno.R.id.targetedSkillsList);
        assertEquals("Listening", ((TextView) skills.getChildAt(0)).getText().toString());
        assertEquals("Reading", ((TextView) skills.getChildAt(1)).getText().toString());

        // the drawer lists the lesson's activities (start row, seven steps, end row); the first step opens
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        assertEquals(9, map.getAdapter().getItemCount());
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, 1);
        // the stub lesson's first step is a demonstration
        waitFor(() -> rootFragment(activity) instanceof DemonstrationPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof DemonstrationPlayerFragment);
        // the objectives reopened from the drawer's start row show no instruction of that step
        waitFor(() -> screenTexts(activity).contains("Listen and read."));
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, 0);
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        assertFalse(String.valueOf(screenTexts(activity)), screenTexts(activity).contains("Listen and read."));

        // the drawer's end row leads to the lesson summary
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        waitFor(() -> map.getAdapter().getItemCount() == 9);
        ScreenTestHost.touchDrawerRow(activity, 8);
        waitFor(() -> rootFragment(activity) instanceof LessonSummaryFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof LessonSummaryFragment);
        // the summary's button ends the lesson and closes the player
        tapBar(activity, "Finish");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerJumpsToALaterActivity() throws Exception {
        signIn();
        PlayerActivity activity = openLesson("seq-es-a1-01");
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        // the open drawer shows the start row and the first activities at once; the third is an explanation
        layOut(activity);
        assertTrue(map.getChildCount() + " rows shown", map.findViewHolderForAdapterPosition(3) != null);
        ScreenTestHost.touchDrawerRow(activity, 3);
        waitFor(() -> rootFragment(activity) instanceof ExplanationPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof ExplanationPlayerFragment);
        // the toolbar shows that activity's instructions
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> texts(screen, new ArrayList<>()).contains("Read the explanation."));
        assertTrue(String.valueOf(texts(screen, new ArrayList<>())), texts(screen, new ArrayList<>()).contains("Read the explanation."));
        // the drawer's Exit lesson lies whole under its rows; it and the confirmation's Exit close the player,
        // back to the lesson list
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.waitDrawerOpen(activity);
        View exit = activity.findViewById(com.galneno.R.id.exit_button);
        ScreenTestHost.assertWholeInWindow(exit);
        ScreenTestHost.touch(exit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ScreenTestHost.touch(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTurnedScreenKeepsOneWorkingActivityMap() throws Exception {
        signIn();
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false));
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        waitFor(() -> rootFragment(player.get()) instanceof LessonObjectivesFragment);
        // the device turned: the player is made again from its saved state
        player.recreate();
        PlayerActivity activity = player.get();
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ActivityMapFragment).count());
        // and its drawer's Exit lesson still closes the player
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.waitDrawerOpen(activity);
        ScreenTestHost.touch(activity.findViewById(com.galneno.R.id.exit_button));
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void summaryCountsTheAnswersTheLearnerGotRight() throws Exception {
        signIn();
        PlayerActivity activity = openLesson("seq-es-a1-01");
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        // the learner answers the multiple choice right and moves on
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, 4);
        waitFor(() -> rootFragment(activity) instanceof MultipleChoicePlayerFragment);
        tapText(activity, "hello");
        tapBar(activity, "Finish");
        // the toolbar names this activity and the bar the next, in plain words
        List<String> named = List.of("Choose the answer", "Activity: Complete the sentence");
        waitWhilePlaying(() -> screenTexts(activity).containsAll(named));
        assertTrue(String.valueOf(screenTexts(activity)), screenTexts(activity).containsAll(named));
        tapBar(activity, "Continue");
        // the next activity (fill in the blank) shows its sentence before the learner opens the drawer
        waitWhilePlaying(() -> screenTexts(activity).stream().anyMatch(text -> text.startsWith("Un caf")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, 8);
        waitFor(() -> rootFragment(activity) instanceof LessonSummaryFragment);
        String done = activity.getString(com.galneno.R.string.activities_completed_format, 1, 7);
        waitWhilePlaying(() -> texts(rootFragment(activity).getView(), new ArrayList<>()).contains(done));
        assertTrue(String.valueOf(texts(rootFragment(activity).getView(), new ArrayList<>())),
                texts(rootFragment(activity).getView(), new ArrayList<>()).contains(done));
    }

    @Test
    public void aDelayedBarFrameShowsOnlyOnceItsDelayHasPassed() throws Exception {
        PlayerActivityBarView bar = new PlayerActivityBarView(RuntimeEnvironment.getApplication(), null);
        PlayerBarFrame open = new PlayerBarFrame(true, new ButtonInfo("Continue", DrawableIds.buttonBackgroundPrimary,
                ColorIds.textColorLight, () -> null), null, null, null);
        bar.animateDelayed(open, 1000L).subscribe();
        assertEquals(View.GONE, bar.getVisibility());
        waitWhilePlaying(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void aLessonWithoutContentShowsTheAppsError() throws Exception {
        signIn();
        // the stub server has no such lesson in the course
        PlayerActivity activity = openLesson("seq-es-a1-99");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>())
                .contains(activity.getString(com.galneno.R.string.presenter_error_title)));
        assertEquals(null, rootFragment(activity));
    }

    @Test
    public void learnerStepsThroughTheLessonWithTheBarButtons() throws Exception {
        signIn();
        // the learner opens the lesson from home's card (the lesson not done yet) and the lesson list
        ActivityController<UserActivity> home = ScreenTestHost.openHome();
        waitFor(() -> home.get().findViewById(WidgetIds.startButton) != null);
        View card = ScreenTestHost.boundRow(home.get(), home.get().findViewById(WidgetIds.courseRecyclerView), 0).itemView;
        List<String> lessonDone = List.of("1 of 2 lessons completed", "Continue");
        List<String> before = texts(card, new ArrayList<>());
        assertFalse(before.toString(), before.containsAll(lessonDone));
        ScreenTestHost.touch(card.findViewById(WidgetIds.startButton));
        waitFor(() -> home.get().findViewById(WidgetIds.sequenceRecyclerView) != null);
        home.pause().stop();
        PlayerActivity activity = openLesson("seq-es-a1-01");
        waitFor(() -> rootFragment(activity) instanceof LessonObjectivesFragment);
        // the objectives' button starts the lesson at its first activity
        tapBar(activity, "Finish");
        waitFor(() -> rootFragment(activity) instanceof DemonstrationPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof DemonstrationPlayerFragment);
        // the demonstration played to its end
        waitWhilePlaying(() -> activity.findViewById(WidgetIds.buttonPlay).isShown());
        ScreenTestHost.touch(activity.findViewById(WidgetIds.buttonPlay));
        tapBar(activity, "Continue");
        // the vocabulary: the learner opens the first word's card and steps to the next word's card
        waitFor(() -> rootFragment(activity) instanceof VocabularyPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof VocabularyPlayerFragment);
        tapText(activity, "hola");
        cardShows(activity, "hello");
        ScreenTestHost.touch(cardStack(activity).getView().findViewById(com.galneno.R.id.right_arrow));
        cardShows(activity, "coffee");
        // every word seen, the bar leads on to the explanation
        tapBar(activity, "Continue");
        waitFor(() -> rootFragment(activity) instanceof ExplanationPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof ExplanationPlayerFragment);
        // the explanation: its section opens the card, and the bar leads on
        tapText(activity, "Por favor");
        cardShows(activity, "Add por favor");
        tapBar(activity, "Continue");
        // the multiple choice, answered right
        waitFor(() -> rootFragment(activity) instanceof MultipleChoicePlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof MultipleChoicePlayerFragment);
        tapText(activity, "hello");
        tapBar(activity, "Finish");
        tapBar(activity, "Continue");
        // the fill in the blank: the blank tapped, the right words chosen
        waitFor(() -> rootFragment(activity) instanceof FillInTheBlankPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof FillInTheBlankPlayerFragment);
        tapBlank(activity);
        // the answer touched in the list under the sentence (which wraps on this phone)
        ScreenTestHost.touch(shownText(activity, "por favor"));
        tapBar(activity, "Finish");
        tapBar(activity, "Continue");
        // the matching (answered in this class's lesson walk only): each word given its meaning; the toolbar's bar
        // of right answers grows
        waitFor(() -> rootFragment(activity) instanceof MatchingPlayerOneToOneFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof MatchingPlayerOneToOneFragment);
        int right = rightAnswersBar(activity);
        tapText(activity, "hola");
        tapText(activity, "hello");
        tapText(activity, "café");
        tapText(activity, "coffee");
        tapBar(activity, "Finish");
        waitWhilePlaying(() -> rightAnswersBar(activity) > right);
        assertTrue(right + " " + rightAnswersBar(activity), rightAnswersBar(activity) > right);
        tapBar(activity, "Continue");
        // the document
        waitFor(() -> rootFragment(activity) instanceof DocumentPlayerFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof DocumentPlayerFragment);
        // the learner scrolls the document's pages to their end, once it is shown to the progress tracker (a
        // learner reads before scrolling; the tracker drops an end of reading that reaches it before the start),
        // and the bar leads on to the summary
        AuthStateHolder session = AppRoot.Companion.getInstance().getApplicationComponent().getUserSessionManager()
                .observeCourses().toBlocking().first();
        ProgressTrackerStateRepository tracker = ProgressScreensTest.trackerStateOf(session.user.get().userId);
        app.progress6.ActivityStepIdentifier document = new app.progress6.SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1)
                .withActivity("act-107").withActivityStep("step-107-1", null);
        waitFor(() -> ProgressScreensTest.trackerIsAt(tracker, TrackerState.ActivityStepAttemptActive.class, document));
        assertTrue(String.valueOf(tracker.getState()), ProgressScreensTest.trackerIsAt(tracker, TrackerState.ActivityStepAttemptActive.class, document));
        RecyclerView pages = rootFragment(activity).getView().findViewById(WidgetIds.documentRecycler);
        // (the menu's heading and its two pages)
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        layOut(activity);
        for (int i = 0; i < 100 && pages.canScrollVertically(1); i++) {
            pages.scrollBy(0, pages.getHeight() / 2);
            layOut(activity);
        }
        tapBar(activity, "Continue");
        // the summary gives the lesson's score (every answer right: passed), and its button closes the player
        waitFor(() -> rootFragment(activity) instanceof LessonSummaryFragment);
        assertTrue(String.valueOf(rootFragment(activity)), rootFragment(activity) instanceof LessonSummaryFragment);
        String passed = activity.getString(com.galneno.R.string.passed_message);
        waitWhilePlaying(() -> texts(rootFragment(activity).getView(), new ArrayList<>()).contains(passed));
        assertTrue(String.valueOf(texts(rootFragment(activity).getView(), new ArrayList<>())),
                texts(rootFragment(activity).getView(), new ArrayList<>()).contains(passed));
        // every activity counted, the document (the last) too, with the bar full; the document's instruction gone
        String done = activity.getString(com.galneno.R.string.activities_completed_format, 7, 7);
        waitWhilePlaying(() -> texts(rootFragment(activity).getView(), new ArrayList<>()).contains(done));
        assertTrue(String.valueOf(texts(rootFragment(activity).getView(), new ArrayList<>())),
                texts(rootFragment(activity).getView(), new ArrayList<>()).contains(done));
        assertEquals(100, rightAnswersBar(activity));
        assertFalse(screenTexts(activity).contains("Read the menu."));
        // the server holds a score of every activity, the document's too
        AtomicReference<List<ProgressModel>> held = new AtomicReference<>();
        waitFor(() -> {
            try {
                held.set(ProgressScreensTest.heldByTheServer(session));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return held.get().stream().map(ProgressModel::getActivityId).distinct().count() == 7;
        });
        assertTrue(String.valueOf(held.get()), held.get().stream().anyMatch(p -> p.getActivityStepId().equals("step-107-1") && p.getScore() == 1f));
        // Finish closes the player; the lesson's last step is tracked as in review
        tapBar(activity, "Finish");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        waitFor(() -> ProgressScreensTest.trackerIsAt(tracker, TrackerState.ActivityStepReview.class, null));
        assertTrue(String.valueOf(tracker.getState()), tracker.getState() instanceof TrackerState.ActivityStepReview);
        // the lesson list's Back (the back key) shows home's card with the lesson done
        home.restart().start().resume();
        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> home.get().findViewById(WidgetIds.courseRecyclerView) != null
                && texts(home.get().findViewById(WidgetIds.courseRecyclerView), new ArrayList<>()).containsAll(lessonDone));
        assertTrue(texts(ScreenTestHost.boundRow(home.get(), home.get().findViewById(WidgetIds.courseRecyclerView), 0).itemView,
                new ArrayList<>()).containsAll(lessonDone));
    }

    /** How much of the toolbar's bar of right answers is drawn (of 100). */
    private static int rightAnswersBar(PlayerActivity activity) {
        ProgressBar bar = activity.findViewById(WidgetIds.progressBarFront);
        return ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel() / 100;
    }

    /** Taps the cloze text's blank (the text's touch handler hands the tapped blank to its span). */
    private static void tapBlank(PlayerActivity activity) throws InterruptedException {
        IndexedSpannableTextView[] text = new IndexedSpannableTextView[1];
        waitFor(() -> (text[0] = rootFragment(activity).getView().findViewById(WidgetIds.indexedTextView)) != null
                && text[0].getText() instanceof Spanned
                && ((Spanned) text[0].getText()).getSpans(0, text[0].length(), ClickableImageSpan2.class).length > 0);
        Spanned spanned = (Spanned) text[0].getText();
        ClickableImageSpan2 span = spanned.getSpans(0, spanned.length(), ClickableImageSpan2.class)[0];
        for (ClickableImageSpan2.NestedSpan nested : span.getNestedSpans()) {
            if (nested.getIndex() != null) {
                span.onNestedSpanClicked(nested.getIndex());
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The card stack the player shows over a list step, or null. */
    private static Fragment cardStack(PlayerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("CardStackFragment");
    }

    /** Waits for the card stack to show a card with the text. */
    private static void cardShows(PlayerActivity activity, String text) throws InterruptedException {
        BooleanSupplier shown = () -> {
            screenTexts(activity);
            Fragment card = cardStack(activity);
            return card != null && card.getView() != null
                    && texts(card.getView().findViewById(com.galneno.R.id.cards), new ArrayList<>()).stream()
                            .anyMatch(shownText -> shownText.contains(text));
        };
        waitWhilePlaying(shown);
        assertTrue(text + " not in " + screenTexts(activity), shown.getAsBoolean());
    }
}
