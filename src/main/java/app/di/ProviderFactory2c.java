/*
 * Turns a LessonService into the course-sequence use case for Dagger. The class holds only the
 * module and the Provider, both fixed at construction, and create() is a static shortcut for the
 * constructor.
 */
package app.di;

import app.course.GetCourseSequences;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GetCourseSequences by passing the current LessonService to module.createGetCourseSequences. Every
 * get() calls the module again.
 */
public final class ProviderFactory2c implements Factory<GetCourseSequences> {
    private final ServiceFactoryModule module;

    /**
     * The LessonService is read from this Provider on each get(), so whether a shared or a new
     * service is used is decided outside this class.
     */
    private final Provider<LessonService> provider;

    public ProviderFactory2c(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GetCourseSequences get() {
        // If createGetCourseSequences returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createGetCourseSequences(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetCourseSequences> create(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        return new ProviderFactory2c(module, provider);
    }
}
