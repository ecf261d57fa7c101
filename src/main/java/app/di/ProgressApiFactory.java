/*
 * Builds a ProgressApi through AppModule.provideProgressApi from the Apollo ApolloClient that
 * sessionProvider supplies.
 */
package app.di;

import com.galneno.data.progress.api.ProgressApi;

public final class ProgressApiFactory implements dagger.internal.Factory<ProgressApi> {
  private final AppModule module;

  private final javax.inject.Provider<com.apollographql.apollo.ApolloClient> sessionProvider;

  public ProgressApiFactory(AppModule module, javax.inject.Provider<com.apollographql.apollo.ApolloClient> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.internal.Factory<ProgressApi> create(AppModule module,
      javax.inject.Provider<com.apollographql.apollo.ApolloClient> sessionProvider) {
    return new ProgressApiFactory(module, sessionProvider);
  }

  /**
   * The client is fetched and provideProgressApi called on every request, with no caching here; a
   * null ProgressApi throws a NullPointerException.
   */
  @Override public ProgressApi get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideProgressApi(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
