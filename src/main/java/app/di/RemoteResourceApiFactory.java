/*
 * Supplies the encrypted Puddle RemoteResourceApi by calling
 * AppModule.provideAuthenticatedPuddleResourceApi with a logging interceptor, a decrypter and a
 * decryption-keys use case taken from three providers.
 */
package app.di;

import com.galneno.data.resource.ResourceDecrypter;
import com.galneno.data.resource.api.RemoteResourceApi;

import app.auth2.DecryptionKeysUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteResourceApiFactory implements Factory<RemoteResourceApi> {

  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> arg0Provider;
  private final Provider<ResourceDecrypter> arg1Provider;
  private final Provider<DecryptionKeysUseCase> arg2Provider;

  public RemoteResourceApiFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> arg0Provider,
      Provider<ResourceDecrypter> arg1Provider,
      Provider<DecryptionKeysUseCase> arg2Provider) {
    this.module = module;

    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public RemoteResourceApi get() {
    // Each get() pulls fresh values from all three providers and calls the module again, so every
    // call builds a new OkHttpClient and calls loadDecryptionKeys again; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAuthenticatedPuddleResourceApi(
            arg0Provider.get(),
            arg1Provider.get(),
            arg2Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<RemoteResourceApi> create(
      AppModule module,
      Provider<HttpLoggingInterceptor> arg0Provider,
      Provider<ResourceDecrypter> arg1Provider,
      Provider<DecryptionKeysUseCase> arg2Provider) {
    return new RemoteResourceApiFactory(module, arg0Provider, arg1Provider, arg2Provider);
  }
}
