/*
 * Supplies AuthenticationClient by pulling an AuthenticationApiProvider and an
 * AuthenticationApiMapper from their Providers and passing both to
 * AppModule.provideAuthenticationClient. The three fields are fixed at construction, and get()
 * asks each Provider again on every call without storing a result.
 */
package app.di;

import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.user.AuthenticationClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationClientFactory implements Factory<AuthenticationClient> {
    private final AppModule module;

    private final Provider<AuthenticationApiProvider> apiProvider;

    private final Provider<AuthenticationApiMapper> apiMapper;

    public AuthenticationClientFactory(AppModule module,
            Provider<AuthenticationApiProvider> apiProvider,
            Provider<AuthenticationApiMapper> apiMapper) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiMapper = apiMapper;
    }

    @Override
    public AuthenticationClient get() {
        // Java evaluates arguments left to right, so the api provider is fetched before the
        // mapper. A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAuthenticationClient(apiProvider.get(), apiMapper.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthenticationClient> create(AppModule module,
            Provider<AuthenticationApiProvider> apiProvider,
            Provider<AuthenticationApiMapper> apiMapper) {
        return new AuthenticationClientFactory(module, apiProvider, apiMapper);
    }
}
