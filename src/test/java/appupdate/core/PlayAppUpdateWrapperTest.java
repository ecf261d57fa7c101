/*
 * Runs PlayAppUpdateWrapper against the library's FakeAppUpdateManager on a plain activity and
 * records every AppUpdateState it emits. The check's result arrives through the fake's tasks, so
 * the main looper is idled before asserting. Both cases, no update and an available update, must
 * end in UpToDate with no immediate update flow shown.
 */
package appupdate.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import remoteconfig.RemoteConfigWrapper;

/** The launcher's in-app update check, run against Play's fake update manager (no store here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayAppUpdateWrapperTest {

    @Test
    public void noUpdateAvailableLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        PlayAppUpdateWrapper wrapper = new PlayAppUpdateWrapper(manager, new RemoteConfigWrapper(), activity);
        List<AppUpdateState> seen = new ArrayList<>();
        // States are collected from subscription on, so the list also holds any state emitted
        // before the check.
        wrapper.getUpdateStates().subscribe(seen::add);

        wrapper.checkForUpdate();
        shadowOf(Looper.getMainLooper()).idle();

        // The check's outcome is expected as the second state seen, after one earlier state.
        assertEquals(AppUpdateState.UpToDate.INSTANCE, seen.get(1));
        // No immediate flow was started, so nothing blocks the app.
        assertFalse(manager.isImmediateFlowVisible());
    }

    @Test
    public void anOptionalUpdateDoesNotHoldTheAppBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        // Makes an update with version code 2 available on the fake manager.
        manager.setUpdateAvailable(2);
        PlayAppUpdateWrapper wrapper = new PlayAppUpdateWrapper(manager, new RemoteConfigWrapper(), activity);
        List<AppUpdateState> seen = new ArrayList<>();
        wrapper.getUpdateStates().subscribe(seen::add);

        wrapper.checkForUpdate();
        shadowOf(Looper.getMainLooper()).idle();

        // Even with an update available, the state is UpToDate and no immediate flow starts.
        assertEquals(AppUpdateState.UpToDate.INSTANCE, seen.get(1));
        assertFalse(manager.isImmediateFlowVisible());
    }
}
