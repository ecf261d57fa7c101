package app.di;

import app.auth2.RefreshTokenUseCase;
import app.service.AuthService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a RefreshTokenUseCase built by ServiceFactoryModule.createRefreshTokenUseCase from an AuthService.
 * Nothing is cached here.
 */
public final class ProvideSessionFactory2 implements Factory<RefreshTokenUseCase> {

    private final ServiceFactoryModule module;
    private final Provider<AuthService> sessionSourceProvider;

    public ProvideSessionFactory2(ServiceFactoryModule module, Provider<AuthService> sessionSourceProvider) {
        this.module = module;
        this.sessionSourceProvider = sessionSourceProvider;
    }

    public static Factory<RefreshTokenUseCase> create(ServiceFactoryModule module, Provider<AuthService> sessionSourceProvider) {
        return new ProvideSessionFactory2(module, sessionSourceProvider);
    }

    @Override
    public RefreshTokenUseCase get() {
        // Each call fetches the AuthService from the provider again. A null from createRefreshTokenUseCase is
        // rejected, not returned.
        return checkNotNull(module.createRefreshTokenUseCase(sessionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
