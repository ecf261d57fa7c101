/*
 * Dagger factory that exposes the LocalizationSource wrapper as an AuthenticationRouter. Each get
 * pulls the wrapper from its provider and passes it through the module unchanged. A null result is
 * rejected.
 */
package appupdate.di;

import appupdate.core.AuthenticationRouter;
import appupdate.core.LocalizationSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppUpdateWrapperFactory
        implements Factory<AuthenticationRouter> {
    private final AppUpdateModule module;

    private final Provider<LocalizationSource> appUpdateManagerWrapperProvider;

    public ProvideAppUpdateWrapperFactory(AppUpdateModule module,
            Provider<LocalizationSource> appUpdateManagerWrapperProvider) {
        this.module = module;
        this.appUpdateManagerWrapperProvider = appUpdateManagerWrapperProvider;
    }

    @Override
    public AuthenticationRouter get() {
        // The result is the very object the provider returned, so the module never calls this with
        // a null it would then pass on.
        return Preconditions.checkNotNull(
                module.provideAppUpdateWrapper(appUpdateManagerWrapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthenticationRouter> create(AppUpdateModule module,
            Provider<LocalizationSource> appUpdateManagerWrapperProvider) {
        return new ProvideAppUpdateWrapperFactory(module, appUpdateManagerWrapperProvider);
    }
}
