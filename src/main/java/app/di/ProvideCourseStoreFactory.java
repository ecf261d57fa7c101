/*
 * Wraps a ServiceFactoryModule and a single provider. The constructor and the static create method
 * only store them, so all resolution is deferred to get.
 */
package app.di;

import app.course.CanAddCourses;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies CanAddCourses from ServiceFactoryModule.createCanAddCourses, which takes a LessonService.
 */
public final class ProvideCourseStoreFactory implements Factory<CanAddCourses> {

    private final ServiceFactoryModule module;
    /**
     * Go by the type, not the field name: this provider yields the LessonService that get hands to
     * createCanAddCourses.
     */
    private final Provider<LessonService> courseSourceProvider;

    /**
     * References are stored as given, with no null checks, so a bad argument fails only on the
     * first get.
     */
    public ProvideCourseStoreFactory(ServiceFactoryModule module, Provider<LessonService> courseSourceProvider) {
        this.module = module;
        this.courseSourceProvider = courseSourceProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor; the result is typed as a
     * Factory of CanAddCourses.
     */
    public static Factory<CanAddCourses> create(ServiceFactoryModule module, Provider<LessonService> courseSourceProvider) {
        return new ProvideCourseStoreFactory(module, courseSourceProvider);
    }

    @Override
    public CanAddCourses get() {
        // Fetches a LessonService and calls createCanAddCourses on every call. A null result is rejected.
        return checkNotNull(module.createCanAddCourses(courseSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
