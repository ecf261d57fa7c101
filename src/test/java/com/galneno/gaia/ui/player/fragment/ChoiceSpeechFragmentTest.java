/*
 * Drives the multiple-choice step of a stub lesson through its presenter, using the same calls the
 * player makes. The lesson harness loads the step from its JSON, records every ActivityStepState
 * the presenter reports, and records every step it is asked to open. Both schedulers are
 * Schedulers.immediate(), so Rx work runs on the test thread and each state is recorded before the
 * next assertion.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import activity.player.ActivityStepState;
import app.activity.SpeechRecognitionView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;
import audio.AudioCache;
import audio.AudioRepository;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import ea.JukeboxPool;
import ea.JukeboxSequencer;
import navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Single;
import rx.schedulers.Schedulers;

/** The multiple-choice step of the stub lesson, through its presenter as the player drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChoiceSpeechFragmentTest {

    @Test
    public void wrongAnswerIsAnErrorAndRightAnswerIsAnswered() throws Exception {
        // The harness reads step 0 from this JSON; the answer ids used below, ans-1 and ans-2,
        // come from that file.
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "04-multiple-choice.json");
        ChoiceSpeechFragment presenter = start(lesson);

        // A one-element list stands for one recognised answer; ans-2 is the wrong choice.
        presenter.startListening(new ArrayList<>(Collections.singleton("ans-2")));
        presenter.isPaused();
        ActivityStepState wrong = lesson.lastState();
        assertTrue(wrong instanceof ActivityStepState.ErrorState);
        // The error text is the one this step's content supplies for a wrong pick, so a change to
        // that message or to how it is chosen will fail here.
        assertEquals("Not quite. Try again.", ((ActivityStepState.ErrorState) wrong).getErrorMessage());

        // The second attempt comes only after isActive2, following the same order of calls the
        // player uses between tries.
        presenter.isActive2();
        presenter.startListening(new ArrayList<>(Collections.singleton("ans-1")));
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
        // getFinished is true for the harness built with two arguments; the next test shows it
        // false when the harness takes true as its third argument.
        assertTrue(((ActivityStepState.Answered) lesson.lastState()).getFinished());
    }

    @Test
    public void continuingAfterTheAnswerOpensTheNextStep() throws Exception {
        // The extra true argument changes what the harness reports: after the right answer
        // getFinished becomes false.
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "04-multiple-choice.json", true);
        ChoiceSpeechFragment presenter = start(lesson);

        presenter.startListening(new ArrayList<>(Collections.singleton("ans-1")));
        presenter.isPaused();
        assertFalse(((ActivityStepState.Answered) lesson.lastState()).getFinished());
        // Only after isListening does the harness record an opened step, in the form
        // activityId:index, here index 1 after step 0.
        presenter.isListening();
        assertEquals(Collections.singletonList(lesson.activity.activityId + ":1"), lesson.openedSteps);
    }

    /**
     * Order matters: onCreate receives step 0's arguments, then the view is attached, then
     * activate runs, and only after that can answers be given.
     */
    private static ChoiceSpeechFragment start(StepPresenterHarness lesson) {
        // Every call on the audio repository returns a Single of an empty byte array, so audio
        // requests complete at once with no data; the remaining collaborators are inert.
        ChoiceSpeechFragment presenter = new ChoiceSpeechFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(),
            inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioRepository.class, (method, args) -> Single.just(new byte[0])), inert(AudioCache.class),
            inert(JukeboxPool.class), null, lesson.contract, inert(LocalizationUtils.class),
            inert(JukeboxSequencer.class), StepPresenterHarness.notQa());
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeechRecognitionView.class));
        presenter.activate();
        return presenter;
    }
}
