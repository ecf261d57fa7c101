/*
 * Stores the user's session, login choices and app flags in a `SharedPreferences` file that the
 * constructor obtains from `SecurePreferencesFactory`. Before that file is used, it runs
 * `SharedPreferencesSecureMigration` from the plain private preferences of the same name. The
 * cached `UserSession` is stored as JSON through the injected `Gson`. Every setter writes with
 * `apply()`, which updates the in-memory values at once and writes to disk in the background. The
 * forced mic-calibration skip lives only in a field, so it resets whenever a new instance is
 * created.
 */
package com.galneno.data.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import account.UserSession;

import com.google.gson.Gson;

import app.service.UserPreferences;

import com.galneno.data.util.resource.SecurePreferencesFactory;
import com.galneno.data.util.resource.SharedPreferencesSecureMigration;

public class PreferencesRepositoryImpl implements UserPreferences {

    private static final String USER_PREFERENCE = "user_preference";
    private static final String EMPTY_MAP = "{}";

    private static final String KEY_APP_INSTALLATION_ID = "app_installation_id";
    private static final String KEY_CACHED_USER = "cached_user";
    private static final String KEY_LAST_USERNAME = "last_username";
    private static final String KEY_ASKED_MICROPHONE_PERMISSION = "asked_microphone";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_SERVICE_ENVIRONMENT_ID = "service_environment_id";
    private static final String KEY_REMEMBER_ME = "remember_me";
    private static final int STORY_SELECTED_NONE = 0;
    private static final String TAG = PreferencesRepositoryImpl.class.getSimpleName();

    private final Gson gson;
    private final SharedPreferences preferences;

    private boolean micCalibrationSkipped = false;

    public PreferencesRepositoryImpl(Application application, Gson gson) {
        this.gson = gson;
        // Migration runs on every construction, before any read, so the getters only ever see the
        // secure preferences.
        this.preferences = migrateAndCreatePreferences(application);
    }

    private SharedPreferences migrateAndCreatePreferences(Application application) {
        SharedPreferences oldPrefs = application.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // Both stores use the same file name, `USER_PREFERENCE`; the plain one is read only as the
        // migration source.
        SharedPreferences newPrefs = SecurePreferencesFactory.createSecurePreferences(application, USER_PREFERENCE);

        SharedPreferencesSecureMigration migration = new SharedPreferencesSecureMigration(
                oldPrefs,
                newPrefs, application, USER_PREFERENCE);

        migration.migrate();

        return newPrefs;
    }

    @Override
    public void cacheUser(UserSession user) {
        String userJson = gson.toJson(user);
        // The whole session is serialised to one JSON string, so any change to `UserSession`
        // fields changes what is stored and read back.
        preferences.edit().putString(KEY_CACHED_USER, userJson).apply();
    }

    public void clear() {
    }

    public boolean containsInstallationId() {
        return preferences.contains(KEY_APP_INSTALLATION_ID);
    }

    public String getAppInstallationId() {
        // Returns null until `setAppInstallationId` has stored a value; `containsInstallationId`
        // tells these two cases apart.
        return preferences.getString(KEY_APP_INSTALLATION_ID, null);
    }

    @Override
    public UserSession getCachedUser() {
        try {
            String cachedUser = preferences.getString(KEY_CACHED_USER, null);
            // A missing key passes null to Gson, which yields null; malformed JSON falls to the
            // catch block and also ends as null.
            UserSession user = gson.fromJson(cachedUser, UserSession.class);
            return user;
        } catch (Exception e) {
            Log.w(TAG, "Could not load cached user, json error");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getLastAuthenticatedUser() {
        return preferences.getString(KEY_LAST_USERNAME, null);
    }

    @Override
     public String getServiceEnvironmentId() {
         return preferences.getString(KEY_SERVICE_ENVIRONMENT_ID, null);
     }

    @Override
    public boolean hasAskedForMicrophonePermission() {
        return preferences.getBoolean(KEY_ASKED_MICROPHONE_PERMISSION, false);
    }

    @Override
    public boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until `setFirstRunCompleted`
        // stores false.
        return preferences.getBoolean(KEY_FIRST_RUN, true);
    }

    @Override
    public boolean isMicCalibrationSkipForced() {
        // Held in memory rather than in preferences, so it returns false again after the object is
        // recreated.
        return micCalibrationSkipped;
    }

    public void setAppInstallationId(String appInstallationId) {
        preferences.edit().putString(KEY_APP_INSTALLATION_ID, appInstallationId).apply();
    }

    @Override
    public void setAskedForMicrophonePermission(boolean hasAsked) {
        preferences.edit().putBoolean(KEY_ASKED_MICROPHONE_PERMISSION, hasAsked).apply();
    }

    @Override
    public boolean isRememberMe() {
        return preferences.getBoolean(KEY_REMEMBER_ME, false);
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        preferences.edit().putBoolean(KEY_REMEMBER_ME, rememberMe).apply();
    }

    @Override
    public void setFirstRunCompleted() {
        preferences.edit().putBoolean(KEY_FIRST_RUN, false).apply();
    }

    public void setForcedMicCalibrationSkipping() {
        micCalibrationSkipped = true;
    }

    @Override
    public void setLastAuthenticatedUser(String previousUser) {
        preferences.edit().putString(KEY_LAST_USERNAME, previousUser).apply();
    }

    @Override
    public void setServiceEnvironmentId(String serviceEnvironmentId) {
        preferences.edit().putString(KEY_SERVICE_ENVIRONMENT_ID, serviceEnvironmentId).apply();
    }
}
