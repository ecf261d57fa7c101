package appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;

import java.util.function.BooleanSupplier;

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

    private static volatile Throwable crash;

    /** A crash fails the test: the app's own handler would restart the app by ending this process. */
    @Before
    public void catchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace();
            crash = error;
        });
    }

    @After
    public void failOnCrash() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noUpdateLeadsToTheSignInChoiceOnce() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<AuthenticationActivity> controller =
                Robolectric.buildActivity(AuthenticationActivity.class, launch).setup();
        waitFor(() -> controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        assertTrue(controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager()
                .findFragmentByTag(SignInSelectionFragment.TAG) instanceof SignInSelectionFragment);
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
