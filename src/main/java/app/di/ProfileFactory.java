package app.di;

import app.auth2.AuthenticateUseCase;
import app.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthenticateUseCase. It is built by serviceFactoryModule.createAuthenticateUseCase
 * from an AuthService looked up on every get.
 */
public final class ProfileFactory implements Factory<AuthenticateUseCase> {
	public ProfileFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<AuthService> authServiceProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.authServiceProvider = authServiceProvider;
	}

	@Override
	public AuthenticateUseCase get() {
		// A null result from createAuthenticateUseCase fails here with NullPointerException.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createAuthenticateUseCase(authServiceProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<AuthService> authServiceProvider;

	public static Factory<AuthenticateUseCase> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<AuthService> authServiceProvider) {
		return new ProfileFactory(serviceFactoryModule, authServiceProvider);
	}
}
