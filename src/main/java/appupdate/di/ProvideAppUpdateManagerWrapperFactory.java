package appupdate.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import inappupdate.LocalizationSource;

import javax.inject.Provider;

import remoteconfig.RemoteConfigWrapper;

import dagger.internal.Factory;
import sc.d_2;

/**
 * Both dependencies are resolved only when get is called, not at construction.
 */
public final class ProvideAppUpdateManagerWrapperFactory
        implements b_2<LocalizationSource> {
    private final AppUpdateModule module;

    private final a_2<AppUpdateManager> appUpdateManagerProvider;

    private final a_2<RemoteConfigWrapper> remoteConfigWrapperProvider;

    public ProvideAppUpdateManagerWrapperFactory(AppUpdateModule module,
            a_2<AppUpdateManager> appUpdateManagerProvider,
            a_2<RemoteConfigWrapper> remoteConfigWrapperProvider) {
        this.module = module;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.remoteConfigWrapperProvider = remoteConfigWrapperProvider;
    }

    @Override
    public LocalizationSource get() {
        // Both providers are read on every get, so each call builds a new wrapper. The module
        // picks the Play or no-op version.
        return d_2.c(
                module.createAppUpdateWrapper(appUpdateManagerProvider.get(), remoteConfigWrapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<LocalizationSource> create(AppUpdateModule module,
            a_2<AppUpdateManager> appUpdateManagerProvider,
            a_2<RemoteConfigWrapper> remoteConfigWrapperProvider) {
        return new ProvideAppUpdateManagerWrapperFactory(module, appUpdateManagerProvider,
                remoteConfigWrapperProvider);
    }
}
