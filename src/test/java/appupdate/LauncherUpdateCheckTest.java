/*
 * Starts the app's launcher activity under Robolectric and checks that, after the update check,
 * the sign-in selection fragment is shown with exactly one back stack entry. It then recreates the
 * activity and checks that the count stays at one. ScreenTestHost.catchCrashes runs before each
 * test and failOnCrash after it.
 */
package appupdate;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app starts at its launcher: the in-app update check finds no update and the sign-in choice follows; a
 * recreated launcher (a turned screen) does not check again, so the sign-in choice is not stacked twice.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherUpdateCheckTest {

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    @Test
    public void noUpdateLeadsToTheSignInChoiceOnce() throws Exception {
        // The package manager's launch intent is the one the system would start the app with, so
        // the activity starts as the launcher would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup takes the activity through create, start and resume.
        ActivityController<AuthenticationActivity> controller =
                Robolectric.buildActivity(AuthenticationActivity.class, launch).setup();
        // The update check finishes asynchronously, so the test polls until the fragment appears
        // before asserting.
        waitFor(() -> controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        assertTrue(controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        // One back stack entry means the sign-in choice was added once.
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());

        // recreate rebuilds the activity as a configuration change would; idling the looper then
        // runs anything the new instance posted, so a second check would already have stacked
        // another entry.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        // Still one entry: the recreated activity did not add the sign-in choice again.
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
