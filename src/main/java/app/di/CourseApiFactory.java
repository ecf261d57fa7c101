/*
 * Wires the Apollo GraphQL client into the course API for Dagger. The class holds only the module
 * and the client Provider, and the static create() does nothing beyond the constructor.
 */
package app.di;

import com.galneno.data.course.api.CourseApi;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CourseApi by passing the current ApolloClient to AppModule.provideCourseApi on every
 * get().
 */
public final class CourseApiFactory implements Factory<CourseApi> {
    private final AppModule module;

    private final Provider<ApolloClient> provider;

    public CourseApiFactory(AppModule module, Provider<ApolloClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CourseApi get() {
        // The Provider decides whether the ApolloClient is shared or new, and this class keeps no
        // copy. A null CourseApi from the module throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideCourseApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseApi> create(AppModule module, Provider<ApolloClient> provider) {
        return new CourseApiFactory(module, provider);
    }
}
