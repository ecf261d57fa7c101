package app.auth;

import account.SettingsModel;
import account.PlaceholderModel;

import app.models.AuthStateHolder;

import com.galneno.data.util.resource.ForegroundMonitor;

import rx.Observable;
import rx.Single;

/**
 * Declares the session contract: login state, logout, sync and readiness flags, profile and course
 * loading as Rx Single or Observable, settings and credential updates, and cache control, while
 * also receiving foreground changes as a ForegroundMonitor.Listener.
 */
public interface UserSessionManager extends ForegroundMonitor.Listener {

    boolean isLoggedIn();

    void logout();

    boolean isSyncing();

    Single<PlaceholderModel> loadUserProfile();

    void saveSettings(SettingsModel settings);

    void updateCredentials(String username, String password);

    String getLanguage();

    Observable<AuthStateHolder> observeCourses();

    boolean isFirstLaunch();

    Single<AuthStateHolder> loadCourses();

    boolean isReady();

    void refresh();

    void clearCache();
}
