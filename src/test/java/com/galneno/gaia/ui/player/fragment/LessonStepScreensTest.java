package com.galneno.gaia.ui.player.fragment;

import static com.galneno.data.ScreenTestHost.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import answerformat.AnswerFormat;

import activity.player.PlayerActivityPresenter2;

import answer.render.ClickableImageSpan2;

import app.activity.DocumentActivityPresenter;
import app.course.GetSubmissions;
import app.models.SubmissionModel;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.data.ScreenTestHost;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.view.DismissibleDialog;
import com.galneno.gaia.ui.view.IndexedSpannableTextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import progress.tracker.RecordingListener;

import rx.schedulers.Schedulers;

/**
 * A signed-in learner plays the answered step types of the stub lessons in the player, as the drawer opens
 * them: the step's fragment takes a wrong and (the lesson opened again) a right answer, the player tells them
 * apart, and the answers reach the progress tracker, a right one scoring 1. A vocabulary word opens its card
 * (the explanation's card is opened in PlayerScreenTest's walk), a document is read to its end and an extended
 * writing is sent for grading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LessonStepScreensTest {

    private static ScreenTestHost.Stub stub;

    private ActivityController<PlayerActivity> player;
    private PlayerActivity activity;
    private boolean signedIn;
    /** The scores of the answers the progress tracker is given, in order. */
    private final List<Float> scores = new ArrayList<>();

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
    }

    /**
     * ButterKnife's click debouncer is switched on again by a post to the main looper, which the host
     * empties between tests: a test that ends right after a click leaves it off for the next ones.
     * A fresh process starts with it on.
     */
    @Before
    public void freshClickDebouncer() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        ScreenTestHost.restoreMock();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // the main looper's clock moves on with the wait, so the player bar's animations end
        ScreenTestHost.waitFor(condition, Duration.ofMillis(25));
    }

    /**
     * Signs the learner in against the stub (once), opens the lesson in the player and the drawer's row of
     * one step; a player opened before is closed first.
     */
    private Fragment openStep(String sequenceId, int row) throws Exception {
        if (player != null) {
            player.pause().stop().destroy();
        }
        if (!signedIn) {
            ScreenTestHost.pointMockAt(stub.host);
            ScreenTestHost.useMock();
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            ScreenTestHost.signIn("learner@example.com", "learn123");
        }

        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                new SequenceIdentifierModel("course-es-a1", sequenceId, 1, false));
        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        activity = player.get();
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        // the lesson is loaded in the player when it shows its first screen
        waitFor(() -> step() != null);
        if (!signedIn) {
            recordScores();
            signedIn = true;
        }
        return openRow(row);
    }

    /** Opens the drawer and touches its row of a step, as the learner does to play the step (again). */
    private Fragment openRow(int row) throws InterruptedException {
        Fragment before = step();
        ScreenTestHost.touch(activity.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(activity, row);
        waitFor(() -> step() != before && step() instanceof BasePlayerFragment && step().isResumed());
        assertTrue(step() + " " + texts(), step() != before && step() instanceof BasePlayerFragment);
        return step();
    }

    /** Watches the scores the progress tracker is given, passing each call on to it. */
    private void recordScores() throws Exception {
        Field field = PlayerActivityPresenter2.class.getDeclaredField("progressManager");
        field.setAccessible(true);
        RxProgressManager progress = (RxProgressManager) field.get(activity.getPlayerPresenter());
        waitFor(() -> progress.getProgressNotifier() != null);
        RecordingListener tracker = progress.getProgressNotifier();
        progress.setProgressNotifier((RecordingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RecordingListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAttach")) {
                        scores.add(((AnswerFormat) args[1]).getScore());
                    }
                    try {
                        return method.invoke(tracker, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    private Fragment step() {
        return activity.getSupportFragmentManager().findFragmentByTag("rootFragment");
    }

    /** The texts the screen shows. */
    private List<String> texts() {
        layOut(activity);
        return ScreenTestHost.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Touches the visible view that shows the text, through the window's root. */
    private void tapText(String text) throws InterruptedException {
        ScreenTestHost.touch(shownText(text));
    }

    /** The visible view that shows the text, once shown. */
    private View shownText(String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        assertTrue(text + " not in " + texts(), found[0] != null);
        return found[0];
    }

    private View findText(View view, String text) {
        layOut(activity);
        return find(view, text);
    }

    private static View find(View view, String text) {
        return ScreenTestHost.findText(view, shown -> text.equals(shown.trim()));
    }

    private void waitForText(String text) throws InterruptedException {
        waitFor(() -> findText(activity.getWindow().getDecorView(), text) != null);
        assertTrue(text + " not in " + texts(), findText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Taps the player's Finish button, which hands the step's answer to the player. */
    private void submit() throws InterruptedException {
        tapText("Finish");
    }

    /** The player's answer to a wrong answer; the learner leaves the lesson and opens the step again. */
    private void wrongAnswerIsToldAndRetried(String sequenceId, int row) throws Exception {
        wrongAnswerIsTold();
        openStep(sequenceId, row);
    }

    /** The player's answer to a wrong answer, which scores below 1. */
    private void wrongAnswerIsTold() throws Exception {
        // "Not quite. Try again." or, for a step of several answers, how many of them were right
        waitFor(() -> texts().stream().anyMatch(text -> text.startsWith("Not quite.")));
        assertTrue(String.valueOf(texts()), texts().stream().anyMatch(text -> text.startsWith("Not quite.")));
        // a wrong answer scores below 1 (a sentence of words partly in place, in part)
        assertEquals(1, scores.size());
        assertTrue(String.valueOf(scores), scores.get(0) < 1f);
    }

    /** The player's answer to a right answer, which scores 1. */
    private void rightAnswerIsTold() throws Exception {
        waitForText("Continue");
        waitFor(() -> scores.size() == 2);
        assertEquals(2, scores.size());
        assertEquals(1f, scores.get(1), 0f);
    }

    @Test
    public void multipleChoice() throws Exception {
        assertTrue(openStep("seq-es-a1-01", 4) instanceof MultipleChoicePlayerFragment);
        tapText("goodbye");
        submit();
        wrongAnswerIsTold();
        // the bar's only button after a wrong answer that may be retried takes the step back to its start
        tapText("Exit");
        waitFor(() -> texts().stream().noneMatch(text -> text.startsWith("Not quite.")));
        assertTrue(String.valueOf(texts()), texts().stream().noneMatch(text -> text.startsWith("Not quite.")));
        tapText("hello");
        submit();
        rightAnswerIsTold();
    }

    @Test
    public void fillInTheBlank() throws Exception {
        assertTrue(openStep("seq-es-a1-01", 5) instanceof FillInTheBlankPlayerFragment);
        tapBlank();
        ScreenTestHost.touch(shownText("adiós"));
        submit();
        wrongAnswerIsToldAndRetried("seq-es-a1-01", 5);
        tapBlank();
        ScreenTestHost.touch(shownText("por favor"));
        submit();
        rightAnswerIsTold();
    }

    /** Taps the cloze text's blank (the text's touch handler hands the tapped blank to its span). */
    private void tapBlank() throws InterruptedException {
        IndexedSpannableTextView[] text = new IndexedSpannableTextView[1];
        waitFor(() -> (text[0] = step().getView().findViewById(WidgetIds.indexedTextView)) != null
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

    @Test
    public void matching() throws Exception {
        assertTrue(openStep("seq-es-a1-01", 6) instanceof MatchingPlayerOneToOneFragment);
        // each word above is given a meaning below
        tapText("hola");
        tapText("coffee");
        tapText("café");
        tapText("hello");
        submit();
        // neither of the two pairs is right
        waitForText("Not quite. 0 of 2 correct.");
        wrongAnswerIsToldAndRetried("seq-es-a1-01", 6);
        tapText("hola");
        tapText("hello");
        tapText("café");
        tapText("coffee");
        submit();
        rightAnswerIsTold();
    }

    @Test
    public void dialogue() throws Exception {
        assertTrue(openStep("seq-es-a1-02", 1) instanceof DialoguePlayerFragment);
        tapText("Tengo un café.");
        submit();
        wrongAnswerIsToldAndRetried("seq-es-a1-02", 1);
        tapText("Se llama Rosa.");
        submit();
        rightAnswerIsTold();
    }

    @Test
    public void writing() throws Exception {
        assertTrue(openStep("seq-es-a1-02", 3) instanceof WritingPlayerFragment);
        // the step's example (a word written for the learner) is put away with its Dismiss
        waitForText("hermano");
        // the words to write have no audio: no player shows
        assertTrue(!step().getView().findViewById(WidgetIds.audioControlView).isShown());
        ScreenTestHost.touch(shownText("Dismiss"));
        assertTrue(String.valueOf(texts()), findText(activity.getWindow().getDecorView(), "hermano") == null);
        // two words to write, the second reached by the step's navigation button "2"
        type("padre");
        tapText("2");
        type("madre");
        submit();
        wrongAnswerIsToldAndRetried("seq-es-a1-02", 3);
        type("madre");
        tapText("2");
        type("padre");
        submit();
        rightAnswerIsTold();
    }

    /** Types the answer into the step's text field and ends it with the keyboard's Done key. */
    private void type(String answer) throws InterruptedException {
        EditText[] field = new EditText[1];
        waitFor(() -> (field[0] = step().getView().findViewById(WidgetIds.editText)) != null && field[0].isShown());
        field[0].requestFocus();
        field[0].setText(answer);
        field[0].onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void sequencing() throws Exception {
        // the horizontal player, the stub's words being laid out in a row
        List<String> sentence = Arrays.asList("Mi", "hermano", "es", "alto");
        assertTrue(openStep("seq-es-a1-02", 2) instanceof SequencingHorizontalPlayerFragment);
        // one word dragged to another place, leaving the sentence out of order
        List<String> words = words();
        List<String> moved = new ArrayList<>(words);
        moved.add(moved.remove(0));
        drag(0, moved.equals(sentence) ? 1 : words.size() - 1);
        submit();
        wrongAnswerIsToldAndRetried("seq-es-a1-02", 2);
        // the words dragged one by one into the sentence's order
        for (int i = 0; i < sentence.size(); i++) {
            int from = words().indexOf(sentence.get(i));
            if (from != i) {
                drag(from, i);
            }
        }
        submit();
        rightAnswerIsTold();
    }

    private RecyclerView wordList() {
        return step().getView().findViewById(WidgetIds.promptRecyclerView);
    }

    /** The words of the sequencing step in the order shown. */
    private List<String> words() throws InterruptedException {
        RecyclerView list = wordList();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = ScreenTestHost.boundRow(activity, list, i);
            words.add(((TextView) row.itemView.findViewById(WidgetIds.textView)).getText().toString());
        }
        return words;
    }

    /** Drags the word at one place of the list onto another, with the touches the learner's finger makes. */
    private void drag(int from, int to) throws InterruptedException {
        RecyclerView list = wordList();
        // as before a tap, the learner reads the screen first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ScreenTestHost.boundRow(activity, list, to);
        View source = ScreenTestHost.boundRow(activity, list, from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        float x = source.getLeft() + 1;
        float y = source.getTop() + 1;
        float left = to > from ? target.getRight() - source.getWidth() + 1 : target.getLeft() - 1;
        float top = target.getTop() == source.getTop() ? source.getTop()
                : target.getTop() + (target.getTop() > source.getTop() ? 1 : -1);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        float toX = x + left - source.getLeft();
        float toY = y + top - source.getTop();
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 4, y + (toY - y) * i / 4, 0));
            layOut(activity);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        // the dropped word settles (the touch helper's animation), then the new order is reported
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(activity);
    }

    @Test
    public void extendedWritingIsSentForExpertGrading() throws Exception {
        // sending needs the network: the system announces it to the receivers the app registered, as a device does
        ScreenTestHost.connect();
        ExtendedWritingPlayerFragment step = (ExtendedWritingPlayerFragment) openStep("seq-es-a1-02", 6);
        // nothing written, nothing to send
        assertTrue(String.valueOf(texts()), findText(activity.getWindow().getDecorView(), "Done") == null);
        String text = "Mi familia es pequeña. Tengo un hermano.";
        type(text);
        waitForText("7 words");
        tapText("Done");
        // the app shows that the text waits for an expert's review
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DismissibleDialog);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof DismissibleDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // the stub server holds the learner's text for this activity
        Field repository = DocumentActivityPresenter.class.getDeclaredField("activityRepository");
        repository.setAccessible(true);
        List<?>[] submissions = new List<?>[1];
        ((GetSubmissions) repository.get(step.presenter)).getSubmissions().subscribeOn(Schedulers.io())
                .subscribe(list -> submissions[0] = list);
        waitFor(() -> submissions[0] != null);
        List<String> sent = new ArrayList<>();
        for (Object pair : submissions[0]) {
            SubmissionModel submission = ((ActivitySubmissionPair) pair).getSubmissionModel();
            if (submission.activityId.equals("act-206")) {
                sent.add(submission.submissionText);
            }
        }
        assertEquals(Arrays.asList(text), sent);
    }

    @Test
    public void vocabularyWordOpensItsCard() throws Exception {
        openStep("seq-es-a1-01", 2);
        tapText("hola");
        // the word's card is added to the card stack once its step has loaded
        waitFor(() -> cards() != null && find(cards(), "hola") != null);
        assertTrue(String.valueOf(texts()), cards() != null && find(cards(), "hola") != null);
    }

    @Test
    public void documentIsReadPageByPageToItsEnd() throws Exception {
        assertTrue(openStep("seq-es-a1-01", 7) instanceof DocumentPlayerFragment);
        // the heading and the menu's two pages, the navigator on page 1 and nothing to go on with yet
        RecyclerView pages = step().getView().findViewById(WidgetIds.documentRecycler);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        waitForText("2");
        assertTrue(findText(activity.getWindow().getDecorView(), "1").isSelected());
        assertTrue(step().getView().findViewById(WidgetIds.pagedNavigator).getHeight() > 0);
        assertTrue(String.valueOf(texts()), !texts().contains("Continue") && scores.isEmpty());
        // the navigator's page 2 brings the document's end into view: the step is done and tracked
        tapText("2");
        layOut(activity);
        View last = pages.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(pages.getHeight(), last.getBottom());
        waitForText("Continue");
        waitFor(() -> scores.size() == 1);
        assertEquals(Arrays.asList(1f), scores);
        // the learner's finger takes the document back to its start, and the navigator follows
        pages.scrollBy(0, -pages.getHeight());
        layOut(activity);
        assertTrue(findText(activity.getWindow().getDecorView(), "1").isSelected());
    }

    /** The card stack of the vocabulary card screen, if open. */
    private View cards() {
        Fragment card = activity.getSupportFragmentManager().findFragmentByTag("CardStackFragment");
        return card instanceof VocabularyCardFragment && card.getView() != null
                ? card.getView().findViewById(com.galneno.R.id.cards) : null;
    }
}
