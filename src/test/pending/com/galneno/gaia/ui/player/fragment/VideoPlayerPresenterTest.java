package com.galneno.gaia.ui.player.fragment;

import static com.galneno.gaia.ui.player.fragment.StepPresenterHarness.inert;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import activity.progress.ActivityProgressRollupModel;
import app.activity.ActivityDocumentPlayerView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.progress6.ActivityIdentifier;
import app.service.UserPreferences;
import app.ui.TableHtmlProcessor;
import audio.AudioCache;
import audio.AudioRepository;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import ea.JukeboxPool;
import media.LocalizedVideoProvider;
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

import rx.android.schedulers.AndroidSchedulers;

/** The explanation step of the stub lesson: its card is shown with the card's example. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayerPresenterTest {

    @Test
    @SuppressWarnings("unchecked")
    public void explanationCardShowsItsExample() throws Exception {
        StepPresenterHarness lesson = new StepPresenterHarness("seq-es-a1-01", "03-explanation.json");
        ActivityIdentifier id = new ActivityIdentifier(StepPresenterHarness.COURSE, "seq-es-a1-01", 1,
            lesson.activity.activityId);
        RxProgressManager progress = new RxProgressManager(inert(ProgressCallbacks.class, (method, args) -> {
            if (method.getName().equals("onResultLoaded")) {
                ((Function1<ActivityProgressRollupModel, ?>) args[1]).invoke(new ActivityProgressRollupModel(id, 1,
                    0, 0, 0, false, false, Collections.emptyMap(), Collections.emptyList()));
            }
            return null;
        }));
        ResourceUtils resources = StepPresenterHarness.resources();
        VideoPlayerPresenter presenter = new VideoPlayerPresenter(inert(ConnectivityStatusTracker.class),
            inert(SessionInfo.class), AndroidSchedulers.mainThread(), AndroidSchedulers.mainThread(), inert(NetworkUtils.class),
            inert(UserSessionManager.class), inert(AnalyticsListener.class), inert(UserPreferences.class), resources,
            inert(NavigatorHolder.class), progress, lesson.getActivity(), inert(AudioRepository.class),
            inert(AudioCache.class), null, null, null, lesson.contract, inert(LocalizationUtils.class),
            inert(JukeboxPool.class), new TableHtmlProcessor(resources), inert(LocalizedVideoProvider.class));
        Bundle args = lesson.arguments(0);
        args.putBoolean("has_sub_steps", true);
        args.putInt("sub_start_index", 0);
        presenter.onCreate(args, null);
        List<List<ExampleItem>> shown = new ArrayList<>();
        presenter.attachView(inert(ActivityDocumentPlayerView.class, (method, a) -> {
            if (method.getName().equals("showItems")) {
                shown.add((List<ExampleItem>) a[0]);
            }
            return null;
        }));
        presenter.activate();
        // As on the device, the load result reaches the presenter through the main thread (the base
        // presenter's result is missed by a subscriber that comes after it), so the queue is run here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, presenter.getActivityIndex());
        assertEquals(1, shown.size());
        assertEquals(1, shown.get(0).size());
    }
}
