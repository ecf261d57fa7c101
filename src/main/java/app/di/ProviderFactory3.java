package app.di;

import app.course.IsNotQaEnvironment;
import app.service.ServiceEnvironmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IsNotQaEnvironment by passing the current ServiceEnvironmentManager to
 * module.createIsNotQaEnvironment. Nothing is cached, so every get() calls the module again.
 */
public final class ProviderFactory3 implements Factory<IsNotQaEnvironment> {
    private final ServiceFactoryModule module;

    private final Provider<ServiceEnvironmentManager> provider;

    public ProviderFactory3(ServiceFactoryModule module,
            Provider<ServiceEnvironmentManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IsNotQaEnvironment get() {
        // If createIsNotQaEnvironment returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createIsNotQaEnvironment(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IsNotQaEnvironment> create(ServiceFactoryModule module,
            Provider<ServiceEnvironmentManager> provider) {
        return new ProviderFactory3(module, provider);
    }
}
