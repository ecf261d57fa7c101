/*
 * Supplies AudioUploader by fetching an UploadApi and an UploadApiMapper from their Providers and
 * passing both to AppModule.provideUploadManager. get() repeats this on every call and stores
 * nothing.
 */
package app.di;

import com.galneno.data.upload.UploadApi;
import com.galneno.data.upload.UploadApiMapper;

import app.service.AudioUploader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadServiceFactory implements Factory<AudioUploader> {
    private final AppModule module;

    private final Provider<UploadApi> apiProvider;

    private final Provider<UploadApiMapper> apiMapper;

    public UploadServiceFactory(AppModule module,
            Provider<UploadApi> apiProvider,
            Provider<UploadApiMapper> apiMapper) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiMapper = apiMapper;
    }

    @Override
    public AudioUploader get() {
        // The UploadApi is fetched before the mapper, since arguments evaluate left to right. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUploadManager(apiProvider.get(), apiMapper.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioUploader> create(AppModule module,
            Provider<UploadApi> apiProvider,
            Provider<UploadApiMapper> apiMapper) {
        return new UploadServiceFactory(module, apiProvider, apiMapper);
    }
}
