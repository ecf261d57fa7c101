/*
 * Gives Dagger an ApolloClient of the kind that CourseApiFactory takes through a Provider. Only
 * the module controls whether that client is shared, since this class stores nothing but the
 * module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;

/**
 * Supplies ApolloClient from AppModule.provideApolloClient and calls it again on every
 * get().
 */
public final class ModuleProviderFactory4 implements Factory<ApolloClient> {
    private final AppModule module;

    public ModuleProviderFactory4(AppModule module) {
        this.module = module;
    }

    @Override
    public ApolloClient get() {
        // A null ApolloClient from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideApolloClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApolloClient> create(AppModule module) {
        return new ModuleProviderFactory4(module);
    }
}
