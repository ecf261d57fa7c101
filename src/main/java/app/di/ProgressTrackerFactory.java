/*
 * Dagger factory for ServiceEnvironmentUseCase: each get resolves a ServiceEnvironmentManager and
 * passes it to serviceModule.provideServiceEnvironmentUseCase, rejecting a null result with a
 * NullPointerException that carries a fixed message.
 */
package app.di;

import app.auth2.ServiceEnvironmentUseCase;
import app.service.ServiceEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressTrackerFactory implements Factory<ServiceEnvironmentUseCase> {
	public ProgressTrackerFactory(
			ServiceModule serviceModule,
			Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider) {
		this.serviceModule = serviceModule;
		this.serviceEnvironmentManagerProvider = serviceEnvironmentManagerProvider;
	}

	@Override
	public ServiceEnvironmentUseCase get() {
		return
				Preconditions.checkNotNull(
						serviceModule.provideServiceEnvironmentUseCase(serviceEnvironmentManagerProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceModule serviceModule;
	/**
	 * Called once per get; nothing here caches the manager or the use case built from it.
	 */
	private final Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider;

	public static Factory<ServiceEnvironmentUseCase> create(
			ServiceModule serviceModule,
			Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider) {
		return new ProgressTrackerFactory(serviceModule, serviceEnvironmentManagerProvider);
	}
}
