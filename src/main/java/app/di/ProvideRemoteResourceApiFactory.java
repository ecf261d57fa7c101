package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import com.galneno.data.resource.api.RemoteResourceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRemoteResourceApiFactory implements Factory<RemoteResourceApi> {
    private final AppModule module;

    private final Provider<HttpLoggingInterceptor> provider;

    public ProvideRemoteResourceApiFactory(AppModule module, Provider<HttpLoggingInterceptor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<RemoteResourceApi> create(AppModule module, Provider<HttpLoggingInterceptor> provider) {
        return new ProvideRemoteResourceApiFactory(module, provider);
    }

    /**
     * Uses providePuddleUnencryptedResourceApi. ProvideRemoteApiFactory yields the same
     * RemoteResourceApi type from the same HttpLoggingInterceptor via provideRsaResourceApi, so the two
     * are told apart only by which factory is wired in.
     */
    @Override
    public RemoteResourceApi get() {
        return Preconditions.checkNotNull(module.providePuddleUnencryptedResourceApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
