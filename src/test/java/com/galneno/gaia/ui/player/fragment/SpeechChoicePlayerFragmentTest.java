/*
 * Drives the dialogue step's presenter directly, with no fragment on screen. A
 * StepPresenterHarness loads 01-dialogue.json of lesson seq-es-a1-02, and its contract is handed
 * to the presenter. After each reply the test reads lastState() back from the harness. The
 * presenter is built, created, attached to an inert view and activated, in that order, before any
 * reply is picked. Picking resp-2 must give an error state, and picking resp-1 after isActive2
 * must give an answered state.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.activity.SpeechView;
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


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The dialogue step of the stub lesson: the learner picks the reply to the prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechChoicePlayerFragmentTest {

    @Test
    public void wrongReplyIsAnErrorAndRightReplyIsAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-02", "01-dialogue.json");
        // Schedulers.immediate() in both scheduler slots runs any Rx work on the calling thread,
        // so a reply's state is already reported when the assertion after it runs.
        SpeechChoicePlayerFragment presenter = new SpeechChoicePlayerFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioRepository.class), inert(AudioCache.class), inert(JukeboxPool.class), null, lesson.contract,
            inert(LocalizationUtils.class), inert(JukeboxSequencer.class), StepPresenterHarness.notQa());
        // Creates the presenter from the harness's arguments for index 0, with no saved state.
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeechView.class));
        presenter.activate();

        presenter.startListening("resp-2");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        // Called between the two replies, so the second pick is judged only after it.
        presenter.isActive2();
        presenter.startListening("resp-1");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }
}
