package appupdate.di;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import inappupdate.AuthenticationRouter;
import inappupdate.LocalizationSource;
import inappupdate.NoOpAppUpdateWrapper;
import inappupdate.PlayAppUpdateWrapper;

import remoteconfig.RemoteConfigWrapper;

import wd.r_2;

public final class AppUpdateModule {

    private final boolean playCoreEnabled;
    private final Activity activity;

    public AppUpdateModule(Activity activity, boolean playCoreEnabled) {
        r_2.e(activity, "activity");

        this.activity = activity;
        this.playCoreEnabled = playCoreEnabled;
    }

    public final AppUpdateManager provideAppUpdateManager() {
        // Each call makes a new manager tied to this activity.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        r_2.d(appUpdateManager, "create(activity)");
        return appUpdateManager;
    }

    public final LocalizationSource createAppUpdateWrapper(
            AppUpdateManager appUpdateManager,
            RemoteConfigWrapper remoteConfigWrapper) {
        r_2.e(appUpdateManager, "appUpdateManager");
        r_2.e(remoteConfigWrapper, "remoteConfigWrapper");
        // With Play Core off, a no-op wrapper is returned; the manager and remote config are still
        // required as arguments.
        return playCoreEnabled
                ? new PlayAppUpdateWrapper(appUpdateManager, remoteConfigWrapper, activity)
                : new NoOpAppUpdateWrapper();
    }

    public final AuthenticationRouter provideAppUpdateWrapper(LocalizationSource appUpdateManagerWrapper) {
        r_2.e(appUpdateManagerWrapper, "appUpdateManagerWrapper");
        // Returns the same wrapper object as the AuthenticationRouter; no new instance is made.
        return appUpdateManagerWrapper;
    }
}
