package appupdate.di;

import inappupdate.AuthenticationRouter;
import inappupdate.LocalizationSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import sc.d_2;

/**
 * Supplies the AuthenticationRouter by passing the wrapper from its provider through the module.
 */
public final class ProvideAppUpdateWrapperFactory
        implements b_2<AuthenticationRouter> {
    private final AppUpdateModule module;

    private final a_2<LocalizationSource> appUpdateManagerWrapperProvider;

    public ProvideAppUpdateWrapperFactory(AppUpdateModule module,
            a_2<LocalizationSource> appUpdateManagerWrapperProvider) {
        this.module = module;
        this.appUpdateManagerWrapperProvider = appUpdateManagerWrapperProvider;
    }

    @Override
    public AuthenticationRouter get() {
        // The provider is read on every get, and a null result from the module is not permitted.
        return d_2.c(
                module.provideAppUpdateWrapper(appUpdateManagerWrapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<AuthenticationRouter> create(AppUpdateModule module,
            a_2<LocalizationSource> appUpdateManagerWrapperProvider) {
        return new ProvideAppUpdateWrapperFactory(module, appUpdateManagerWrapperProvider);
    }
}
