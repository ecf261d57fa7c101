package app.di;

import app.course.GetAvailableCourses;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies GetAvailableCourses from ServiceFactoryModule.createGetAvailableCourses, which takes a LessonService.
 */
public final class ProvideProgressStoreFactory implements Factory<GetAvailableCourses> {

    private final ServiceFactoryModule module;
    private final Provider<LessonService> progressSourceProvider;

    public ProvideProgressStoreFactory(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        this.module = module;
        this.progressSourceProvider = progressSourceProvider;
    }

    public static Factory<GetAvailableCourses> create(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        return new ProvideProgressStoreFactory(module, progressSourceProvider);
    }

    @Override
    public GetAvailableCourses get() {
        // Nothing is cached: every call fetches a LessonService and calls createGetAvailableCourses again. A
        // null result is rejected.
        return checkNotNull(module.createGetAvailableCourses(progressSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
