package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import navigation.NavigatorHolder;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The fill-in-the-blank step of the stub lesson: the learner picks the option for the blank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FillInTheBlankFragmentTest {

    @Test
    public void wrongOptionIsAnErrorAndRightOptionIsAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "05-fill-in-the-blank.json");
        FillInTheBlankFragment presenter = new FillInTheBlankFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            null, lesson.contract, inert(LocalizationUtils.class), StepPresenterHarness.notQa());
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(SpeakingPlayerView.class));
        presenter.activate();

        presenter.onSegmentSelected(0);
        presenter.onTextSubmitted("opt-2");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        presenter.isActive2();
        presenter.onSegmentSelected(0);
        presenter.onTextSubmitted("opt-1");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }
}
