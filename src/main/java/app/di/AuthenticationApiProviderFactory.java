/*
 * Supplies AuthenticationApiProvider by fetching the ServiceEnvironmentManager from its Provider
 * and passing it to ResourceProviderModule.provideAuthenticationApiProvider. That module method
 * builds a new AuthenticationApiProviderImpl and logging interceptor on each call, and this class
 * keeps neither, so every get() yields a fresh provider.
 */
package app.di;

import com.galneno.data.authentication.api.AuthenticationApiProvider;

import app.service.ServiceEnvironmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationApiProviderFactory implements Factory<AuthenticationApiProvider> {
    private final ResourceProviderModule module;

    private final Provider<ServiceEnvironmentManager> provider;

    public AuthenticationApiProviderFactory(ResourceProviderModule module,
            Provider<ServiceEnvironmentManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuthenticationApiProvider get() {
        // A null module result throws NullPointerException with the message below instead of being
        // returned.
        return Preconditions.checkNotNull(
                module.provideAuthenticationApiProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthenticationApiProvider> create(ResourceProviderModule module,
            Provider<ServiceEnvironmentManager> provider) {
        return new AuthenticationApiProviderFactory(module, provider);
    }
}
