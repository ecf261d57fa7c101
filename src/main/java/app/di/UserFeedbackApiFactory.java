/*
 * Creates the UserFeedbackApi from an Apollo GraphQL client by calling
 * AppModule.provideUserFeedbackApi; it has the same shape as UserApiProviderFactory and takes the
 * same client type.
 */
package app.di;

import com.galneno.data.userfeedback.api.UserFeedbackApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFeedbackApiFactory implements Factory<UserFeedbackApi> {
  private final AppModule module;

  private final Provider<com.apollographql.apollo.ApolloClient> clientProvider;

  public UserFeedbackApiFactory(AppModule module, Provider<com.apollographql.apollo.ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserFeedbackApi get() {
    // The client is resolved on each call and the result null-checked; a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideUserFeedbackApi(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserFeedbackApi> create(AppModule module,
      Provider<com.apollographql.apollo.ApolloClient> clientProvider) {
    return new UserFeedbackApiFactory(module, clientProvider);
  }
}
