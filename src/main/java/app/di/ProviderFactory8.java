/*
 * Lets Dagger obtain the ActivityProvider from the activity-level module without any further
 * dependencies. The module is the only state and is fixed at construction.
 */
package app.di;

import presenter.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActivityProvider from ActivityModule.createLazyActivity and calls it again on every get().
 */
public final class ProviderFactory8 implements Factory<ActivityProvider> {
    private final ActivityModule module;

    public ProviderFactory8(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ActivityProvider get() {
        // A null ActivityProvider throws NullPointerException with the message below instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.createLazyActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityProvider> create(ActivityModule module) {
        return new ProviderFactory8(module);
    }
}
