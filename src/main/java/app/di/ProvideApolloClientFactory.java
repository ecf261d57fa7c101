/*
 * Wraps AppModule.provideApolloClient in a Dagger Factory; the constructor and the static create
 * only keep the module, and get() forwards to it without keeping any client.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GraphQL client from AppModule.provideApolloClient, which is called again on every
 * get().
 */
public final class ProvideApolloClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
  private final AppModule module;

  public ProvideApolloClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(module.provideApolloClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.apollographql.apollo.ApolloClient> create(AppModule module) {
    return new ProvideApolloClientFactory(module);
  }
}
