/*
 * Builds an AuthService by asking its Provider for an AuthenticationClient and handing it to
 * AppModule.provideAuthenticationRepository. get() repeats both steps on each call and keeps no
 * instance of its own, and the static create() does the same as the constructor.
 */
package app.di;

import app.service.AuthService;
import com.galneno.data.user.AuthenticationClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<AuthService> {
    private final AppModule module;

    private final Provider<AuthenticationClient> provider;

    public ApiClientFactory(AppModule module,
            Provider<AuthenticationClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuthService get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // this message, so get() never returns null.
        return Preconditions.checkNotNull(
                module.provideAuthenticationRepository(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthService> create(AppModule module,
            Provider<AuthenticationClient> provider) {
        return new ApiClientFactory(module, provider);
    }
}
