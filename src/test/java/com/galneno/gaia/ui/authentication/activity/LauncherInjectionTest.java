package com.galneno.gaia.ui.authentication.activity;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.injection.ActivityComponent2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The launcher opens as a user starts it and is injected by the program's own components:
 * BaseActivity builds its ActivityComponent (ui.binding.PresenterFactory), which fills the
 * activity's presenter and router; the sign-in selection fragment the router adds is injected
 * through BaseFragment's FragmentComponent (ScreenComponent) before it reaches its views.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherInjectionTest {

    @Test
    public void launcherAndItsFragmentAreInjected() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        AuthenticationActivity activity =
                Robolectric.buildActivity(AuthenticationActivity.class, launch).setup().get();
        // the sign-in choice follows the update check, which answers in the background
        ScreenTestHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SignInSelectionFragment.TAG) != null);

        assertTrue(activity.getPresenterComponent() instanceof ActivityComponent2);
        assertNotNull(activity.presenter);
        assertNotNull(activity.router);

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(SignInSelectionFragment.TAG);
        assertTrue(shown instanceof SignInSelectionFragment);
        assertTrue(shown.isResumed());
    }
}
