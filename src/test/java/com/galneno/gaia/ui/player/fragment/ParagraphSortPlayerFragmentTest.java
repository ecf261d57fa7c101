/*
 * Drives ParagraphSortPlayerFragment as a presenter with no screen, on the writing step
 * 03-writing.json of seq-es-a1-02 as loaded by StepPresenterHarness. Collaborators are inert and
 * both schedulers are Schedulers.immediate, so the Rx work of each call finishes before the next
 * line runs. The words go in per prompt, then isPaused is called and the harness's last step state
 * is read. The order padre then madre gives an ErrorState, and madre then padre gives an Answered
 * state.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertTrue;

import activity.player.ActivityStepState;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.activity.ActivityMvpView;
import app.course.GetContentType;
import app.course.IsOjibweUser;
import app.service.UserPreferences;
import audio.AudioCache;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;

import navigation.NavigatorHolder;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The writing step of the stub lesson: the learner types the word for each prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParagraphSortPlayerFragmentTest {

    @Test
    public void wrongWordsAreAnErrorAndRightWordsAreAnswered() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-02", "03-writing.json");
        ParagraphSortPlayerFragment presenter = new ParagraphSortPlayerFragment(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), Schedulers.immediate(), Schedulers.immediate(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class),
            StepPresenterHarness.resources(), inert(NavigatorHolder.class), null, lesson.getActivity(), null, null,
            inert(AudioCache.class), null, lesson.contract, inert(LocalizationUtils.class),
            new GetContentType(lesson.lessonService()), new IsOjibweUser(lesson.lessonService()),
            StepPresenterHarness.notQa());
        // onCreate, attachView and activate run in this order before any word is entered;
        // arguments(0) are the harness's arguments for index 0.
        presenter.onCreate(lesson.arguments(0), null);
        presenter.attachView(inert(ActivityMvpView.class));
        presenter.activate();

        type(presenter, "padre", "madre");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.ErrorState);

        // isActive2 comes between the two attempts, before the second pair of words is entered.
        presenter.isActive2();
        type(presenter, "madre", "padre");
        presenter.isPaused();
        assertTrue(lesson.lastState() instanceof ActivityStepState.Answered);
    }

    private static void type(ParagraphSortPlayerFragment presenter, String first, String second) {
        // setCount is given each prompt's index, 0 then 1, just before showName receives that
        // prompt's word, so each pair must come in this order.
        presenter.setCount(0);
        presenter.showName(first);
        presenter.setCount(1);
        presenter.showName(second);
    }
}
