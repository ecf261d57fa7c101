/*
 * Drives a DataLoadingPresenter subclass whose load is a given Single, with immediate schedulers,
 * a fixed connectivity answer and a ResourceUtils proxy that turns string ids into their decimal
 * text. RecordingView appends one tag per view call to the shared calls list, so each test can
 * assert the exact order of view calls. Robolectric's paused main looper is idled for chosen
 * durations to run the presenter's delayed steps, such as the loading indicator shown after one
 * second.
 */
package presenter;

import android.content.Context;
import android.os.Looper;

import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;
import ui.ActivityBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLoadingPresenterTest {

    /**
     * RecordingView and the anonymous presenter in the third test both write here. JUnit creates a
     * new test instance for each test method, so each test starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void failedLoadWhileOnlineHidesTheIndicatorAndShowsTheOnlineError() {
        TestPresenter presenter = new TestPresenter(Single.error(new IOException("down")), true);
        presenter.attachView(new RecordingView());

        presenter.activate();
        // Two seconds is past the indicator's one-second delay, yet the expected list below has no
        // showLoading, since the error arrives before that delay ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Title and message appear as resource ids in decimal, because the proxy's getString
        // returns its argument as text.
        assertEquals(List.of("activated", "hideLoading",
                "alert:" + com.galneno.R.string.presenter_error_title + "/" + com.galneno.R.string.presenter_error_online), calls);
    }

    @Test
    public void indicatorShowsOnlyForLoadsSlowerThanOneSecond() {
        // A Single made from a never-emitting Observable stays pending, so only the timer decides
        // whether the indicator shows.
        TestPresenter presenter = new TestPresenter(Observable.<Boolean>never().toSingle(), true);
        presenter.attachView(new RecordingView());

        presenter.activate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(calls.contains("showLoading"));
        // The indicator appears at exactly 1000 ms: it had not shown at 999 ms, and one more
        // millisecond shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(calls.contains("showLoading"));
    }

    @Test
    public void aLoadThatEndsBeforeItsResultIsSubscribedStillReachesTheView() {
        // No Single is passed because loadData is overridden here.
        TestPresenter presenter = new TestPresenter(null, true) {
            @Override
            protected Single<Boolean> loadData() {
                // With immediate schedulers the load has ended before activate subscribes to its result.
                return observeSingle(Observable.just(true), loaded -> calls.add("loaded"));
            }
        };
        presenter.attachView(new RecordingView());

        presenter.activate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The load's own callback runs first, then the view gets hideLoading and dataLoaded, even
        // though the result existed before activate subscribed.
        assertEquals(List.of("activated", "loaded", "hideLoading", "dataLoaded"), calls);
    }

    private class TestPresenter extends DataLoadingPresenter<ActivityBaseView> {
        private final Single<Boolean> load;

        TestPresenter(Single<Boolean> load, boolean connected) {
            super(new Tracker(connected), Schedulers.immediate(), Schedulers.immediate(), resources(),
                    null, null, null, null, null, null, null);
            this.load = load;
        }

        @Override
        protected boolean isDataLoaded() {
            return false;
        }

        @Override
        protected Single<Boolean> loadData() {
            return load;
        }
    }

    private static ResourceUtils resources() {
        // Every method except getString returns null. getString(id) returns String.valueOf(id), so
        // an id of 5 gives "5".
        return (ResourceUtils) Proxy.newProxyInstance(ResourceUtils.class.getClassLoader(),
                new Class<?>[] {ResourceUtils.class},
                (proxy, method, args) -> method.getName().equals("getString") ? String.valueOf(args[0]) : null);
    }

    private static final class Tracker implements ConnectivityStatusTracker {
        private final boolean connected;

        Tracker(boolean connected) {
            this.connected = connected;
        }

        @Override
        public Observable<Boolean> getConnectivityStatus() {
            // Never emits, so no connectivity change arrives during a test and only isConnected's
            // fixed value is seen.
            return Observable.never();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }
    }

    private final class RecordingView implements ActivityBaseView {
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void onDataLoaded() { calls.add("dataLoaded"); }
        @Override public void onPresenterActivated() { calls.add("activated"); }
        @Override public void showAlert(String title, String message) { calls.add("alert:" + title + "/" + message); }
        @Override public void showLoadingDialog() { calls.add("loadingDialog"); }
        @Override public void dismissDialog() { calls.add("dismissDialog"); }
        @Override public void setKeepScreenOn(boolean enable) { }
        @Override public Context getContext() { return null; }
    }
}
