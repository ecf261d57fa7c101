package app.di;

import presenter.LazyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LazyActivity from ActivityModule.createLazyActivity and calls it again on every get().
 */
public final class ProviderFactory8 implements Factory<LazyActivity> {
    private final ActivityModule module;

    public ProviderFactory8(ActivityModule module) {
        this.module = module;
    }

    @Override
    public LazyActivity get() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createLazyActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LazyActivity> create(ActivityModule module) {
        return new ProviderFactory8(module);
    }
}
