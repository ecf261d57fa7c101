/*
 * Checks that an event logged before the tracker's setup scheduler runs is held back, then
 * delivered ahead of later events once setup completes.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.info.AndroidAppInfo;

import com.appboy.Appboy;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.resource.DeviceInfo;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** Usage events reach the analytics client, those sent before its setup once the setup is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsTrackerTest {

    /**
     * Returns the names of events logged from index from onward, so events already recorded on the
     * same client instance do not affect the comparison.
     */
    private static List<String> eventNames(Appboy appboy, int from) {
        return appboy.getLoggedEvents().subList(from, appboy.getLoggedEvents().size()).stream()
                .map(event -> event.name).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void eventsWaitForSetupAndThenReachTheClient() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidAppInfo appInfo = new AndroidAppInfo(app, false);
        Appboy appboy = Appboy.getInstance(app);
        int before = appboy.getLoggedEvents().size();
        // A TestScheduler runs nothing until triggerActions, so setup stays pending while the
        // first event is logged.
        TestScheduler setup = new TestScheduler();
        AnalyticsTracker tracker = new AnalyticsTracker(app, setup, Schedulers.immediate(), appInfo,
                new LocalizationUtilsImpl(Locale.US, Locale.US, null), new DeviceInfo(app, "1.0", appInfo));

        tracker.onHomeScreenLoaded();
        assertEquals(List.of(), eventNames(appboy, before));

        setup.triggerActions();
        tracker.onCourseCompleted("course-es-a1");

        // The held home-screen event arrives first, followed by the course event logged after
        // setup.
        assertEquals(List.of("LoadedHomeScreen", "CompletedCourse"), eventNames(appboy, before));
    }
}
