/*
 * Supplies RemoteResourceApi through AppModule.provideS3ResourceApi, passing the
 * HttpLoggingInterceptor from its Provider. get() repeats both steps on each call and stores no
 * result.
 */
package app.di;

import com.galneno.data.resource.api.RemoteResourceApi;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteResourceApiFactory2 implements Factory<RemoteResourceApi> {
    private final AppModule module;

    private final Provider<HttpLoggingInterceptor> provider;

    public RemoteResourceApiFactory2(AppModule module,
            Provider<HttpLoggingInterceptor> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RemoteResourceApi get() {
        // RemoteResourceApiFactory22 returns the same type from provideBiblioResourceApi instead,
        // and the two classes differ only in this module call. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideS3ResourceApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RemoteResourceApi> create(AppModule module,
            Provider<HttpLoggingInterceptor> provider) {
        return new RemoteResourceApiFactory2(module, provider);
    }
}
