/*
 * Links a LessonService to the course-deletion use case for Dagger. The module and Provider are
 * final and set once in the constructor, and create() builds the same object the constructor does.
 */
package app.di;

import app.course.DeleteCourses;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteCourses by passing the current LessonService to module.createDeleteCourses on every
 * get().
 */
public final class ProviderFactory2d implements Factory<DeleteCourses> {
    private final ServiceFactoryModule module;

    /**
     * Asked for a LessonService on each get(). This class keeps no reference to the service or to
     * the DeleteCourses it yields.
     */
    private final Provider<LessonService> provider;

    public ProviderFactory2d(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public DeleteCourses get() {
        // If createDeleteCourses returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createDeleteCourses(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteCourses> create(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        return new ProviderFactory2d(module, provider);
    }
}
