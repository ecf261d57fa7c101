package app.di;

import app.course.GetContentType;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies GetContentType from ServiceFactoryModule.createGetContentType, which takes a LessonService.
 */
public final class ProvideProgressTrackerFactory implements Factory<GetContentType> {

    private final ServiceFactoryModule module;
    private final Provider<LessonService> progressSourceProvider;

    public ProvideProgressTrackerFactory(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        this.module = module;
        this.progressSourceProvider = progressSourceProvider;
    }

    public static Factory<GetContentType> create(ServiceFactoryModule module, Provider<LessonService> progressSourceProvider) {
        return new ProvideProgressTrackerFactory(module, progressSourceProvider);
    }

    @Override
    public GetContentType get() {
        // Each call resolves a LessonService and calls createGetContentType again. A null result is
        // rejected, not returned.
        return checkNotNull(module.createGetContentType(progressSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
