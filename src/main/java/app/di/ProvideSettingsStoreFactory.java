package app.di;

import app.service.SequenceDownloadService;

import app.progress.Downloader;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a Downloader from ServiceFactoryModule.createDownloader, which takes a
 * SequenceDownloadService.
 */
public final class ProvideSettingsStoreFactory implements Factory<Downloader> {

    private final ServiceFactoryModule module;
    private final Provider<SequenceDownloadService> settingsSourceProvider;

    public ProvideSettingsStoreFactory(ServiceFactoryModule module, Provider<SequenceDownloadService> settingsSourceProvider) {
        this.module = module;
        this.settingsSourceProvider = settingsSourceProvider;
    }

    public static Factory<Downloader> create(ServiceFactoryModule module, Provider<SequenceDownloadService> settingsSourceProvider) {
        return new ProvideSettingsStoreFactory(module, settingsSourceProvider);
    }

    @Override
    public Downloader get() {
        // Each call resolves the SequenceDownloadService and calls createDownloader again. A null
        // Downloader is rejected, not returned.
        return checkNotNull(module.createDownloader(settingsSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
