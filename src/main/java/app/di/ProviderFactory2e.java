/*
 * Links a SequenceDownloadService to a ResourceRemover for Dagger. Both dependencies are final
 * fields set once, and the static create() is equivalent to the constructor.
 */
package app.di;

import app.progress.ResourceRemover;
import app.service.SequenceDownloadService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ResourceRemover by passing the current SequenceDownloadService to module.createResourceRemover.
 * Every get() calls the module again.
 */
public final class ProviderFactory2e implements Factory<ResourceRemover> {
    private final ServiceFactoryModule module;

    /**
     * Read on each get(). Neither the service nor the ResourceRemover built from it is stored, so
     * reuse depends on this Provider and on the module.
     */
    private final Provider<SequenceDownloadService> provider;

    public ProviderFactory2e(ServiceFactoryModule module,
            Provider<SequenceDownloadService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ResourceRemover get() {
        // If createResourceRemover returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createResourceRemover(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourceRemover> create(ServiceFactoryModule module,
            Provider<SequenceDownloadService> provider) {
        return new ProviderFactory2e(module, provider);
    }
}
