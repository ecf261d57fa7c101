package app.di;

import com.galneno.data.course.api.CourseApi;

import app.network.CourseApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CourseApi by passing the current CourseApiClient to AppModule.provideCourseApi on every
 * get().
 */
public final class CourseApiFactory implements Factory<CourseApi> {
    private final AppModule module;

    private final Provider<CourseApiClient> provider;

    public CourseApiFactory(AppModule module, Provider<CourseApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CourseApi get() {
        // If provideCourseApi returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCourseApi(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseApi> create(AppModule module, Provider<CourseApiClient> provider) {
        return new CourseApiFactory(module, provider);
    }
}
