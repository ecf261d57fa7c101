/*
 * Dagger factory for the update wrapper. It holds the module plus providers for the manager and
 * the remote config wrapper. Each get pulls both dependencies and passes them to
 * createAppUpdateWrapper. The module then decides between the Play-backed and the no-op wrapper.
 */
package appupdate.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import appupdate.core.LocalizationSource;

import javax.inject.Provider;

import remoteconfig.RemoteConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppUpdateManagerWrapperFactory
        implements Factory<LocalizationSource> {
    private final AppUpdateModule module;

    private final Provider<AppUpdateManager> appUpdateManagerProvider;

    private final Provider<RemoteConfigWrapper> remoteConfigWrapperProvider;

    public ProvideAppUpdateManagerWrapperFactory(AppUpdateModule module,
            Provider<AppUpdateManager> appUpdateManagerProvider,
            Provider<RemoteConfigWrapper> remoteConfigWrapperProvider) {
        this.module = module;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.remoteConfigWrapperProvider = remoteConfigWrapperProvider;
    }

    @Override
    public LocalizationSource get() {
        // Java evaluates arguments left to right, so the manager provider runs before the config
        // provider. Each get builds a new wrapper from whatever those providers return, and
        // rejects a null result.
        return Preconditions.checkNotNull(
                module.createAppUpdateWrapper(appUpdateManagerProvider.get(), remoteConfigWrapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalizationSource> create(AppUpdateModule module,
            Provider<AppUpdateManager> appUpdateManagerProvider,
            Provider<RemoteConfigWrapper> remoteConfigWrapperProvider) {
        return new ProvideAppUpdateManagerWrapperFactory(module, appUpdateManagerProvider,
                remoteConfigWrapperProvider);
    }
}
