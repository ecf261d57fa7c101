package app.di;

import app.course.PlacementTestEligibility;
import app.service.LessonService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlacementTestEligibility by passing the current LessonService to
 * module.createPlacementTestEligibility. Every get() calls the module again.
 */
public final class ProviderFactory3b implements Factory<PlacementTestEligibility> {
    private final ServiceFactoryModule module;

    private final Provider<LessonService> provider;

    public ProviderFactory3b(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PlacementTestEligibility get() {
        // If createPlacementTestEligibility returns null, this throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.createPlacementTestEligibility(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlacementTestEligibility> create(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        return new ProviderFactory3b(module, provider);
    }
}
