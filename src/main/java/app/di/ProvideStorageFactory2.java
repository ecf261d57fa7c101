package app.di;

import app.course.GetCourse;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies GetCourse from ServiceFactoryModule.createGetCourse, given a LessonService.
 */
public final class ProvideStorageFactory2 implements Factory<GetCourse> {

    private final ServiceFactoryModule module;
    private final Provider<LessonService> progressSourceProvider;

    public ProvideStorageFactory2(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        this.module = module;
        this.progressSourceProvider = progressSourceProvider;
    }

    public static Factory<GetCourse> create(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        return new ProvideStorageFactory2(module, progressSourceProvider);
    }

    @Override
    public GetCourse get() {
        // Each call fetches a LessonService and calls createGetCourse again. A null result is rejected,
        // not returned.
        return checkNotNull(module.createGetCourse(progressSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
