package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.activity.SpeechRecognitionView2;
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
import navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The sequencing step of the stub lesson: the learner's order is scored against the given one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SequencingPlayerFragmentTest {

    @Test
    public void wrongOrderIsAnErrorAndRightOrderIsAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-02", "02-sequencing.json");
        SequencingPlayerFragment presenter = new SequencingPlayerFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioRepository.class), inert(AudioCache.class), inert(JukeboxPool.class), null, lesson.contract,
            inert(LocalizationUtils.class), StepPresenterHarness.notQa());
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeechRecognitionView2.class));
        presenter.activate();

        presenter.startListening(new ArrayList<>(Arrays.asList("w-2", "w-1", "w-3", "w-4")));
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        presenter.isActive2();
        presenter.startListening(new ArrayList<>(Arrays.asList("w-1", "w-2", "w-3", "w-4")));
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }
}
