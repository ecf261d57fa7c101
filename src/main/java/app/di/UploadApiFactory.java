/*
 * Supplies UploadApi by passing the HttpLoggingInterceptor from its Provider to
 * AppModule.provideUploadApi. Nothing is cached, so each get() calls the module again.
 */
package app.di;

import com.galneno.data.upload.UploadApi;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadApiFactory implements Factory<UploadApi> {
    private final AppModule module;

    private final Provider<HttpLoggingInterceptor> provider;

    public UploadApiFactory(AppModule module,
            Provider<HttpLoggingInterceptor> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UploadApi get() {
        // A null UploadApi throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideUploadApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadApi> create(AppModule module,
            Provider<HttpLoggingInterceptor> provider) {
        return new UploadApiFactory(module, provider);
    }
}
