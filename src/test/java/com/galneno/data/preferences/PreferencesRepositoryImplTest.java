/*
 * Drives the preference repository through a first start and a later one over the same application
 * storage. A plain "user_preference" file written before the repository exists must end up in
 * "user_preference.secure". The plain file is left empty, and neither the values nor the key name
 * appear readable in the secure file. A second test stops the migration partway by handing it a
 * secure store that fails on every call. It then checks that the plain entry survives and that a
 * new repository still finds it.
 */
package com.galneno.data.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.galneno.data.util.resource.SharedPreferencesSecureMigration;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's preference store: the plain file is moved once into the encrypted one, which keeps the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesRepositoryImplTest {

    @Test
    public void plainPreferencesMoveIntoTheEncryptedStoreWhichKeepsTheEnvironmentSetting() {
        Application application = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the username is stored before the repository constructor
        // reads the plain file.
        application.getSharedPreferences("user_preference", Context.MODE_PRIVATE).edit()
                .putString("last_username", "learner@example.com").commit();

        // Building the repository moves the plain entries, so the username written above must come
        // back through the repository's own getter.
        PreferencesRepositoryImpl preferences = new PreferencesRepositoryImpl(application, new Gson());
        assertEquals("learner@example.com", preferences.getLastAuthenticatedUser());
        assertTrue(preferences.isFirstRun());
        preferences.setServiceEnvironmentId("mock");
        preferences.setFirstRunCompleted();

        // A second repository over the same files plays the next start of the app, so these reads
        // go through what the first one stored.
        PreferencesRepositoryImpl reopened = new PreferencesRepositoryImpl(application, new Gson());
        assertEquals("mock", reopened.getServiceEnvironmentId());
        assertFalse(reopened.isFirstRun());
        assertEquals("learner@example.com", reopened.getLastAuthenticatedUser());

        String stored = application.getSharedPreferences("user_preference.secure", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(application.getSharedPreferences("user_preference", Context.MODE_PRIVATE).getAll().isEmpty());
        // The secure file's whole map is checked as text, so neither value nor the plain key name
        // may appear in any key or value.
        assertFalse(stored, stored.contains("mock") || stored.contains("learner@example.com") || stored.contains("service_environment_id"));
    }

    /** A process that dies while the plain file is being copied keeps the file's entries, copied on the next start. */
    @Test
    public void plainEntriesOutliveACopyCutShortByTheProcessDying() {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences plain = application.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        plain.edit().putString("last_username", "learner@example.com").commit();
        // Every call on this proxy throws an Error, so the migration stops at its first use of the
        // secure store, mid-copy.
        SharedPreferences dying = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                    throw new Error("process killed");
                });
        try {
            // Error is caught rather than Exception because the proxy throws Error to end the copy
            // the way a killed process would.
            new SharedPreferencesSecureMigration(plain, dying, application, "user_preference").migrate();
        } catch (Error killed) {
            // the process ends here
        }

        assertEquals("learner@example.com", plain.getString("last_username", null));
        // A fresh repository runs its own migration over the plain file that survived, and reaches
        // the username through it.
        assertEquals("learner@example.com", new PreferencesRepositoryImpl(application, new Gson()).getLastAuthenticatedUser());
    }
}
