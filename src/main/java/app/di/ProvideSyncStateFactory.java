package app.di;

import app.service.SequenceDownloadService;

import app.audio.AudioDownloader;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a AudioDownloader from ServiceFactoryModule.createAudioDownloader, given a SequenceDownloadService.
 */
public final class ProvideSyncStateFactory implements Factory<AudioDownloader> {

    private final ServiceFactoryModule module;
    private final Provider<SequenceDownloadService> syncSourceProvider;

    public ProvideSyncStateFactory(ServiceFactoryModule module, Provider<SequenceDownloadService> syncSourceProvider) {
        this.module = module;
        this.syncSourceProvider = syncSourceProvider;
    }

    public static Factory<AudioDownloader> create(ServiceFactoryModule module, Provider<SequenceDownloadService> syncSourceProvider) {
        return new ProvideSyncStateFactory(module, syncSourceProvider);
    }

    @Override
    public AudioDownloader get() {
        // The source is resolved on every call. A null AudioDownloader from the module is rejected.
        return checkNotNull(module.createAudioDownloader(syncSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
