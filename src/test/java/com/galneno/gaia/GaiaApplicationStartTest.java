/*
 * Checks the application as Robolectric creates it from the manifest before the test runs. AppRoot
 * must be the singleton the companion returns, with an application component and a Dagger
 * component as the user session. WorkManager must use AppRoot's worker factory, the process
 * lifecycle must have an observer, and the default exception handler must be the restarting one.
 * The test then resolves the launch intent through the package manager and drives that activity to
 * resumed.
 */
package com.galneno.gaia;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di3.AppRoot;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import app.lifecycle.RestartingExceptionHandler;
import component.DaggerAppComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program starts as a user starts it: the manifest's application builds AppRoot (application
 * component, a first user session, WorkManager with the app's worker factory, the process
 * lifecycle observer, the restarting exception handler), then the launcher activity resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class GaiaApplicationStartTest {

    @Test
    public void applicationStartsAndLauncherResumes() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof GaiaApplication);

        AppRoot appRoot = ((GaiaApplication) application).provideApp();
        // assertSame checks identity, so provideApp must hand back the companion's instance rather
        // than build a second AppRoot.
        assertSame(appRoot, AppRoot.Companion.getInstance());
        assertNotNull(appRoot.getApplicationComponent());
        assertTrue(appRoot.getUserSession() instanceof DaggerAppComponent);
        // WorkManager must hold the very same factory object, which shows its configuration was
        // taken from AppRoot.
        assertSame(appRoot.getWorkerFactory(),
                WorkManagerImpl.getInstance(application).getConfiguration().getWorkerFactory());
        // The cast holds because the process lifecycle is a LifecycleRegistry; a count above zero
        // means an observer was registered during start.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof RestartingExceptionHandler);

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(AuthenticationActivity.class.getName(), launch.getComponent().getClassName());
        AuthenticationActivity launcher = Robolectric.buildActivity(AuthenticationActivity.class, launch).setup().get();
        // Idling the main looper runs work posted during setup, so queued lifecycle callbacks
        // finish before the state check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
