/*
 * Builds the in-app update objects for one Activity. provideAppUpdateManager creates a Play Core
 * update manager from that Activity. createAppUpdateWrapper combines the manager with the remote
 * config wrapper, or ignores both, depending on the playCoreEnabled flag. provideAppUpdateWrapper
 * returns that same wrapper under the AuthenticationRouter type.
 */
package appupdate.di;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import appupdate.core.AuthenticationRouter;
import appupdate.core.LocalizationSource;
import appupdate.core.NoOpAppUpdateWrapper;
import appupdate.core.PlayAppUpdateWrapper;

import remoteconfig.RemoteConfigWrapper;


public final class AppUpdateModule {

    /**
     * Fixed at construction; decides which wrapper createAppUpdateWrapper builds.
     */
    private final boolean playCoreEnabled;
    private final Activity activity;

    public AppUpdateModule(Activity activity, boolean playCoreEnabled) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
        this.playCoreEnabled = playCoreEnabled;
    }

    public final AppUpdateManager provideAppUpdateManager() {
        // A new manager is created on every call; nothing is cached here.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(activity)");
        return appUpdateManager;
    }

    public final LocalizationSource createAppUpdateWrapper(
            AppUpdateManager appUpdateManager,
            RemoteConfigWrapper remoteConfigWrapper) {
        Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
        Intrinsics.checkNotNullParameter(remoteConfigWrapper, "remoteConfigWrapper");
        // With the flag false, the no-op wrapper is built without the manager or the config
        // wrapper, so both arguments go unused.
        return playCoreEnabled
                ? new PlayAppUpdateWrapper(appUpdateManager, remoteConfigWrapper, activity)
                : new NoOpAppUpdateWrapper();
    }

    /**
     * Returns its argument unchanged, so both types resolve to the same wrapper instance.
     */
    public final AuthenticationRouter provideAppUpdateWrapper(LocalizationSource appUpdateManagerWrapper) {
        Intrinsics.checkNotNullParameter(appUpdateManagerWrapper, "appUpdateManagerWrapper");
        return appUpdateManagerWrapper;
    }
}
