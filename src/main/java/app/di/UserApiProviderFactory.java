/*
 * Creates the UserApi on top of an Apollo GraphQL client by calling AppModule.provideUserApi,
 * resolving the client provider on every get() and keeping no instance.
 */
package app.di;

import com.galneno.data.user.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserApiProviderFactory implements Factory<UserApi> {
  private final AppModule module;

  /**
   * Supplies the ApolloClient passed to provideUserApi.
   */
  private final Provider<com.apollographql.apollo.ApolloClient> configProvider;

  public UserApiProviderFactory(AppModule module, Provider<com.apollographql.apollo.ApolloClient> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public UserApi get() {
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideUserApi(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(AppModule module,
      Provider<com.apollographql.apollo.ApolloClient> configProvider) {
    return new UserApiProviderFactory(module, configProvider);
  }
}
