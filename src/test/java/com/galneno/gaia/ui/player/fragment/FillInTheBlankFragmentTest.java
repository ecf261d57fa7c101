/*
 * Drives the fill-in-the-blank step of the stub lesson through its presenter. The presenter helper
 * only builds the object with inert collaborators and immediate schedulers. The first test then
 * runs onCreate, attachView and activate itself, picks blank 0 and submits option ids, and reads
 * each resulting state from the harness. The second test skips that setup: it sets the step model
 * directly and calls the private speech-phrase collector through reflection. The test then reads
 * the phrase-to-option glossary it fills in.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankAnswer;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankMode;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment;

import navigation.NavigatorHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The fill-in-the-blank step of the stub lesson: the learner picks the option for the blank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FillInTheBlankFragmentTest {

    /**
     * Only builds the presenter; neither onCreate nor activate runs here, which lets the speech
     * test set its own step model.
     */
    private static FillInTheBlankFragment presenter(StepPresenterHarness lesson) {
        return new FillInTheBlankFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            null, lesson.contract, inert(LocalizationUtils.class), StepPresenterHarness.notQa());
    }

    @Test
    public void wrongOptionIsAnErrorAndRightOptionIsAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "05-fill-in-the-blank.json");
        FillInTheBlankFragment presenter = presenter(lesson);
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeakingPlayerView.class));
        presenter.activate();

        // The blank must be selected before text is submitted, so the option goes into slot 0.
        presenter.onSegmentSelected(0);
        // opt-2 is not the correct option for the blank in this JSON, so the next reported state
        // is an error.
        presenter.onTextSubmitted("opt-2");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        presenter.isActive2();
        // The test selects slot 0 again before the second try rather than counting on the first
        // selection still holding after isActive2.
        presenter.onSegmentSelected(0);
        presenter.onTextSubmitted("opt-1");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }

    /** In speak mode the whole sentence, said as written, names the option that fills the blank. */
    @Test
    public void spokenSentenceNamesTheOption() throws Exception {
        FillInTheBlankFragment presenter = presenter(new StepPresenterHarness("seq-es-a1-01",
            "05-fill-in-the-blank.json"));
        FillInTheBlankAnswer option = new FillInTheBlankAnswer("opt-1", "por favor", "por favor");
        // One blank whose only option and only correct answer are both opt-1, in speak mode, after
        // a given segment reading "Un café,".
        presenter.currentActivity = new FillInTheBlankActivityStepModel("step", null,
            new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(option)))), Arrays.asList(Arrays.asList("opt-1")),
            FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SPEAK, Arrays.asList(
                new GivenSegment(new FillInTheBlankAnswer("seg-1", "Un café,", null), false),
                new SlotSegment(0, Arrays.asList(option), true)));
        // The slot must be selected first, or the collector would have no blank to fill with an
        // option.
        presenter.onSegmentSelected(0);

        Map<String, String> glossary = new HashMap<>();
        // getDeclaredMethod finds the method whatever its access, and throws
        // NoSuchMethodException, failing the test, if its parameter types stop being List and Map.
        Method collect = FillInTheBlankFragment.class.getDeclaredMethod("collectSpeechPhrases", List.class, Map.class);
        collect.setAccessible(true);
        // The phrase list starts empty; only the glossary, which maps each spoken sentence to an
        // option id, is checked afterwards.
        collect.invoke(presenter, new ArrayList<String>(), glossary);
        // The given text "Un café," and the option text "por favor" join with one space into "Un
        // café, por favor", which should map to opt-1.
        assertEquals("opt-1", glossary.get("Un café, por favor"));
    }
}
