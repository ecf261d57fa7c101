/*
 * Checks the sequencing step's presenter and both of its list adapters under Robolectric. The
 * first test drives SequencingPlayerFragment through StepPresenterHarness on 02-sequencing.json.
 * It passes whole orders of prompt ids to startListening and reads the harness's last step state
 * after isPaused. The other tests build SequencingVerticalRecyclerAdapter and
 * SequencingHorizontalRecyclerAdapter with inert collaborators and give them the two shared
 * prompts and a right order through setData. They then bind a row by hand, move an item, or lay
 * the lists out in a FrameLayout. Together they cover how a shown answer is drawn, whether an
 * earlier data set's fixed prompt still blocks a move, and how many rows a shortened list lays
 * out.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.player.ActivityStepState;
import app.activity.DisplayMode;
import app.activity.SpeechRecognitionView2;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;
import app.ui.TextFormatter;
import audio.AudioCache;
import audio.AudioRepository;

import com.galneno.data.ScreenTestHost;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import ea.Jukebox;
import ea.JukeboxPool;
import navigation.NavigatorHolder;
import tracking.ActivityTracker;
import ui.DragStarter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The sequencing step of the stub lesson: the learner's order is scored against the given one and the right order is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SequencingPlayerFragmentTest {

    @Test
    public void wrongOrderIsAnErrorAndRightOrderIsAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-02", "02-sequencing.json");
        // Both schedulers are Schedulers.immediate, so the presenter's work ends inside each call;
        // collaborators the test does not use are inert or null.
        SequencingPlayerFragment presenter = new SequencingPlayerFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioRepository.class), inert(AudioCache.class), inert(JukeboxPool.class), null, lesson.contract,
            inert(LocalizationUtils.class), StepPresenterHarness.notQa());
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeechRecognitionView2.class));
        presenter.activate();

        // w-1 and w-2 are swapped here. The second attempt shows the right order is w-1 to w-4, so
        // this attempt must end in an ErrorState.
        presenter.startListening(new ArrayList<>(Arrays.asList("w-2", "w-1", "w-3", "w-4")));
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        // isActive2 comes between the attempts, before the corrected order is given.
        presenter.isActive2();
        presenter.startListening(new ArrayList<>(Arrays.asList("w-1", "w-2", "w-3", "w-4")));
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }

    /**
     * Shared by the horizontal adapter and the FrameLayouts the tests create.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** The learner's order: an audio prompt first, a text prompt second; the right order is the reverse. */
    private final List<SequencingPrompt> prompts = Arrays.asList(
        new SequencingPrompt("w-1", "uno", null, null, inert(Jukebox.class), false),
        new SequencingPrompt("w-2", "dos", null, null, null, false));

    /** The vertical list's adapter, as the vertical player builds it, with inert collaborators. */
    private static SequencingVerticalRecyclerAdapter verticalList() {
        return new SequencingVerticalRecyclerAdapter(
            StepPresenterHarness.resources(), inert(TextFormatter.class), inert(ActivityTracker.class), null,
            inert(DragStarter.class));
    }

    /** The horizontal list's adapter, as the horizontal player builds it, with inert collaborators. */
    private SequencingHorizontalRecyclerAdapter horizontalList() {
        return new SequencingHorizontalRecyclerAdapter(context,
            StepPresenterHarness.resources(), null, inert(DragStarter.class), inert(TextFormatter.class),
            inert(ActivityTracker.class));
    }

    /** Shown answers: the first row shows the right prompt, the text one, as text. */
    @Test
    public void shownAnswerOfTextIsShownAsTextInTheHorizontalList() {
        SequencingHorizontalRecyclerAdapter adapter = horizontalList();
        // The right order puts w-2, the text prompt "dos", first. In DISPLAY_MODE_SHOWING_ANSWERS
        // row 0 must therefore draw it, although the learner's list starts with the audio prompt
        // w-1.
        adapter.setData(prompts, Arrays.asList("w-2", "w-1"), false);
        adapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
        SequencingHorizontalRecyclerAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals(View.VISIBLE, row.textView.getVisibility());
        assertEquals("dos", row.textView.getText().toString());
        // Being a text prompt, the row's audio progress button is hidden.
        assertEquals(View.GONE, row.audioProgressButton.getVisibility());
    }

    @Test
    public void shownAnswerOfTextIsShownAsTextInTheVerticalList() {
        SequencingVerticalRecyclerAdapter adapter = verticalList();
        // Same data and mode as the horizontal case; the vertical adapter must also give row 0 to
        // the first prompt of the right order.
        adapter.setData(prompts, Arrays.asList("w-2", "w-1"), false);
        adapter.setDisplayMode(DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS);
        SequencingVerticalRecyclerAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals(View.VISIBLE, row.textView.getVisibility());
        assertEquals("dos", row.textView.getText().toString());
        assertEquals(View.GONE, row.audioProgressButton.getVisibility());
    }

    /** New prompts with none fixed: a prompt fixed at index 1 in the old ones no longer stops a drag from 0 to 1. */
    @Test
    public void dragInNewPromptsIgnoresTheOldFixedIndex() {
        SequencingVerticalRecyclerAdapter adapter = verticalList();
        // In this first data set, w-3 at index 1 is built with its last argument true, marking it
        // fixed.
        adapter.setData(Arrays.asList(prompts.get(1), new SequencingPrompt("w-3", "tres", null, null, null, true)),
            Arrays.asList("w-2", "w-3"), false);
        adapter.setData(new ArrayList<>(prompts), Arrays.asList("w-2", "w-1"), false);
        // Trace: the items are [w-1, w-2], and moving 0 to 1 gives [w-2, w-1]. Item 0 is w-2 only
        // if index 1 is no longer treated as fixed.
        adapter.onItemMoved(0, 1);

        assertEquals("w-2", adapter.getItems().get(0).id);
    }

    /** Both lists laid out with two prompts, then given one: each lays out one row. */
    @Test
    public void listsGivenFewerPromptsLayOutOnlyThose() {
        SequencingVerticalRecyclerAdapter vertical = verticalList();
        SequencingHorizontalRecyclerAdapter horizontal = horizontalList();
        FrameLayout screen = new FrameLayout(context);
        // Each adapter gets its own RecyclerView with a vertical LinearLayoutManager, added in
        // order, so screen's child 0 is the vertical list and child 1 the horizontal one.
        for (RecyclerView.Adapter<?> adapter : Arrays.<RecyclerView.Adapter<?>>asList(vertical, horizontal)) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
            screen.addView(list);
        }
        vertical.setData(new ArrayList<>(prompts), Arrays.asList("w-2", "w-1"), false);
        horizontal.setData(new ArrayList<>(prompts), Arrays.asList("w-2", "w-1"), false);
        // The first layout binds two rows in each list, from the prompts w-1 and w-2.
        ScreenTestHost.layOut(screen);
        vertical.setData(new ArrayList<>(prompts.subList(1, 2)), Arrays.asList("w-2"), false);
        horizontal.setData(new ArrayList<>(prompts.subList(1, 2)), Arrays.asList("w-2"), false);
        // After both lists shrink to the single prompt w-2, this layout must leave one child view
        // in each list. A row left over from the earlier two would make the count 2.
        ScreenTestHost.layOut(screen);

        assertEquals(1, ((RecyclerView) screen.getChildAt(0)).getChildCount());
        assertEquals(1, ((RecyclerView) screen.getChildAt(1)).getChildCount());
    }
}
