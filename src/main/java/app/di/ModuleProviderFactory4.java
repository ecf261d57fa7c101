package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.CourseApiClient;

/**
 * Supplies CourseApiClient from AppModule.provideCourseApiClient and calls it again on every
 * get().
 */
public final class ModuleProviderFactory4 implements Factory<CourseApiClient> {
    private final AppModule module;

    public ModuleProviderFactory4(AppModule module) {
        this.module = module;
    }

    @Override
    public CourseApiClient get() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCourseApiClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseApiClient> create(AppModule module) {
        return new ModuleProviderFactory4(module);
    }
}
