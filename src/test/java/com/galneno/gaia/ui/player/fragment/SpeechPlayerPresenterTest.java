/*
 * Checks that the vocabulary step's presenter gives its word card one audio player and one
 * example. The StepPresenterHarness loads 02-vocabulary.json of lesson seq-es-a1-01, and every
 * collaborator is an inert proxy, some of which answer chosen methods. The progress callbacks
 * report a zeroed rollup for the step, every jukebox loads at once, and the audio repository
 * returns an empty byte array. The view proxy records what showPlayers and showItems receive. The
 * main looper is idled after activate(), because the presenter's schedulers are the main thread.
 */
package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import activity.progress.ActivityProgressRollupModel;
import app.activity.ListeningActivityView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.HidesVocabDetail;
import app.progress6.ActivityIdentifier;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import audio.AudioRepository;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.gaia.support.RxProgressManager;

import ea.Jukebox;
import ea.JukeboxPool;
import navigation.NavigatorHolder;
import progress.ProgressCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Completable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/** The vocabulary step of the stub lesson: its word card gets the word's audio and example. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechPlayerPresenterTest {

    @Test
    @SuppressWarnings("unchecked")
    public void wordCardGetsItsAudioAndExample() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "02-vocabulary.json");
        // Uses the harness's own activity id, so the rollup handed back below is for the step
        // being played.
        ActivityIdentifier id = new ActivityIdentifier(StepPresenterHarness.COURSE, "seq-es-a1-01", 1,
            lesson.activity.activityId);
        RxProgressManager progress = new RxProgressManager(inert(ProgressCallbacks.class, (method, args) -> {
            // Only onResultLoaded acts. Its second argument, a Function1, is invoked at once with
            // a rollup of 1 and zeros, two false flags, an empty map and an empty list.
            if (method.getName().equals("onResultLoaded")) {
                ((Function1<ActivityProgressRollupModel, ?>) args[1]).invoke(new ActivityProgressRollupModel(id, 1,
                    0, 0, 0, false, false, Collections.emptyMap(), Collections.emptyList()));
            }
            // Every other callback method gets null.
            return null;
        }));
        // Each jukebox the pool hands out answers load with an already completed Completable and
        // null elsewhere, so audio loading finishes without delay.
        JukeboxPool jukeboxes = inert(JukeboxPool.class, (method, args) ->
            inert(Jukebox.class, (m, a) -> m.getName().equals("load") ? Completable.complete() : null));
        // Both scheduler slots are the Android main thread, so results sit in the main looper's
        // queue until it is idled below.
        SpeechPlayerPresenter presenter = new SpeechPlayerPresenter(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), AndroidSchedulers.mainThread(), AndroidSchedulers.mainThread(),
            inert(NetworkUtils.class), inert(UserSessionManager.class), inert(AnalyticsListener.class),
            inert(UserPreferences.class), StepPresenterHarness.resources(), inert(NavigatorHolder.class), progress,
            lesson.getActivity(), inert(AudioRepository.class, (method, args) -> Single.just(new byte[0])), null, null,
            jukeboxes, new MicCalibrationSkipUseCase(inert(UserPreferences.class)), lesson.contract,
            inert(LocalizationUtils.class), new HidesVocabDetail(lesson.lessonService()));
        Bundle args = lesson.arguments(0);
        // These two entries must be in the bundle before onCreate reads it. They mark the step as
        // having sub-steps, starting at index 0.
        args.putBoolean("has_sub_steps", true);
        args.putInt("sub_start_index", 0);
        presenter.onCreate(args, null);
        List<Object> audio = new ArrayList<>();
        List<List<ExampleItem>> examples = new ArrayList<>();
        // Keeps the first argument of each showPlayers and showItems call. Every other view method
        // returns null.
        presenter.attachView(inert(ListeningActivityView.class, (method, a) -> {
            if (method.getName().equals("showPlayers")) {
                audio.add(a[0]);
            } else if (method.getName().equals("showItems")) {
                examples.add((List<ExampleItem>) a[0]);
            }
            return null;
        }));
        presenter.activate();
        // As on the device, the load result reaches the presenter through the main thread (the base
        // presenter's result is missed by a subscriber that comes after it), so the queue is run here.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one showPlayers call is expected, and its argument must not be null.
        assertEquals(1, audio.size());
        assertNotNull(audio.get(0));
        // showItems may be called more than once, and only the last list counts: it must hold one
        // example. If showItems was never called, get(-1) throws instead of failing an assertion.
        assertEquals(1, examples.get(examples.size() - 1).size());
    }
}
