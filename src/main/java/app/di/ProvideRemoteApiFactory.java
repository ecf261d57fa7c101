/*
 * Yields the RemoteResourceApi that AppModule.provideRsaResourceApi builds around an
 * HttpLoggingInterceptor taken from the provider.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import com.galneno.data.resource.api.RemoteResourceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRemoteApiFactory implements Factory<RemoteResourceApi> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> provider;

  public ProvideRemoteApiFactory(AppModule module, Provider<HttpLoggingInterceptor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<RemoteResourceApi> create(AppModule module, Provider<HttpLoggingInterceptor> provider) {    return new ProvideRemoteApiFactory(module, provider);
  }

  /**
   * The interceptor is resolved anew on each call, so provideRsaResourceApi receives whatever
   * instance the provider returns at that moment.
   */
  @Override
  public RemoteResourceApi get() {  return Preconditions.checkNotNull(module.provideRsaResourceApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
