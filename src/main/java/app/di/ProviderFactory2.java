package app.di;

import app.auth2.ServiceEnvironmentUseCase;
import app.service.ServiceEnvironmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ServiceEnvironmentUseCase by passing the current ServiceEnvironmentManager to
 * module.createServiceEnvironmentUseCase. Nothing is cached here, so every get() calls the module again.
 */
public final class ProviderFactory2 implements Factory<ServiceEnvironmentUseCase> {
    private final ServiceFactoryModule module;

    private final Provider<ServiceEnvironmentManager> provider;

    public ProviderFactory2(ServiceFactoryModule module,
            Provider<ServiceEnvironmentManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ServiceEnvironmentUseCase get() {
        // If createServiceEnvironmentUseCase returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createServiceEnvironmentUseCase(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceEnvironmentUseCase> create(ServiceFactoryModule module,
            Provider<ServiceEnvironmentManager> provider) {
        return new ProviderFactory2(module, provider);
    }
}
