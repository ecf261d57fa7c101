/*
 * Drives the matching step's presenter through two pairings and checks the last step state the
 * harness's contract recorded after each one. Both schedulers are Schedulers.immediate, so all
 * work runs synchronously on the test thread and no looper has to be drained. The presenter must
 * go through onCreate, attachView and activate, in that order, before pairs are given.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.activity.ResultsView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;
import audio.AudioRepository;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import ea.JukeboxPool;
import navigation.NavigatorHolder;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The matching step of the stub lesson (one to one): each prompt paired with its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VocabularyPlayerPresenterTest {

    @Test
    public void wrongPairsAreAnErrorAndRightPairsAreAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "06-matching.json");
        // Schedulers.immediate replaces the main-thread scheduler the explanation test uses, so
        // states reach the contract before the next line runs.
        VocabularyPlayerPresenter presenter = new VocabularyPlayerPresenter(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioRepository.class), inert(JukeboxPool.class), null, lesson.contract,
            inert(LocalizationUtils.class), StepPresenterHarness.notQa());
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(ResultsView.class));
        presenter.activate();

        HashMap<String, String> pairs = new HashMap<>();
        // Each prompt id maps to an answer id; here the two answers are swapped, so both pairs are
        // wrong.
        pairs.put("m-p1", "m-a2");
        pairs.put("m-p2", "m-a1");
        presenter.startListening(pairs);
        // After startListening with the pairs, the isPaused call is followed by the error state
        // check.
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        // isActive2 is called between the two attempts, and a new map is built so no pair carries
        // over from the wrong attempt.
        presenter.isActive2();
        pairs = new HashMap<>();
        // Each prompt is now paired with its own answer, and the last recorded state must be
        // Answered.
        pairs.put("m-p1", "m-a1");
        pairs.put("m-p2", "m-a2");
        presenter.startListening(pairs);
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }
}
