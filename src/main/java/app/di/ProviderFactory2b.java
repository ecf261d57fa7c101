package app.di;

import app.progress.RegistrationChecker;
import app.service.SequenceDownloadService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegistrationChecker by passing the current SequenceDownloadService to
 * module.createRegistrationChecker. Every get() calls the module again.
 */
public final class ProviderFactory2b implements Factory<RegistrationChecker> {
    private final ServiceFactoryModule module;

    private final Provider<SequenceDownloadService> provider;

    public ProviderFactory2b(ServiceFactoryModule module,
            Provider<SequenceDownloadService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RegistrationChecker get() {
        // If createRegistrationChecker returns null, this throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.createRegistrationChecker(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistrationChecker> create(ServiceFactoryModule module,
            Provider<SequenceDownloadService> provider) {
        return new ProviderFactory2b(module, provider);
    }
}
