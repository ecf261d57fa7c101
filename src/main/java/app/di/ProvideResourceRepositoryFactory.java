/*
 * Supplies a SequenceDownloadService by handing a ResourceFileManager and a ResourceStore, each
 * from its own provider, to AppModule.provideCourseFileManager. The constructor and create only
 * keep references. Every get call repeats both lookups and the module call, and a null result is
 * turned into an exception.
 */
package app.di;

import com.galneno.data.resource.fs.ResourceFileManager;

import app.service.ResourceStore;
import app.service.SequenceDownloadService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideResourceRepositoryFactory implements Factory<SequenceDownloadService> {

    private final AppModule module;
    private final Provider<ResourceFileManager> resourceFileManagerProvider;
    /**
     * Go by type, not field name: this provider yields the ResourceStore, passed as the second
     * argument.
     */
    private final Provider<ResourceStore> resourceMapperProvider;

    public ProvideResourceRepositoryFactory(AppModule module, Provider<ResourceFileManager> resourceFileManagerProvider, Provider<ResourceStore> resourceMapperProvider) {
        this.module = module;
        this.resourceFileManagerProvider = resourceFileManagerProvider;
        this.resourceMapperProvider = resourceMapperProvider;
    }

    public static Factory<SequenceDownloadService> create(AppModule module, Provider<ResourceFileManager> resourceFileManagerProvider, Provider<ResourceStore> resourceMapperProvider) {
        return new ProvideResourceRepositoryFactory(module, resourceFileManagerProvider, resourceMapperProvider);
    }

    @Override
    public SequenceDownloadService get() {
        // The file manager provider is read before the store provider, matching the module
        // method's parameter order, and a failure in either stops the module call.
        return checkNotNull(module.provideCourseFileManager(resourceFileManagerProvider.get(), resourceMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
